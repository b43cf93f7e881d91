package dw.catalog;

import com.dralelor.component.search.capi.query.SearchRefinements;
import com.dralelor.component.search.internal.result.XProductRefinementValue;
import com.dralelor.core.script.capi.adapter.Adapter2;
import com.dralelor.core.script.capi.adapter.SimpleAdapterFactory;

import dw.util.Collection;

import java.util.stream.Collectors;

import org.springframework.beans.factory.annotation.Autowired;

/**
 * The refinements of a product search result: the definitions that apply and their values.
 */
public class ProductSearchRefinements extends Adapter2<SearchRefinements, ProductSearchRefinements.Factory>
{
    /**
     * Wraps definitions and values with their own factories, so scripts never see engine objects.
     */
    public static class Factory extends SimpleAdapterFactory<ProductSearchRefinements, SearchRefinements>
    {
        @Autowired
        private Collection.Factory collectionFactory;

        @Autowired
        private ProductSearchRefinementDefinition.Factory definitionFactory;

        @Autowired
        private ProductSearchRefinementValue.Factory valueFactory;

        @Override
        public ProductSearchRefinements ctor(SearchRefinements iobj)
        {
            return new ProductSearchRefinements(this, iobj);
        }
    }

    private ProductSearchRefinements(Factory factory, SearchRefinements iobj)
    {
        super(factory, iobj);
    }

    /**
     * @return the refinement definitions of the search's refinement category
     */
    public Collection getRefinementDefinitions()
    {
        // The list is built anew on each call, with every definition wrapped.
        return factory.collectionFactory.wrap(impl.getRefinementDefinitions().stream().map(factory.definitionFactory::wrap).collect(Collectors.toList()));
    }

    /**
     * @param definition a refinement definition
     * @return its values that hits have, with their hit counts
     */
    public Collection getAllRefinementValues(ProductSearchRefinementDefinition definition)
    {
        // Each value is cast to XProductRefinementValue, the type the value factory wraps. Any
        // other value type throws a ClassCastException here.
        return factory.collectionFactory.wrap(impl.getAllRefinementValues(definition.__impl()).stream()
                        .map(v -> factory.valueFactory.wrap((XProductRefinementValue) v)).collect(Collectors.toList()));
    }
}
