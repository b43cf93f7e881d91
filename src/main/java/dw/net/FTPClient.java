/*
 * Exposes an FTP client to scripts by wrapping a platform FTP client, held in the inherited impl
 * field, and forwarding each call to it. The public constructor asks the FTP client factory bean
 * for a new client and hands it settings. Those settings cap the timeouts by the running script's
 * own timeout and take their size limits from the constants below. Plain results pass straight
 * through, while directory listings become FTPFileInfo adapters made by the nested factory's
 * FTPFileInfo factory. Beans are reached through static providers, so each one is looked up when
 * get() is called rather than when the class loads.
 */
package dw.net;

import com.dralelor.api.net.FTPClientFactory;
import com.dralelor.api.net.FTPClientSettings;
import com.dralelor.api.svc.ftp.IFTPClient;
import com.dralelor.beehive.core.capi.metric.IMetricRegistry;
import com.dralelor.core.activity.ActivityType;
import com.dralelor.core.quota.config.QuotaExceedAction;
import com.dralelor.core.script.annotations.ScriptLimit;
import com.dralelor.core.script.annotations.ScriptQuota;
import com.dralelor.core.script.capi.ScriptActivityContextProvider;
import com.dralelor.core.script.capi.ScriptRuntimeContext;
import com.dralelor.core.script.capi.adapter.Adapter2;
import com.dralelor.core.script.capi.adapter.SimpleAdapterFactory;
import com.dralelor.kernel.spring.BeanRef;

import dw.io.File;

import javax.inject.Provider;

import org.springframework.beans.factory.annotation.Autowired;

public class FTPClient extends Adapter2<com.dralelor.api.net.FTPClient, FTPClient.Factory> implements IFTPClient {
    /**
     * The constructor uses all three providers. The timeout helper calls the activity context
     * provider's get() every time a timeout setting is read, not once per client.
     */
    private static final Provider<Factory> factory = new BeanRef(FTPClient.Factory.class);
    private static final Provider<FTPClientFactory> ftpClientFactory = new BeanRef(FTPClientFactory.class);
    private static final Provider<ScriptActivityContextProvider> scriptActivityContextProvider = new BeanRef(ScriptActivityContextProvider.class);
    @Deprecated
    public static final int DEFAULT_GET_STRING_SIZE = 2097152;
    @Deprecated
    public static final int DEFAULT_GET_FILE_SIZE = 5242880;
    /**
     * Size bounds returned by the settings: 10485760 bytes is 10 MiB for a string read into
     * memory, and 209715200 bytes is 200 MiB for a file download.
     */
    public static final int MAX_GET_STRING_SIZE = 10485760;
    public static final int MAX_GET_FILE_SIZE = 209715200;
    /**
     * Timeouts in milliseconds: 120000 is two minutes for the maximum and 30000 is thirty seconds
     * for the default, and the script timeout in getTimeout can lower either one.
     */
    private static final int MAX_TIMEOUT_MILLIS = 120000;
    private static final int DEFAULT_TIMEOUT_MILLIS = 30000;

    /**
     * Creates FTPClient adapters around existing platform clients through ctor. It also carries
     * the injected FTPFileInfo factory that list uses to wrap each entry.
     */
    public static class Factory extends SimpleAdapterFactory<FTPClient, com.dralelor.api.net.FTPClient> {
        @Autowired
        private FTPFileInfo.Factory ftpFileInfoFactory;

        public Factory() {
        }

        public FTPFileInfo.Factory getFTPFileInfoFactory() {
            return this.ftpFileInfoFactory;
        }

        public FTPClient ctor(com.dralelor.api.net.FTPClient iobj) {
            return new FTPClient(this, iobj);
        }
    }

    /**
     * Reached from Factory.ctor, which wraps a client it is given, and from the public
     * constructor, which first creates a new client.
     */
    private FTPClient(Factory factory, com.dralelor.api.net.FTPClient iobj) {
        super(factory, iobj);
    }

    /**
     * The quota annotation files this constructor under I/O and Network, with a limit of 0 for
     * storefront activity and the error action when the limit is exceeded.
     */
    @ScriptQuota(
        category = "I/O and Network",
        limits = {@ScriptLimit(
    type = ActivityType.STOREFRONT,
    limit = 0
)},
        action = QuotaExceedAction.error
    )
    public FTPClient() {
        // The settings are an anonymous object whose timeout getters compute their value at each
        // call rather than once here, so they reflect whatever script context is current when
        // called.
        this((Factory)factory.get(), ((FTPClientFactory)ftpClientFactory.get()).create(new FTPClientSettings() {
            public int getDefaultTimeout() {
                return this.getTimeout(DEFAULT_TIMEOUT_MILLIS);
            }

            public int getMaxTimeout() {
                return this.getTimeout(MAX_TIMEOUT_MILLIS);
            }

            public int getMaxStringGetSize() {
                return MAX_GET_STRING_SIZE;
            }

            public int getMaxFileGetSize() {
                return MAX_GET_FILE_SIZE;
            }

            // Caps the given timeout by the running script's timeout, if one is set
            private int getTimeout(int defaultValue) {
                // Reads the runtime context of the current script activity afresh on every call.
                ScriptRuntimeContext sc = ((ScriptActivityContextProvider)FTPClient.scriptActivityContextProvider.get()).get().getRuntimeContext();
                long tout = sc.getTimeout();
                // A positive script timeout wins only when it is smaller. With a script timeout of
                // 10000, getTimeout(30000) and getTimeout(120000) both give 10000; with a script
                // timeout of 0 or below they give 30000 and 120000. The cast cannot overflow,
                // because the minimum never exceeds the int argument.
                return tout > 0L ? (int)Math.min(tout, defaultValue) : defaultValue;
            }
        }));
    }

    public boolean connect(String host) {
        return ((com.dralelor.api.net.FTPClient)this.impl).connect(host);
    }

    public boolean connect(String host, String user, String password) {
        return ((com.dralelor.api.net.FTPClient)this.impl).connect(host, user, password);
    }

    public boolean connect(String host, int port) {
        return ((com.dralelor.api.net.FTPClient)this.impl).connect(host, port);
    }

    public boolean connect(String host, int port, String user, String password) {
        return ((com.dralelor.api.net.FTPClient)this.impl).connect(host, port, user, password);
    }

    public int getTimeout() {
        return ((com.dralelor.api.net.FTPClient)this.impl).getTimeout();
    }

    public void setTimeout(int timeoutMillis) {
        ((com.dralelor.api.net.FTPClient)this.impl).setTimeout(timeoutMillis);
    }

    public void disconnect() {
        ((com.dralelor.api.net.FTPClient)this.impl).disconnect();
    }

    public boolean cd(String path) {
        return ((com.dralelor.api.net.FTPClient)this.impl).cd(path);
    }

    /**
     * Without an encoding, text is written as ISO-8859-1, the same charset that get(path) uses for
     * reading.
     */
    public boolean put(String path, String content) {
        return ((com.dralelor.api.net.FTPClient)this.impl).put(path, content, "ISO-8859-1");
    }

    public boolean put(String path, String content, String encoding) {
        return ((com.dralelor.api.net.FTPClient)this.impl).put(path, content, encoding);
    }

    /**
     * The script File is unwrapped to its java.io.File first. A null file therefore throws
     * NullPointerException here, before the client is called.
     */
    public boolean putBinary(String path, File file) {
        return ((com.dralelor.api.net.FTPClient)this.impl).putBinary(path, (java.io.File)file.__impl());
    }

    public String get(String path) {
        return ((com.dralelor.api.net.FTPClient)this.impl).get(path, "ISO-8859-1");
    }

    public String get(String path, String encoding) {
        return ((com.dralelor.api.net.FTPClient)this.impl).get(path, encoding);
    }

    @Deprecated
    public String get(String path, int maxGetSize) {
        return ((com.dralelor.api.net.FTPClient)this.impl).get(path, "ISO-8859-1");
    }

    @Deprecated
    public String get(String path, String encoding, int maxGetSize) {
        return ((com.dralelor.api.net.FTPClient)this.impl).get(path, encoding);
    }

    /**
     * The local file is unwrapped in the same way as in putBinary and handed to the client
     * together with the remote path and encoding.
     */
    public boolean get(String path, String encoding, File file) {
        return ((com.dralelor.api.net.FTPClient)this.impl).get(path, encoding, (java.io.File)file.__impl());
    }

    @Deprecated
    public boolean get(String path, String encoding, File file, int maxGetSize) {
        return ((com.dralelor.api.net.FTPClient)this.impl).get(path, encoding, (java.io.File)file.__impl());
    }

    public boolean getBinary(String path, File file) {
        return ((com.dralelor.api.net.FTPClient)this.impl).getBinary(path, (java.io.File)file.__impl());
    }

    @Deprecated
    public boolean getBinary(String path, File file, int maxGetSize) {
        return ((com.dralelor.api.net.FTPClient)this.impl).getBinary(path, (java.io.File)file.__impl());
    }

    public boolean del(String path) {
        return ((com.dralelor.api.net.FTPClient)this.impl).del(path);
    }

    public boolean removeDirectory(String path) {
        return ((com.dralelor.api.net.FTPClient)this.impl).removeDirectory(path);
    }

    public boolean mkdir(String path) {
        return ((com.dralelor.api.net.FTPClient)this.impl).mkdir(path);
    }

    public boolean rename(String from, String to) {
        return ((com.dralelor.api.net.FTPClient)this.impl).rename(from, to);
    }

    /**
     * Delegates with an empty path, so the result follows list(String), including its null case.
     */
    public FTPFileInfo[] list() {
        return this.list("");
    }

    public FTPFileInfo[] list(String path) {
        // A null listing from the client is returned as null, not as an empty array, while an
        // empty listing gives a zero-length array.
        com.dralelor.api.net.FTPFileInfo[] list = ((com.dralelor.api.net.FTPClient)this.impl).list(path);
        if (list == null) {
            return null;
        } else {
            FTPFileInfo[] result = new FTPFileInfo[list.length];

            for(int i = 0; i < list.length; ++i) {
                // Each entry is wrapped through the factory's FTPFileInfo factory and keeps the
                // client's order. Three entries give a three-element array in which result[i]
                // wraps list[i].
                result[i] = (FTPFileInfo)((Factory)this.__factory()).getFTPFileInfoFactory().wrap(list[i]);
            }

            return result;
        }
    }

    public boolean getConnected() {
        return ((com.dralelor.api.net.FTPClient)this.impl).getConnected();
    }

    public int getReplyCode() {
        return ((com.dralelor.api.net.FTPClient)this.impl).getReplyCode();
    }

    public String getReplyMessage() {
        return ((com.dralelor.api.net.FTPClient)this.impl).getReplyMessage();
    }

    public void __addMetricRegistry(IMetricRegistry newRegistry) {
        ((com.dralelor.api.net.FTPClient)this.impl).__addMetricRegistry(newRegistry);
    }
}
