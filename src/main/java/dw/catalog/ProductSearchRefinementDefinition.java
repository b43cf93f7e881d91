/*
 * Exposes a catalog search refinement definition to scripts and adds whether it refines by
 * category or by price. Because the constructor is private, instances are created only through
 * Factory, which hands the injected base definition factory to each new wrapper.
 */
package dw.catalog;

import com.dralelor.core.script.capi.adapter.APIFactory;
import com.dralelor.core.script.capi.adapter.AbstractObjectWrapper;

import org.springframework.beans.factory.annotation.Autowired;

public class ProductSearchRefinementDefinition extends SearchRefinementDefinition<com.dralelor.beehive.xcs.capi.catalog.SearchRefinementDefinition>
{
    public static class Factory extends AbstractObjectWrapper<ProductSearchRefinementDefinition, com.dralelor.beehive.xcs.capi.catalog.SearchRefinementDefinition>
                    implements APIFactory<ProductSearchRefinementDefinition>
    {
        @Autowired
        private SearchRefinementDefinition.Factory searchRefinementDefinitionFactory;

        @Override
        public ProductSearchRefinementDefinition ctor(com.dralelor.beehive.xcs.capi.catalog.SearchRefinementDefinition iobj)
        {
            return new ProductSearchRefinementDefinition(searchRefinementDefinitionFactory, iobj);
        }
    }

    private ProductSearchRefinementDefinition(SearchRefinementDefinition.Factory factory, com.dralelor.beehive.xcs.capi.catalog.SearchRefinementDefinition iobj)
    {
        super(factory, iobj);
    }

    /**
     * Both predicates read their flags straight from the wrapped definition.
     */
    public boolean isCategoryRefinement()
    {
        return impl.isCategoryRefinement();
    }

    public boolean isPriceRefinement()
    {
        return impl.isPriceRefinement();
    }
}
