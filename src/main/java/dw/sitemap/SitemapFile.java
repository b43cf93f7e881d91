package dw.sitemap;

import com.dralelor.core.script.capi.adapter.Adapter2;
import com.dralelor.core.script.capi.adapter.SimpleAdapterFactory;

/**
 * A custom sitemap file of a host of the site.
 */
public class SitemapFile extends Adapter2<com.dralelor.component.sitemap.capi.SitemapFile, SitemapFile.Factory>
{
    /**
     * Creates the script view of a platform sitemap file. The view holds the platform object and
     * reads through it, so both getters always answer for that one file.
     */
    public static class Factory extends SimpleAdapterFactory<SitemapFile, com.dralelor.component.sitemap.capi.SitemapFile>
    {
        @Override
        public SitemapFile ctor(com.dralelor.component.sitemap.capi.SitemapFile source)
        {
            return new SitemapFile(this, source);
        }
    }

    protected SitemapFile(Factory factory, com.dralelor.component.sitemap.capi.SitemapFile impl)
    {
        super(factory, impl);
    }

    /**
     * @return the host the file belongs to
     */
    public String getHostName()
    {
        // Read from the platform object on each call; nothing is cached here.
        return impl.getHostName();
    }

    /**
     * @return the name of the file
     */
    public String getFileName()
    {
        return impl.getFileName();
    }
}
