package dw.web;

import com.dralelor.core.script.capi.adapter.Adapter2;
import com.dralelor.core.script.capi.adapter.SimpleAdapterFactory;

/**
 * A meta tag of a page: its ID (title, description, keywords) and content.
 */
public class PageMetaTag extends Adapter2<com.dralelor.beehive.core.capi.seo.PageMetaTag, PageMetaTag.Factory>
{
    /**
     * Wraps a platform meta tag for scripts.
     */
    public static class Factory extends SimpleAdapterFactory<PageMetaTag, com.dralelor.beehive.core.capi.seo.PageMetaTag>
    {
        @Override
        public PageMetaTag ctor(com.dralelor.beehive.core.capi.seo.PageMetaTag iobj)
        {
            return new PageMetaTag(this, iobj);
        }
    }

    private PageMetaTag(Factory factory, com.dralelor.beehive.core.capi.seo.PageMetaTag iobj)
    {
        super(factory, iobj);
    }

    /**
     * @return the ID of the tag
     */
    public String getID()
    {
        return impl.getID();
    }

    /**
     * @return the content of the tag
     */
    public String getContent()
    {
        return impl.getContent();
    }

    /**
     * @return whether the tag is the page title
     */
    public boolean isTitle()
    {
        // An exact, case-sensitive match. The constant comes first, so a null ID gives false.
        return "title".equals(impl.getID());
    }
}
