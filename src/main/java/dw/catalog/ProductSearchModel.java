/*
 * Wraps a search-component product query object for script code. Setters copy category, promotion,
 * price, product-ID, sorting and hit-type settings onto the wrapped query. search() records
 * metrics and then runs the inherited search. Getters wrap the query's results through the
 * factories held by the nested Factory. The price predicates read back the bounds set here. The
 * URL builders delegate to the query and wrap what it returns. The static urlFor* helpers need no
 * model instance: they use either a shared URL factory bean or the factory of the URL passed in.
 */
package dw.catalog;

import com.codahale.metrics.MetricRegistry;
import com.dralelor.beehive.core.capi.request.Request;
import com.dralelor.beehive.xcs.capi.catalog.CatalogCategory;
import com.dralelor.component.search.capi.index.ProductSortingRule;
import com.dralelor.component.search.internal.result.XProductHit;
import com.dralelor.core.metric.MetricRegistryHolder;
import com.dralelor.core.metric.ScopedCounter;
import com.dralelor.core.script.annotations.ScriptQuotaRef;
import com.dralelor.core.script.capi.adapter.scriptobject.JSArray;
import com.dralelor.core.script.capi.adapter.scriptobject.JSMirrorUtil;
import com.dralelor.kernel.spring.BeanRef;

import dw.suggest.SearchPhraseSuggestions;
import dw.util.Iterator;
import dw.util.List;
import dw.web.PageMetaTag;
import dw.web.URL;

import javax.inject.Provider;

import org.springframework.beans.factory.annotation.Autowired;

public class ProductSearchModel extends SearchModel<com.dralelor.component.search.capi.query.ProductSearchModel, ProductSearchModel.Factory>
{
    /**
     * Product Search Modifiers
     */
    public static final String CATEGORYID_PARAMETER = "cgid";
    public static final String PROMOTIONID_PARAMETER = "pmid";
    public static final String PROMOTION_PRODUCT_TYPE_PARAMETER = "pmpt";
    public static final String PRICE_MAX_PARAMETER = "pmax";
    public static final String PRICE_MIN_PARAMETER = "pmin";
    public static final String PRODUCTID_PARAMETER = "pid";
    public static final String REFINE_NAME_PARAMETER_PREFIX = "prefn";
    public static final String REFINE_VALUE_PARAMETER_PREFIX = "prefv";
    public static final String SORT_BY_PARAMETER_PREFIX = "psortb";
    public static final String SORT_DIRECTION_PARAMETER_PREFIX = "psortd";
    public static final String SORTING_RULE_PARAMETER = "srule";

    /**
     * Product Promotion Types
     */
    public static final String PROMOTION_PRODUCT_TYPE_ALL = "all";
    /**
     * Caps both setPromotionIDs and setProductIDs: a list of 31 or more entries is rejected with
     * IllegalArgumentException, while exactly 30 entries are accepted.
     */
    public static final int MAXIMUM_PRODUCT_IDS = 30;
    public static final String PROMOTION_PRODUCT_TYPE_BONUS = "bonus";
    public static final String PROMOTION_PRODUCT_TYPE_QUALIFYING = "qualifying";
    public static final String PROMOTION_PRODUCT_TYPE_DISCOUNTED = "discounted";

    /**
     * Factory for product search model objects.
     */
    public static class Factory extends SearchModel.AbstractFactory<ProductSearchModel, com.dralelor.component.search.capi.query.ProductSearchModel>
    {
        /**
         * Injected factories that the model's getters use to wrap result objects; each getter
         * below exposes one of them to the model through __factory().
         */
        @Autowired
        private List.Factory listFactory;
        @Autowired
        private Iterator.Factory iteratorFactory;
        @Autowired
        private Category.Factory categoryFactory;
        @Autowired
        private ProductSearchHit.Factory productSearchHitFactory;
        @Autowired
        private ProductSearchRefinements.Factory productSearchRefinementsFactory;
        @Autowired
        private SortingRule.Factory sortingRuleFactory;
        @Autowired
        private SearchPhraseSuggestions.Factory searchPhraseSuggestionsFactory;

        public List.Factory getListFactory()
        {
            return listFactory;
        }

        public Iterator.Factory getIteratorFactory()
        {
            return iteratorFactory;
        }

        public Category.Factory getCategoryFactory()
        {
            return categoryFactory;
        }

        public ProductSearchHit.Factory getProductSearchHitFactory()
        {
            return productSearchHitFactory;
        }

        public ProductSearchRefinements.Factory getProductSearchRefinementsFactory()
        {
            return productSearchRefinementsFactory;
        }

        public SortingRule.Factory getSortingRuleFactory()
        {
            return sortingRuleFactory;
        }

        public SearchPhraseSuggestions.Factory getSearchPhraseSuggestionsFactory()
        {
            return searchPhraseSuggestionsFactory;
        }

        /**
         * Builds a model around an existing query through the protected constructor, so tracking
         * of empty searches is switched on but the other defaults of the public constructor are
         * not applied.
         */
        @Override
        public ProductSearchModel ctor(com.dralelor.component.search.capi.query.ProductSearchModel iobj)
        {
            return new ProductSearchModel(this, iobj);
        }
    }

    /**
     * Shared registry from the holder; search() marks the total-search meter on it once per call.
     */
    private final MetricRegistry metricRegistry = MetricRegistryHolder.getRegistry();

    //version with prefix 'api.'
    private final BeanRef<ScopedCounter> searchPerPage = new BeanRef("api.searchPerPage");
    /**
     * Counters looked up by bean name through BeanRef; each search() call increments this one and
     * searchPerPage once.
     */
    private final BeanRef<ScopedCounter> productSearchPerPage = new BeanRef("api.productSearchPerPage");

    /**
     * Static so that the urlFor* helpers taking an action string can build URLs without a model
     * instance.
     */
    private static final Provider<URL.Factory> urlFactory = new BeanRef(URL.Factory.class);

    /**
     * Builds the category URL through the query class's static helper and wraps it with the shared
     * URL factory; the overload taking a URL instead reuses the factory of that URL.
     */
    public static URL urlForCategory(String action, String cgid)
    {
        return urlFactory.get().wrap(com.dralelor.component.search.capi.query.ProductSearchModel.urlForCategory(action, cgid));
    }

    public static URL urlForCategory(URL url, String cgid)
    {
        return url.__factory().wrap(com.dralelor.component.search.capi.query.ProductSearchModel.urlForCategory(url.__impl(), cgid));
    }

    public static URL urlForProduct(String action, String cgid, String pid)
    {
        return urlFactory.get().wrap(com.dralelor.component.search.capi.query.ProductSearchModel.urlForProduct(action, cgid, pid));
    }

    public static URL urlForProduct(URL url, String cgid, String pid)
    {
        return url.__factory().wrap(com.dralelor.component.search.capi.query.ProductSearchModel.urlForProduct(url.__impl(), cgid, pid));
    }

    public static URL urlForRefine(String action, String attributeID, String value)
    {
        return urlFactory.get().wrap(com.dralelor.component.search.capi.query.ProductSearchModel.urlForAttribute(action, attributeID, value));
    }

    public static URL urlForRefine(URL url, String attributeID, String value)
    {
        return url.__factory().wrap(com.dralelor.component.search.capi.query.ProductSearchModel.urlForAttribute(url.__impl(), attributeID, value));
    }

    public ProductSearchModel()
    {
        // With no factory given, builds a query for the locale ID of the current request, so a
        // current request must exist when this constructor runs.
        super(null, new com.dralelor.component.search.capi.query.ProductSearchModel(Request.getCurrent().getLocale().getLocaleID()));
        // Defaults for script-created models: offline categories are not disallowed, category
        // search includes subcategories, and empty searches are tracked.
        impl.setDisallowOfflineCategory(false);
        impl.setRecursiveCategorySearch(true);
        impl.setEnableTrackingEmptySearches(true);
    }

    protected ProductSearchModel(ProductSearchModel.Factory factory, com.dralelor.component.search.capi.query.ProductSearchModel iobj)
    {
        super(factory, iobj);
        // Only tracking of empty searches is forced here; the category and offline settings keep
        // whatever the given query already holds.
        iobj.setEnableTrackingEmptySearches(true);
    }

    /**
     * Search for product/category data.
     */
    @Override
    @ScriptQuotaRef(name = "api.dw.catalog.SearchModel.search()")
    public void search()
    {
        // The meter and both counters are updated before the search runs, so a search that throws
        // is still counted.
        metricRegistry.meter("api.searchTotal").mark();
        searchPerPage.get().inc();
        productSearchPerPage.get().inc();

        super.search();
    }

    public Category getCategory()
    {
        return __factory().getCategoryFactory().wrap(impl.getCategory());
    }

    public String getCategoryID()
    {
        return impl.getCategoryID();
    }

    public String getPromotionID()
    {
        return impl.getPromotionID();
    }

    public List getPromotionIDs()
    {
        // A null ID list from the query becomes an empty list, so script callers get a list here
        // rather than null.
        return impl.getPromotionIDs() != null ? __factory().getListFactory().wrap(impl.getPromotionIDs()) : __factory().getListFactory().getEmptyList();
    }

    public String getPromotionProductType()
    {
        return impl.getPromotionProductType();
    }

    public Category getDeepestCommonCategory()
    {
        return __factory().getCategoryFactory().wrap(impl.getDeepestCommonCategory());
    }

    public Double getPriceMax()
    {
        return impl.getPriceMax();
    }

    public Double getPriceMin()
    {
        return impl.getPriceMin();
    }

    /**
     * @deprecated  Do not use!
     */
    @Deprecated
    public String getProductID()
    {
        return impl.getProductID();
    }

    /**
     * @deprecated  Do not use!
     */
    @Deprecated
    public Iterator getProducts()
    {
        return __factory().getIteratorFactory().wrap(impl.getProducts());
    }

    /*
     * Returns the ProductSearchHit for the given Product, or null if the
     * Product is not contained in the search result.
     */
    public ProductSearchHit getProductSearchHit(Product product)
    {
        // The product's __impl() is cast to a catalog product, so the argument must wrap one; a
        // null hit means the product is not in the result.
        XProductHit hit = impl.getProductSearchHit((com.dralelor.beehive.xcs.capi.product.Product) product.__impl());
        if (hit == null)
        {
            return null;
        }

        return __factory().getProductSearchHitFactory().wrap(hit);
    }

    public Iterator getProductSearchHits()
    {
        // Wraps the query's product hits in a script iterator.
        return __factory().getIteratorFactory().wrap(impl.getProductSearchHits());
    }

    public ProductSearchRefinements getRefinements()
    {
        return __factory().getProductSearchRefinementsFactory().wrap(impl.getRefinements());
    }

    public Category getRefinementCategory()
    {
        return __factory().getCategoryFactory().wrap(impl.getRefinementCategory());
    }

    public void setRefinementCategory(Category refinementCategory)
    {
        impl.setRefinementCategory((CatalogCategory) refinementCategory.__impl());
    }

    /**
     * @deprecated  Do not use! Please use getSearchPhraseSuggestions() instead
     */
    @Deprecated
    public String getSuggestedSearchPhrase()
    {
        return impl.getSuggestedSearchPhrase();
    }

    /**
     * @deprecated  Do not use! Please use getSearchPhraseSuggestions() instead
     */
    @Deprecated
    public List getSuggestedSearchPhrases()
    {
        return __factory().getListFactory().wrap(impl.getSuggestedSearchPhrases());
    }

    public SearchPhraseSuggestions getSearchPhraseSuggestions()
    {
        return __factory().getSearchPhraseSuggestionsFactory().wrap(impl.getSearchPhraseSuggestions());
    }

    public boolean isCategorySearch()
    {
        return impl.isCategorySearch();
    }

    public boolean isPersonalizedSort()
    {
        return impl.isPersonalizedSort();
    }

    public boolean isRefinedByCategory()
    {
        return impl.isRefinedByCategory();
    }

    public boolean isRefinedByPrice()
    {
        // True when at least one bound is set; for example, a minimum of 10.0 with no maximum
        // counts as refined by price.
        return impl.getPriceMin() != null || impl.getPriceMax() != null;
    }

    /**
     * Checks that the query's bounds match the given ones exactly, with null meaning the bound is
     * unset. Trace: with a query minimum of 10.0 and no maximum, (10.0, null) passes every check
     * and returns true, while (10.0, 50.0) fails the upper-bound null check and returns false.
     * With no price refinement, or when called with (null, null) on a refined query, the result is
     * false.
     */
    public boolean isRefinedByPriceRange(Double priceMin, Double priceMax)
    {
        if (!isRefinedByPrice())
        {
            return false;
        }

        // Rejects the match when one side has a lower bound and the other has none; the next check
        // does the same for the upper bound.
        if ((priceMin == null && impl.getPriceMin() != null) || (priceMin != null && impl.getPriceMin() == null))
        {
            return false;
        }

        if ((priceMax == null && impl.getPriceMax() != null) || (priceMax != null && impl.getPriceMax() == null))
        {
            return false;
        }

        // Values are compared with Double.compareTo, so 10.0 matches 10.00, but 0.0 and -0.0 do
        // not match.
        if ((priceMin != null && priceMin.compareTo(impl.getPriceMin()) != 0) || (priceMax != null && priceMax.compareTo(impl.getPriceMax()) != 0))
        {
            return false;
        }

        return true;
    }

    public boolean isRefinedCategorySearch()
    {
        return impl.isRefinedCategorySearch();
    }

    public boolean isRecursiveCategorySearch()
    {
        // Reads the flag that the public constructor sets to true by default.
        return impl.getRecursiveCategorySearch();
    }

    public boolean getOrderableProductsOnly()
    {
        return impl.getOrderableProductsOnly();
    }

    public void setOrderableProductsOnly(boolean orderableOnly)
    {
        impl.setOrderableProductsOnly(orderableOnly);
    }

    public void setCategoryID(String categoryID)
    {
        impl.setCategoryID(categoryID);
    }

    public void setPromotionID(String promotionID)
    {
        impl.setPromotionID(promotionID);
    }

    public void setPromotionIDs(List promotionIDs)
    {
        // A null list is allowed and is passed on to the query as null; only lists of more than 30
        // entries throw.
        if (promotionIDs != null && promotionIDs.size() > MAXIMUM_PRODUCT_IDS)
        {
            throw new IllegalArgumentException("Method supports only up to 30 promotion id's.");
        }
        impl.setPromotionIDs(promotionIDs != null ? (java.util.List) promotionIDs.__impl() : null);
    }

    public void setPromotionProductType(String promotionProductType)
    {
        impl.setPromotionProductType(promotionProductType);
    }

    public void setPriceMax(Double priceMax)
    {
        impl.setPriceMax(priceMax);
    }

    public void setPriceMin(Double priceMin)
    {
        impl.setPriceMin(priceMin);
    }

    /**
     * @deprecated  Do not use!
     */
    @Deprecated
    public void setProductID(String productID)
    {
        impl.setProductID(productID);
    }

    public SortingRule getSortingRule()
    {
        // Wraps only the rule set explicitly through setSortingRule; getEffectiveSortingRule below
        // wraps the query's effective rule instead.
        return __factory().getSortingRuleFactory().wrap(impl.getExplicitSortingRule());
    }

    public SortingRule getEffectiveSortingRule()
    {
        return __factory().getSortingRuleFactory().wrap(impl.getEffectiveSortingRule());
    }

    /**
     * @deprecated  Do not use! Please use setSortingRule() instead
     */
    @Override
    @Deprecated
    public void setSortingCondition(String attributeID, int direction)
    {
        // Overridden only to carry the deprecation; it calls the inherited version unchanged.
        super.setSortingCondition(attributeID, direction);
    }

    public void setSortingRule(SortingRule rule)
    {
        // Unwraps the script rule to the search component's product sorting rule before storing it
        // on the query.
        impl.setExplicitSortingRule((ProductSortingRule) rule.__impl());
    }

    public void setRecursiveCategorySearch(boolean recurse)
    {
        impl.setRecursiveCategorySearch(recurse);
    }

    public URL urlRefineCategory(String action, String refineCategoryID)
    {
        // The URL builders from here on delegate to the query instance and wrap its result with
        // the URL factory from the model's factory.
        return __factory().getURLFactory().wrap(impl.urlRefineCategory(action, refineCategoryID));
    }

    public URL urlRefineCategory(URL url, String refineCategoryID)
    {
        return __factory().getURLFactory().wrap(impl.urlRefineCategory(url.__impl(), refineCategoryID));
    }

    public URL urlRefinePrice(String action, Double min, Double max)
    {
        return __factory().getURLFactory().wrap(impl.urlRefinePrice(action, min, max));
    }

    public URL urlRefinePrice(URL url, Double min, Double max)
    {
        return __factory().getURLFactory().wrap(impl.urlRefinePrice(url.__impl(), min, max));
    }

    public URL urlRelaxCategory(String action)
    {
        return __factory().getURLFactory().wrap(impl.urlRelaxCategory(action));
    }

    public URL urlRelaxCategory(URL url)
    {
        return __factory().getURLFactory().wrap(impl.urlRelaxCategory(url.__impl()));
    }

    public URL urlRelaxPrice(String action)
    {
        return __factory().getURLFactory().wrap(impl.urlRelaxPrice(action));
    }

    public URL urlRelaxPrice(URL url)
    {
        return __factory().getURLFactory().wrap(impl.urlRelaxPrice(url.__impl()));
    }

    public URL urlSortingRule(String action, SortingRule rule)
    {
        return __factory().getURLFactory().wrap(impl.urlSortingRule(action, (ProductSortingRule) rule.__impl()));
    }

    public URL urlSortingRule(URL url, SortingRule rule)
    {
        return __factory().getURLFactory().wrap(impl.urlSortingRule(url.__impl(), (ProductSortingRule) rule.__impl()));
    }

    public PageMetaTag getPageMetaTag(String id)
    {
        // The factory's wrap result is cast to PageMetaTag.
        return (PageMetaTag)__factory().getPageMetaTagFactory().wrap(impl.getPageMetaTag(id));
    }

    public JSArray<PageMetaTag> getPageMetaTags()
    {
        // Converts the query's page meta tags into a script array through JSMirrorUtil instead of
        // wrapping them through a factory.
        return JSMirrorUtil.createArray(impl.getPageMetaTags());
    }

    public boolean isTrackingEmptySearchesEnabled()
    {
        return impl.isTrackingEmptySearchesEnabled();
    }

    public void setEnableTrackingEmptySearches(boolean trackingEmptySearches)
    {
        // Overrides the default of true that both constructors set.
        impl.setEnableTrackingEmptySearches(trackingEmptySearches);
    }

    public void addHitTypeRefinement(String... types)
    {
        // Each call hands the whole varargs array to the query as its included hit types;
        // excludeHitType does the same for excluded types.
        impl.setIncludedHitTypes(types);
    }

    public void excludeHitType(String... types)
    {
        impl.setExcludedHitTypes(types);
    }

    public void setProductIDs(List productIDs)
    {
        // Uses the same 30-entry limit and the same null handling as setPromotionIDs.
        if (productIDs != null && productIDs.size() > MAXIMUM_PRODUCT_IDS)
        {
            throw new IllegalArgumentException("Method supports only up to 30 product IDs.");
        }
        impl.setProductIDs(productIDs != null ? (java.util.List) productIDs.__impl() : null);
    }

    public List getProductIDs()
    {
        // A null list of product IDs becomes an empty list, as in getPromotionIDs.
        return impl.getProductIDs() != null ? __factory().getListFactory().wrap(impl.getProductIDs()) : __factory().getListFactory().getEmptyList();
    }
}
