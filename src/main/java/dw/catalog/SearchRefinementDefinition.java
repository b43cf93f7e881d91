package dw.catalog;

import com.dralelor.core.script.capi.adapter.Adapter2;
import com.dralelor.core.script.capi.adapter.SimpleAdapterFactory;

/**
 * What a search can be refined by: an attribute of the hits, their category or folder, or
 * their price.
 */
public class SearchRefinementDefinition<T extends com.dralelor.beehive.xcs.capi.catalog.SearchRefinementDefinition>
    extends Adapter2<T, SearchRefinementDefinition.Factory>
{
    /**
     * Creates definitions of the base type for any engine definition.
     */
    public static class Factory
        extends SimpleAdapterFactory<SearchRefinementDefinition<?>, com.dralelor.beehive.xcs.capi.catalog.SearchRefinementDefinition>
    {
        @Override
        public SearchRefinementDefinition<?> ctor(com.dralelor.beehive.xcs.capi.catalog.SearchRefinementDefinition iobj)
        {
            // The diamond infers T from iobj, so this factory always yields the base definition
            // class.
            return new SearchRefinementDefinition<>(this, iobj);
        }
    }

    /**
     * Protected, so subclasses with a narrower engine type can wrap their own definitions.
     */
    protected SearchRefinementDefinition(Factory factory, T iobj)
    {
        super(factory, iobj);
    }

    /**
     * @return the ID of the attribute refined by
     */
    public String getAttributeID()
    {
        return impl.getAttributeID();
    }

    /**
     * @return the display name of the refinement
     */
    public String getDisplayName()
    {
        return impl.getDisplayName();
    }
}
