/*
 * Script-facing static facade for custom sitemap files that forwards each operation to backend
 * beans obtained through BeanRef providers. Bulk deletion walks every host alias from the URL
 * rules handler. Upload first checks the host name for null, blank and alias membership, and only
 * then opens and streams the file.
 */
package dw.sitemap;

import com.dralelor.beehive.core.capi.common.NullArgumentException;
import com.dralelor.component.sitemap.capi.exception.SitemapException;
import com.dralelor.component.sitemap.internal.SitemapURLRulesHandler;
import com.dralelor.core.script.capi.adapter.API;
import com.dralelor.kernel.spring.BeanRef;

import dw.io.File;
import dw.system.Status;
import dw.util.Map;

import java.io.FileInputStream;
import java.io.IOException;

import javax.inject.Provider;

import org.apache.commons.io.FileUtils;
import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class SitemapMgr extends API
{
    private static Logger logger = LoggerFactory.getLogger(SitemapMgr.class);
    private static final Provider<com.dralelor.component.sitemap.capi.SitemapMgr> sitemapMgr = new BeanRef(com.dralelor.component.sitemap.capi.SitemapMgr.class);
    /**
     * Supplies the host aliases used both to validate upload targets and to enumerate hosts for
     * bulk deletion.
     */
    private static final Provider<SitemapURLRulesHandler> sitemapURLRulesHandler = new BeanRef(SitemapURLRulesHandler.class);
    private static final Provider<Status.Factory> statusFactory = new BeanRef(Status.Factory.class);
    private static Provider<Map.Factory> mapFactory = new BeanRef(Map.Factory.class);

    private SitemapMgr()
    {
    }

    public static Map<java.util.Map<?, ?>, Map.Factory> getCustomSitemapFiles()
    {
        java.util.Map customSitemapFiles = ((com.dralelor.component.sitemap.capi.SitemapMgr)sitemapMgr.get()).getCustomSitemapFiles();
        // The backend's plain java.util.Map is wrapped by the script Map factory before being
        // returned; the cast is unchecked.
        return (Map<java.util.Map<?, ?>, Map.Factory>)(((Map.Factory)mapFactory.get()).wrap(customSitemapFiles));
    }

    public static void deleteCustomSitemapFile(SitemapFile sitemapFile)
    {
        // Host name and file name form one key joined by a slash, e.g. host "shop" and file
        // "sitemap_0.xml" give "shop/sitemap_0.xml".
        NullArgumentException.assertArgs("SitemapMgr.deleteCustomSitemapFile(sitemapFile)", new Object[] { sitemapFile });
        ((com.dralelor.component.sitemap.capi.SitemapMgr)sitemapMgr.get()).deleteCustomSitemapFile(sitemapFile.getHostName() + "/" + sitemapFile.getFileName());
    }

    public static void deleteCustomSitemapFiles(String hostName)
    {
        NullArgumentException.assertArgs("SitemapMgr.deleteCustomSitemapFiles(hostName)", new Object[] { hostName });
        // Blank names such as "" or "  " are rejected here, separately from null, before anything
        // reaches the backend.
        if (StringUtils.isBlank(hostName)) {
            throw new IllegalArgumentException("The given hostName must not be empty in SitemapMgr.deleteCustomSitemapFiles(hostName).");
        }
        ((com.dralelor.component.sitemap.capi.SitemapMgr)sitemapMgr.get()).deleteCustomSitemapFiles(hostName);
    }

    public static void deleteCustomSitemapFiles()
    {
        // Each alias host gets its own backend delete call; if the alias list is empty, nothing is
        // deleted and no error is raised.
        for (String hostName : ((SitemapURLRulesHandler)sitemapURLRulesHandler.get()).getHostAliases())
        {
            ((com.dralelor.component.sitemap.capi.SitemapMgr)sitemapMgr.get()).deleteCustomSitemapFiles(hostName);
        }
    }

    public static void addCustomSitemapFile(String hostName, File file)
            throws Exception
    {
        NullArgumentException.assertArgs("SitemapMgr.addCustomSitemapFile(hostName, file)", new Object[] { hostName, file });
        if (StringUtils.isBlank(hostName)) {
            throw new IllegalArgumentException("The given hostName must not be empty in SitemapMgr.addCustomSitemapFile(hostName, file).");
        }
        // Host names not listed as aliases fail with SitemapException before the file is opened,
        // so no stream is left to close.
        if (!((SitemapURLRulesHandler)sitemapURLRulesHandler.get()).getHostAliases().contains(hostName)) {
            throw new SitemapException("The given hostName '" + hostName + "' does not exists in alias file.");
        }
        // The stored name comes from the underlying java.io.File's getName, so only the last path
        // segment is used, without directories.
        java.io.File f = (java.io.File)file.__impl();
        FileInputStream is;
        try
        {
            is = FileUtils.openInputStream(f);Throwable primaryError = null;
            try {
                ((com.dralelor.component.sitemap.capi.SitemapMgr)sitemapMgr.get()).uploadCustomSitemapFile(hostName, f.getName(), is);
            } catch (Throwable uploadError) { primaryError = uploadError;throw uploadError; } finally {
                // a failing close after an upload error is kept as suppressed
                if (is != null) if (primaryError != null) try { is.close(); } catch (Throwable closeError) { primaryError.addSuppressed(closeError); } else is.close();
            }
        } catch (IOException|SitemapException e) {
            // Only IOException and SitemapException are logged, then rethrown unchanged; other
            // failures propagate without this log entry.
            logger.error("An error occurred during custom sitemap upload.", e);
            throw e;
        }
    }
}
