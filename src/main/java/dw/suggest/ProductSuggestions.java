/*
 * Wraps a platform suggestions result as the product kind. Its items are exposed through the
 * shared items() helper of the Suggestions base.
 */
package dw.suggest;

import dw.util.Iterator;

/**
 * The products suggested for a typed phrase.
 */
public class ProductSuggestions extends Suggestions<ProductSuggestions.Factory>
{
    public static class Factory extends Suggestions.AbstractFactory<ProductSuggestions>
    {
        @Override
        public ProductSuggestions ctor(com.dralelor.component.search.capi.query.Suggestions iobj)
        {
            return new ProductSuggestions(this, iobj);
        }
    }

    private ProductSuggestions(Factory factory, com.dralelor.component.search.capi.query.Suggestions iobj)
    {
        super(factory, iobj);
    }

    /**
     * @return the suggested products
     */
    public Iterator<?> getSuggestedProducts()
    {
        // Each call gets a fresh iterator over the platform items, and each product is converted
        // to its script value only when it is read.
        return items();
    }
}
