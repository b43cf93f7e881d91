package dw.catalog;

import com.dralelor.beehive.core.capi.domain.DomainProvider;
import com.dralelor.beehive.xcs.capi.catalog.CatalogCategory;
import com.dralelor.beehive.xcs.capi.product.ProductMgr;
import com.dralelor.component.search.capi.index.SortingRuleMgr;

import dw.object.ExtensibleObject;
import dw.util.Collection;

import org.springframework.beans.factory.annotation.Autowired;

/**
 * A category of a catalog.
 */
public class Category extends ExtensibleObject<CatalogCategory, Category.Factory>
{
    /**
     * Holds the services that the category's getters reach through the factory, because a category
     * holds only its engine object.
     */
    public static class Factory extends ExtensibleObject.AbstractFactory<Category, CatalogCategory>
    {
        @Autowired
        private Collection.Factory collectionFactory;

        @Autowired
        private SortingRule.Factory sortingRuleFactory;

        @Autowired
        private SortingRuleMgr sortingRuleMgr;

        @Autowired
        private DomainProvider domainProvider;

        @Autowired
        private ProductMgr productMgr;

        @Override
        public Category ctor(CatalogCategory iobj)
        {
            return new Category(this, iobj);
        }
    }

    protected Category(Factory factory, CatalogCategory iobj)
    {
        super(factory, iobj);
    }

    /**
     * @return the ID of the category
     */
    public String getID()
    {
        return impl.getID();
    }

    /**
     * @return the display name of the category
     */
    public String getDisplayName()
    {
        return impl.getDisplayName();
    }

    /**
     * @return the parent category, null for the root category
     */
    public Category getParent()
    {
        // The parent is wrapped by this same factory, so it is the same wrapper type as this
        // category.
        return factory.wrap(impl.getParent());
    }

    /**
     * @return the subcategories of this category
     */
    public Collection getSubCategories()
    {
        return factory.collectionFactory.wrap(impl.getSubCategories());
    }

    /**
     * @return the online products assigned to this category (master products, not their variants)
     */
    public Collection getProducts()
    {
        // Products are fetched from the product manager for this category, not read from the
        // category object.
        return factory.collectionFactory.wrap(factory.productMgr.getProducts(impl));
    }

    /**
     * @return whether the category is online
     */
    public boolean isOnline()
    {
        return impl.isOnline();
    }

    /**
     * Returns the sorting rule of the category for the current site; a category without one
     * uses that of its nearest ancestor.
     *
     * @return the default sorting rule, or null if no category up to the root has one
     */
    public SortingRule getDefaultSortingRule()
    {
        // A missing rule ID gives null without a lookup.
        String id = impl.getDefaultSortingRuleID();
        // Otherwise the rule is looked up in the current site's data domain, so the same ID can
        // resolve differently per site.
        return id == null ? null
                        : factory.sortingRuleFactory.wrap(factory.sortingRuleMgr.getSortingRule(id, factory.domainProvider.getSiteDataDomain()));
    }
}
