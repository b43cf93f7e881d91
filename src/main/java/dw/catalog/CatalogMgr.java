package dw.catalog;

import com.dralelor.beehive.core.capi.domain.Domain;
import com.dralelor.beehive.core.capi.domain.DomainProvider;
import com.dralelor.component.mvc.capi.catalog.MVCatalogMgr;
import com.dralelor.component.search.capi.index.SortingOptionMgr;
import com.dralelor.component.search.capi.index.SortingRuleMgr;
import com.dralelor.core.script.capi.adapter.API;
import com.dralelor.kernel.spring.BeanRef;

import dw.util.Collection;
import dw.util.List;

/**
 * Catalog Manager that provides access to catalogs, categories, sorting rules and sorting options.
 *
 */
public class CatalogMgr extends API
{
    /**
     * Beans are fetched through get() at call time from static references shared by all callers,
     * since the class has no instances.
     */
    private static final BeanRef<com.dralelor.beehive.xcs.capi.catalog.CatalogMgr> catalogMgr = new BeanRef(com.dralelor.beehive.xcs.capi.catalog.CatalogMgr.class);
    
    private static final BeanRef<MVCatalogMgr> mvCatalogMgr = new BeanRef(MVCatalogMgr.class);
    
    private static final BeanRef<Catalog.Factory> catalogFactory = new BeanRef(Catalog.Factory.class);

    private static final BeanRef<Category.Factory> categoryFactory = new BeanRef(Category.Factory.class);
    
    private static final BeanRef<SortingRule.Factory> sortingRuleFactory = new BeanRef(SortingRule.Factory.class);
    
    private static final BeanRef<SortingOption.Factory> sortingOptionFactory = new BeanRef(SortingOption.Factory.class);
    
    private static final BeanRef<Collection.Factory> collectionFactory = new BeanRef(Collection.Factory.class);

    private static final BeanRef<List.Factory> listFactory = new BeanRef(List.Factory.class);

    private static final BeanRef<DomainProvider> domainProvider = new BeanRef(DomainProvider.class);
    
    private static final BeanRef<SortingOptionMgr> sortingOptionMgr = new BeanRef(SortingOptionMgr.class);
    
    private static final BeanRef<SortingRuleMgr> sortingRuleMgr = new BeanRef(SortingRuleMgr.class);    

    /**
     * No instances of CatalogMgr.
     */
    private CatalogMgr()
    {
    }

    /**
     * Returns the Catalog with the specified ID.
     * 
     * @param catalogID
     *            ID of the catalog to return.
     * @return the Catalog with the specified ID.
     */
    public static Catalog getCatalog(String catalogID)
    {
        return (Catalog)catalogFactory.get().wrap(mvCatalogMgr.get().getCatalog(catalogID));
    }

    /**
     * Returns the site catalog for the current site.
     * 
     * @return the site catalog for the current site.
     */
    public static Catalog getSiteCatalog()
    {
        // The current site's catalog is resolved from the site domain on each call.
        return (Catalog)catalogFactory.get().wrap(mvCatalogMgr.get().getSiteCatalog(domainProvider.get().getSiteDomain()));
    }

    /**
     * Returns the Category with the specified ID from the site catalog, or null if there is no site catalog.
     * 
     * @param categoryID
     *            ID of the category to return
     * @return the Category with the specified ID.
     */
    public static Category getCategory(String categoryID)
    {
        // Returns null when there is no site catalog, before getDomain() is called on it.
        Catalog catalog = getSiteCatalog();
        if (catalog == null)
        {
            return null;
        }

        // The ID is passed to a lookup by name, scoped to the site catalog's domain. A category
        // with this ID in another catalog's domain is not looked up.
        return (Category)categoryFactory.get().wrap(
            	catalogMgr.get().getCatalogCategoryByName(categoryID, catalog.__impl().getDomain()));
    }

    /**
     * Returns the list of all existing sorting rules.
     * 
     * @return the list of all existing sorting rules.
     */
    public static Collection getSortingRules()
    {
        // Sorting rules and options are read from the site data domain. Catalogs use the site
        // domain instead.
        Domain domain = domainProvider.get().getSiteDataDomain();
        return (Collection)collectionFactory.get().wrap(sortingRuleMgr.get().getSortingRules(domain));
    }

    /**
     * Returns the sorting rule with the specified ID.
     * 
     * @return the sorting rule with the specified ID.
     */
    public static SortingRule getSortingRule(String id)
    {
        Domain domain = domainProvider.get().getSiteDataDomain();
        return (SortingRule) sortingRuleFactory.get().wrap(sortingRuleMgr.get().getSortingRule(id, domain));
    }


    /**
     * Returns the filtered list of sorting options.
     * 
     * @return the filtered list of sorting options.
     */
    public static List getSortingOptions()
    {
        Domain domain = domainProvider.get().getSiteDataDomain();
        // Returns the filtered set of sorting options, not every stored option.
        return (List)listFactory.get().wrap(sortingOptionMgr.get().getSortingOptionsFiltered(domain));
    }
    
    /**
     * Returns the sorting option with the specified ID.
     * 
     * @return the sorting option with the specified ID.
     */
    public static SortingOption getSortingOption(String id)
    {
        Domain domain = domainProvider.get().getSiteDataDomain();
        return (SortingOption) sortingOptionFactory.get().wrap(sortingOptionMgr.get().getSortingOption(id, domain));
    }

    


}
