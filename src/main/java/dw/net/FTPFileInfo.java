/*
 * A read-only view of one FTP directory entry for scripts, where each getter forwards to the
 * wrapped platform entry. That entry is either wrapped by FTPClient.list through the nested
 * factory or built here from a name, size, directory flag and timestamp.
 */
package dw.net;

import com.dralelor.core.script.capi.adapter.Adapter;
import com.dralelor.core.script.capi.adapter.SimpleAdapterFactory;

import java.util.Date;

public class FTPFileInfo extends Adapter<com.dralelor.api.net.FTPFileInfo> {
    public static class Factory extends SimpleAdapterFactory<FTPFileInfo, com.dralelor.api.net.FTPFileInfo> {
        public Factory() {
        }

        public FTPFileInfo ctor(com.dralelor.api.net.FTPFileInfo iobj) {
            return new FTPFileInfo(iobj);
        }
    }

    private FTPFileInfo(com.dralelor.api.net.FTPFileInfo iobj) {
        super(iobj);
    }

    /**
     * Builds a new platform entry from the four values and wraps it, so an entry can exist without
     * any FTP listing behind it.
     */
    public FTPFileInfo(String name, long size, boolean directory, Date timestamp) {
        this(new com.dralelor.api.net.FTPFileInfo(name, size, directory, timestamp));
    }

    public boolean getDirectory() {
        return ((com.dralelor.api.net.FTPFileInfo)this.impl).getDirectory();
    }

    public String getName() {
        return ((com.dralelor.api.net.FTPFileInfo)this.impl).getName();
    }

    public long getSize() {
        return ((com.dralelor.api.net.FTPFileInfo)this.impl).getSize();
    }

    public Date getTimestamp() {
        return ((com.dralelor.api.net.FTPFileInfo)this.impl).getTimestamp();
    }
}
