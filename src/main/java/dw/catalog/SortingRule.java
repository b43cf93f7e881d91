package dw.catalog;

import com.dralelor.component.search.capi.index.ProductSortingRule;

import dw.object.ExtensibleObject;

/**
 * A rule that orders the products of a search result.
 */
public class SortingRule extends ExtensibleObject<ProductSortingRule, SortingRule.Factory>
{
    /**
     * Builds the wrappers of product sorting rules. SortingOption.getSortingRule gets its rules
     * through this factory.
     */
    public static class Factory extends ExtensibleObject.AbstractFactory<SortingRule, ProductSortingRule>
    {
        @Override
        public SortingRule ctor(ProductSortingRule iobj)
        {
            return new SortingRule(this, iobj);
        }
    }

    protected SortingRule(Factory factory, ProductSortingRule iobj)
    {
        super(factory, iobj);
    }

    /**
     * @return the ID of the sorting rule
     */
    public String getID()
    {
        return impl.getID();
    }
}
