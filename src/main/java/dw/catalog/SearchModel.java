package dw.catalog;

import com.dralelor.core.script.capi.adapter.Adapter2;
import com.dralelor.core.script.capi.adapter.SimpleAdapterFactory;

import dw.web.PageMetaTag;
import dw.web.URL;

import org.springframework.beans.factory.annotation.Autowired;

/**
 * The common base of the product and content search models: a search phrase, refinements by
 * attribute values, a sorting condition and the number of hits of the last search.
 */
public abstract class SearchModel<T extends com.dralelor.component.search.capi.query.SearchModel, F extends SearchModel.AbstractFactory<?, ?>>
    extends Adapter2<T, F>
{
    /**
     * Holds the URL and meta tag factories that every search model subclass needs.
     */
    public abstract static class AbstractFactory<T, S> extends SimpleAdapterFactory<T, S>
    {
        @Autowired
        private URL.Factory urlFactory;

        @Autowired
        private PageMetaTag.Factory pageMetaTagFactory;

        /**
         * The fields are private to this nested class, so subclasses in other files reach them
         * only through these getters.
         */
        public URL.Factory getURLFactory()
        {
            return urlFactory;
        }

        public PageMetaTag.Factory getPageMetaTagFactory()
        {
            return pageMetaTagFactory;
        }
    }

    protected SearchModel(F factory, T impl)
    {
        super(factory, impl);
    }

    /**
     * Runs the search.
     */
    public void search()
    {
        // The count and results reflect only the conditions set before this call.
        impl.search();
    }

    /**
     * @return the number of hits of the last search
     */
    public int getCount()
    {
        // This counts the hits of the last search() only, so conditions changed since then are not
        // reflected.
        return impl.getCount();
    }

    /**
     * @return the search phrase
     */
    public String getSearchPhrase()
    {
        return impl.getSearchPhrase();
    }

    /**
     * @param phrase the search phrase; each of its words must match
     */
    public void setSearchPhrase(String phrase)
    {
        impl.setSearchPhrase(phrase);
    }

    /**
     * Refines the search by values of an attribute: a hit has one of them.
     *
     * @param attributeID the attribute
     * @param values the values, separated by '|'
     */
    public void addRefinementValues(String attributeID, String values)
    {
        // The values string is passed on unsplit; the '|' separators are left for the engine to
        // handle.
        impl.addRefinementCondition(attributeID, values);
    }

    /**
     * Sorts the hits by an attribute.
     *
     * @param attributeID the attribute
     * @param direction 1 ascending, 2 descending
     */
    public void setSortingCondition(String attributeID, int direction)
    {
        // The direction is passed through unchecked, so values other than 1 or 2 reach the engine
        // as given.
        impl.setSortingCondition(attributeID, direction);
    }
}
