/*
 * Exposes an HTTP client to scripts by wrapping a platform HTTP client and forwarding each
 * request, response and caching call to it. The public constructor creates that client with
 * settings from __getDefaultSettings. Their timeouts depend on whether the current session is a
 * job session and are capped by the running script's timeout. Sends are counted under two named
 * quotas, one for send-style calls including multipart and one for receiving to a file. Response
 * headers come back as script List, Map and HashMap adapters made by the nested factory's injected
 * factories.
 */
package dw.net;

import com.dralelor.api.net.HTTPClientFactory;
import com.dralelor.api.net.HTTPClientSettings;
import com.dralelor.api.svc.http.IHTTPClient;
import com.dralelor.beehive.core.capi.metric.IMetricRegistry;
import com.dralelor.beehive.core.capi.request.Session;
import com.dralelor.beehive.core.capi.request.SessionMgr;
import com.dralelor.beehive.core.capi.svc.ServiceTimeouts;
import com.dralelor.beehive.core.capi.util.HttpConnectionManagerFactory;
import com.dralelor.beehive.core.internal.request.JobSession;
import com.dralelor.core.script.annotations.ScriptQuotaRef;
import com.dralelor.core.script.capi.ScriptActivityContextProvider;
import com.dralelor.core.script.capi.ScriptRuntimeContext;
import com.dralelor.core.script.capi.adapter.Adapter2;
import com.dralelor.core.script.capi.adapter.SimpleAdapterFactory;
import com.dralelor.kernel.spring.BeanRef;

import dw.io.File;
import dw.util.HashMap;
import dw.util.List;
import dw.util.Map;

import java.io.IOException;

import javax.inject.Provider;

import org.springframework.beans.factory.annotation.Autowired;

public class HTTPClient extends Adapter2<com.dralelor.api.net.HTTPClient, HTTPClient.Factory> implements IHTTPClient {
    /**
     * Providers for the beans used here. sessionMgr and scriptActivityContextProvider are read
     * each time a settings timeout is computed, not once per client.
     */
    private static final Provider<Factory> factory = new BeanRef(HTTPClient.Factory.class);
    private static final Provider<HTTPClientFactory> httpClientFactory = new BeanRef(HTTPClientFactory.class);
    private static final Provider<ServiceTimeouts> serviceTimeouts = new BeanRef(ServiceTimeouts.class);
    private static final Provider<SessionMgr> sessionMgr = new BeanRef(SessionMgr.class);
    private static final Provider<ScriptActivityContextProvider> scriptActivityContextProvider = new BeanRef(ScriptActivityContextProvider.class);

    /**
     * Creates HTTPClient adapters in ctor and holds the injected factories that turn header lists
     * and maps into script collections. The connection manager factory is only handed out through
     * its getter.
     */
    public static class Factory extends SimpleAdapterFactory<HTTPClient, com.dralelor.api.net.HTTPClient> {
        @Autowired
        private HttpConnectionManagerFactory connectionManagerFactory;
        @Autowired
        private List.Factory listFactory;
        @Autowired
        private Map.Factory mapFactory;
        @Autowired
        private HashMap.Factory hashMapFactory;

        public Factory() {
        }

        public HttpConnectionManagerFactory getConnectionManagerFactory() {
            return this.connectionManagerFactory;
        }

        public HTTPClient ctor(com.dralelor.api.net.HTTPClient iobj) {
            return new HTTPClient(this, iobj);
        }

        public List.Factory getListFactory() {
            return this.listFactory;
        }

        public Map.Factory getMapFactory() {
            return this.mapFactory;
        }

        public HashMap.Factory getHashMapFactory() {
            return this.hashMapFactory;
        }
    }

    HTTPClient(Factory factory, com.dralelor.api.net.HTTPClient iobj) {
        super(factory, iobj);
    }

    /**
     * Builds settings whose getters compute their values at each call. The size limits are the
     * fixed constants below. Timeouts are 900000 ms for job sessions and the storefront HTTP
     * default or max from serviceUtil otherwise, each lowered to the script timeout when that is
     * positive. Being static, it needs no HTTPClient instance to produce a settings object.
     */
    public static final HTTPClientSettings __getDefaultSettings(final ServiceTimeouts serviceUtil) {
        return new HTTPClientSettings() {
            public int getMaxGetToMemoryBytes() {
                return HTTPClient.MAX_GET_MEM_SIZE;
            }

            public int getMaxGetToFileBytes() {
                return HTTPClient.MAX_GET_FILE_SIZE;
            }

            // True only when the current session is a JobSession. Any other session type, and also
            // a null session, falls to the storefront branch because instanceof is false for null.
            private boolean isJobSession() {
                Session session = ((SessionMgr)HTTPClient.sessionMgr.get()).getCurrentSession();
                return session instanceof JobSession;
            }

            // Caps the given timeout by the running script's timeout, if one is set
            private int adjustFromScriptTimeout(int val) {
                ScriptRuntimeContext sc = ((ScriptActivityContextProvider)HTTPClient.scriptActivityContextProvider.get()).get().getRuntimeContext();
                long tout = sc.getTimeout();
                // For example, a script timeout of 60000 with val 900000 gives 60000, while a
                // script timeout of 0 returns 900000 unchanged. The cast cannot overflow, since
                // the result never exceeds val.
                return tout > 0L ? (int)Math.min(tout, val) : val;
            }

            public int getDefaultTimeoutMillis() {
                // A job session gets the same 900000 ms for both the default and the maximum.
                // Other sessions take the storefront HTTP default here and its max in
                // getMaxTimeoutMillis.
                if (this.isJobSession()) {
                    return this.adjustFromScriptTimeout(MAX_JOB_SESSION_TIMEOUT_MILLIS);
                } else {
                    return this.adjustFromScriptTimeout(serviceUtil.forStorefrontHTTP().getDefault());
                }
            }

            public int getMaxTimeoutMillis() {
                if (this.isJobSession()) {
                    return this.adjustFromScriptTimeout(MAX_JOB_SESSION_TIMEOUT_MILLIS);
                } else {
                    return this.adjustFromScriptTimeout(serviceUtil.forStorefrontHTTP().getMax());
                }
            }
        };
    }

    /**
     * Resolves the factory, the client factory and the ServiceTimeouts bean at construction, then
     * wraps a freshly created platform client.
     */
    public HTTPClient() {
        this((Factory)factory.get(), ((HTTPClientFactory)httpClientFactory.get()).create(__getDefaultSettings((ServiceTimeouts)serviceTimeouts.get())));
    }

    @Deprecated
    public static final int DEFAULT_GET_FILE_SIZE = Math.abs(5242880);
    /**
     * Math.abs keeps these fields from being compile-time constants, so other classes read them at
     * run time instead of inlining the value. The values are still 10485760 bytes (10 MiB) in
     * memory and 209715200 bytes (200 MiB) to file.
     */
    public static final int MAX_GET_MEM_SIZE = Math.abs(10485760);
    public static final int MAX_GET_FILE_SIZE = Math.abs(209715200);
    /**
     * Fifteen minutes in milliseconds, used as both the default and the maximum job-session
     * timeout before the script cap applies.
     */
    private static final int MAX_JOB_SESSION_TIMEOUT_MILLIS = 900000;

    public void enableCaching(int ttl) {
        ((com.dralelor.api.net.HTTPClient)this.impl).enableCaching(ttl);
    }

    public int getStatusCode() {
        return ((com.dralelor.api.net.HTTPClient)this.impl).getStatusCode();
    }

    public String getStatusMessage() {
        return ((com.dralelor.api.net.HTTPClient)this.impl).getStatusMessage();
    }

    public String getText() {
        return ((com.dralelor.api.net.HTTPClient)this.impl).getText();
    }

    public String getText(String encoding) {
        return ((com.dralelor.api.net.HTTPClient)this.impl).getText(encoding);
    }

    public String getErrorText() {
        return ((com.dralelor.api.net.HTTPClient)this.impl).getErrorText();
    }

    /**
     * Package-private, unlike the public no-argument getErrorText.
     */
    String getErrorText(String encoding) {
        return ((com.dralelor.api.net.HTTPClient)this.impl).getErrorText(encoding);
    }

    @Deprecated
    public HashMap getAllResponseHeaders() {
        // Wraps the client's full header map as a script HashMap through the factory's HashMap
        // factory.
        return (HashMap)((Factory)this.__factory()).getHashMapFactory().wrap(((com.dralelor.api.net.HTTPClient)this.impl).getAllResponseHeaders());
    }

    public String getResponseHeader(String header) {
        return ((com.dralelor.api.net.HTTPClient)this.impl).getResponseHeader(header);
    }

    public List getResponseHeaders(String name) {
        // Wraps the list of values for a single header name as a script List.
        return (List)((Factory)this.__factory()).getListFactory().wrap(((com.dralelor.api.net.HTTPClient)this.impl).getResponseHeaders(name));
    }

    public Map getResponseHeaders() {
        // Builds a new outer map, so adding or removing keys on the result leaves the client's own
        // header map as it was. Each value is cast to java.util.List and wrapped as a script List
        // before the whole map is wrapped as a script Map. A value that is not a List would make
        // the cast throw ClassCastException.
        java.util.Map map = new java.util.HashMap<>();

        for (java.util.Map.Entry entry : ((com.dralelor.api.net.HTTPClient)this.impl).getResponseHeaders().entrySet()) {
            map.put(entry.getKey(), ((Factory)this.__factory()).listFactory.wrap((java.util.List)entry.getValue()));
        }

        return (Map)((Factory)this.__factory()).getMapFactory().wrap(map);
    }

    public void setRequestHeader(String key, String value) {
        ((com.dralelor.api.net.HTTPClient)this.impl).setRequestHeader(key, value);
    }

    /**
     * All four send overloads and both multipart calls count against the quota named for send().
     * The three sendAndReceiveToFile overloads use their own quota name.
     */
    @ScriptQuotaRef(
        name = "api.dw.net.HTTPClient.send()"
    )
    public void send() throws IOException {
        ((com.dralelor.api.net.HTTPClient)this.impl).send();
    }

    @ScriptQuotaRef(
        name = "api.dw.net.HTTPClient.send()"
    )
    public void send(String text) throws IOException {
        ((com.dralelor.api.net.HTTPClient)this.impl).send(text);
    }

    @ScriptQuotaRef(
        name = "api.dw.net.HTTPClient.send()"
    )
    public void send(String text, String encoding) throws IOException {
        ((com.dralelor.api.net.HTTPClient)this.impl).send(text, encoding);
    }

    @ScriptQuotaRef(
        name = "api.dw.net.HTTPClient.send()"
    )
    public void send(File file) throws IOException {
        ((com.dralelor.api.net.HTTPClient)this.impl).send(file);
    }

    /**
     * Counted under the sendAndReceiveToFile quota, and the boolean result comes straight from the
     * client.
     */
    @ScriptQuotaRef(
        name = "api.dw.net.HTTPClient.sendAndReceiveToFile()"
    )
    public boolean sendAndReceiveToFile(File file) throws IOException {
        return ((com.dralelor.api.net.HTTPClient)this.impl).sendAndReceiveToFile(file);
    }

    @ScriptQuotaRef(
        name = "api.dw.net.HTTPClient.sendAndReceiveToFile()"
    )
    public boolean sendAndReceiveToFile(String text, File outFile) throws IOException {
        return ((com.dralelor.api.net.HTTPClient)this.impl).sendAndReceiveToFile(text, outFile);
    }

    @ScriptQuotaRef(
        name = "api.dw.net.HTTPClient.sendAndReceiveToFile()"
    )
    public boolean sendAndReceiveToFile(String text, String encoding, File outFile) throws IOException {
        return ((com.dralelor.api.net.HTTPClient)this.impl).sendAndReceiveToFile(text, encoding, outFile);
    }

    @ScriptQuotaRef(
        name = "api.dw.net.HTTPClient.send()"
    )
    public boolean sendMultiPart(HTTPRequestPart[] parts) throws IOException {
        return ((com.dralelor.api.net.HTTPClient)this.impl).sendMultiPart(parts);
    }

    /**
     * Counted under the send() quota, like sendMultiPart, and passes the parts and the target file
     * to the client's sendMultiPartToFile.
     */
    @ScriptQuotaRef(
        name = "api.dw.net.HTTPClient.send()"
    )
    public boolean __sendMultiPartToFile(HTTPRequestPart[] parts, File f) throws IOException {
        return ((com.dralelor.api.net.HTTPClient)this.impl).sendMultiPartToFile(parts, f);
    }

    public void open(String method, String url) throws IOException {
        ((com.dralelor.api.net.HTTPClient)this.impl).open(method, url);
    }

    @Deprecated
    public void open(String method, String url, boolean async, String user, String password) throws IOException {
        ((com.dralelor.api.net.HTTPClient)this.impl).open(method, url, async, user, password);
    }

    public void open(String method, String url, String user, String password) throws IOException {
        ((com.dralelor.api.net.HTTPClient)this.impl).open(method, url, user, password);
    }

    public void setTimeout(int timeoutMillis) {
        ((com.dralelor.api.net.HTTPClient)this.impl).setTimeout(timeoutMillis);
    }

    public int getTimeout() {
        return ((com.dralelor.api.net.HTTPClient)this.impl).getTimeout();
    }

    public void __addMetricRegistry(IMetricRegistry newRegistry) {
        ((com.dralelor.api.net.HTTPClient)this.impl).__addMetricRegistry(newRegistry);
    }

    /**
     * These double-underscore members forward caching control and state to the client. __caching,
     * __ttl and __cachedResponse return the client's values unchanged.
     */
    public void __enableCaching(int ttl) {
        ((com.dralelor.api.net.HTTPClient)this.impl).__enableCaching(ttl);
    }

    public boolean __cachedResponse() {
        return ((com.dralelor.api.net.HTTPClient)this.impl).__cachedResponse();
    }

    public int __ttl() {
        return ((com.dralelor.api.net.HTTPClient)this.impl).__ttl();
    }

    public boolean __caching() {
        return ((com.dralelor.api.net.HTTPClient)this.impl).__caching();
    }
}
