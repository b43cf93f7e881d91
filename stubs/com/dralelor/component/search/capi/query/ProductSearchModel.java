/*
 * Stand-in for the platform's product search model on the product index of the current site.
 * Besides phrase and refinements, a search is restricted by category (with its subcategories
 * when recursive; an unknown category, or an offline one where disallowed, finds nothing),
 * price range, product IDs, hit types and orderability; the stand-in's catalog has no
 * promotions, so a search by promotion finds nothing. The documents of a master's variants
 * form one hit. Hits are ordered by the sorting condition, else by the effective sorting rule:
 * the explicit one, else the category's. The refinement values of the refinement category's
 * definitions count the hits that have them: subcategories, price ranges, attribute values.
 * Searched phrases are recorded (those without hits only when tracking empty searches).
 */
package com.dralelor.component.search.capi.query;

import com.dralelor.beehive.core.capi.currency.CurrencyMgr;
import com.dralelor.beehive.core.capi.domain.DomainProvider;
import com.dralelor.beehive.core.capi.request.Request;
import com.dralelor.beehive.foundation.util.URL;
import com.dralelor.beehive.xcs.capi.catalog.CatalogCategory;
import com.dralelor.beehive.xcs.capi.catalog.CatalogMgr;
import com.dralelor.beehive.xcs.capi.catalog.SearchRefinementDefinition;
import com.dralelor.beehive.xcs.capi.product.Product;
import com.dralelor.beehive.xcs.capi.product.ProductMgr;
import com.dralelor.component.mvc.capi.catalog.Catalog;
import com.dralelor.component.mvc.capi.catalog.MVCatalogMgr;
import com.dralelor.component.search.capi.index.GuidedSearchIndex;
import com.dralelor.component.search.capi.index.GuidedSearchIndexMgr;
import com.dralelor.component.search.capi.index.ProductSortingRule;
import com.dralelor.component.search.capi.index.SortingRuleMgr;
import com.dralelor.component.search.internal.result.XProductHit;
import com.dralelor.component.search.internal.result.XProductRefinementValue;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.stream.Collectors;

import org.apache.lucene.document.Document;
import org.apache.lucene.document.DoublePoint;
import org.apache.lucene.index.Term;
import org.apache.lucene.search.BooleanClause;
import org.apache.lucene.search.BooleanQuery;
import org.apache.lucene.search.TermQuery;

public class ProductSearchModel extends SearchModel
{
    private String categoryID;
    private boolean disallowOfflineCategory;
    private boolean recursiveCategorySearch;
    private boolean trackingEmptySearches;
    private String promotionID;
    private List<String> promotionIDs;
    private String promotionProductType;
    private Double priceMin;
    private Double priceMax;
    private String productID;
    private List<String> productIDs;
    private boolean orderableProductsOnly;
    private ProductSortingRule explicitSortingRule;
    private CatalogCategory refinementCategory;
    private String[] includedHitTypes;
    private String[] excludedHitTypes;
    private List<XProductHit> hits = List.of();
    private List<String> suggestedPhrases = List.of();

    public ProductSearchModel(String localeID)
    {
        super(currentSite(), localeID);
    }

    public static URL urlForCategory(String action, String cgid)
    {
        return url(action, map("cgid", cgid));
    }

    public static URL urlForCategory(URL url, String cgid)
    {
        return url(url, map("cgid", cgid));
    }

    public static URL urlForProduct(String action, String cgid, String pid)
    {
        return url(action, map("cgid", cgid, "pid", pid));
    }

    public static URL urlForProduct(URL url, String cgid, String pid)
    {
        return url(url, map("cgid", cgid, "pid", pid));
    }

    public static URL urlForAttribute(String action, String attributeID, String value)
    {
        return url(action, map("prefn1", attributeID, "prefv1", value));
    }

    public static URL urlForAttribute(URL url, String attributeID, String value)
    {
        return url(url, map("prefn1", attributeID, "prefv1", value));
    }

    protected CatalogCategory getCategoryByID(String id)
    {
        Catalog catalog = bean(MVCatalogMgr.class).getSiteCatalog(site);
        return catalog == null || id == null ? null : bean(CatalogMgr.class).getCatalogCategoryByName(id, catalog.getDomain());
    }

    private static int depth(CatalogCategory category)
    {
        return category.getParent() == null ? 0 : 1 + depth(category.getParent());
    }

    public void setDisallowOfflineCategory(boolean disallow)
    {
        disallowOfflineCategory = disallow;
    }

    public boolean getRecursiveCategorySearch()
    {
        return recursiveCategorySearch;
    }

    public void setRecursiveCategorySearch(boolean recursive)
    {
        recursiveCategorySearch = recursive;
    }

    public boolean isTrackingEmptySearchesEnabled()
    {
        return trackingEmptySearches;
    }

    public void setEnableTrackingEmptySearches(boolean tracking)
    {
        trackingEmptySearches = tracking;
    }

    public CatalogCategory getCategory()
    {
        return getCategoryByID(categoryID);
    }

    public String getCategoryID()
    {
        return categoryID;
    }

    public void setCategoryID(String categoryID)
    {
        this.categoryID = categoryID;
    }

    public String getPromotionID()
    {
        return promotionID;
    }

    public void setPromotionID(String promotionID)
    {
        this.promotionID = promotionID;
    }

    public List<String> getPromotionIDs()
    {
        return promotionIDs;
    }

    public void setPromotionIDs(List<String> promotionIDs)
    {
        this.promotionIDs = promotionIDs;
    }

    public String getPromotionProductType()
    {
        return promotionProductType;
    }

    public void setPromotionProductType(String promotionProductType)
    {
        this.promotionProductType = promotionProductType;
    }

    public Double getPriceMin()
    {
        return priceMin;
    }

    public void setPriceMin(Double priceMin)
    {
        this.priceMin = priceMin;
    }

    public Double getPriceMax()
    {
        return priceMax;
    }

    public void setPriceMax(Double priceMax)
    {
        this.priceMax = priceMax;
    }

    public String getProductID()
    {
        return productID;
    }

    public void setProductID(String productID)
    {
        this.productID = productID;
    }

    public List<String> getProductIDs()
    {
        return productIDs;
    }

    public void setProductIDs(List<String> productIDs)
    {
        this.productIDs = productIDs;
    }

    public boolean getOrderableProductsOnly()
    {
        return orderableProductsOnly;
    }

    public void setOrderableProductsOnly(boolean orderableOnly)
    {
        orderableProductsOnly = orderableOnly;
    }

    public void setIncludedHitTypes(String... types)
    {
        includedHitTypes = types;
    }

    public void setExcludedHitTypes(String... types)
    {
        excludedHitTypes = types;
    }

    public ProductSortingRule getExplicitSortingRule()
    {
        return explicitSortingRule;
    }

    public void setExplicitSortingRule(ProductSortingRule rule)
    {
        explicitSortingRule = rule;
    }

    /** The explicit sorting rule, else the category's, else null. */
    public ProductSortingRule getEffectiveSortingRule()
    {
        CatalogCategory category = getCategory();
        String id = category == null ? null : category.getDefaultSortingRuleID();
        return explicitSortingRule != null || id == null ? explicitSortingRule
                        : bean(SortingRuleMgr.class).getSortingRule(id, bean(DomainProvider.class).getSiteDataDomainNonStatic(site));
    }

    /** The category whose refinement definitions apply: the one set, else the search's, else the catalog's root. */
    public CatalogCategory getRefinementCategory()
    {
        return refinementCategory != null ? refinementCategory : getCategory() != null ? getCategory() : getCategoryByID("root");
    }

    public void setRefinementCategory(CatalogCategory category)
    {
        refinementCategory = category;
    }

    public boolean isCategorySearch()
    {
        return categoryID != null && searchPhrase == null;
    }

    public boolean isRefinedByCategory()
    {
        return categoryID != null;
    }

    public boolean isRefinedCategorySearch()
    {
        return isCategorySearch() && (!refinements.isEmpty() || priceMin != null || priceMax != null);
    }

    /** No sorting rule of the stand-in sorts by the customer. */
    public boolean isPersonalizedSort()
    {
        return false;
    }

    /** The documents of the products that match, the phrase's last word as a prefix when completing. */
    protected List<Document> documents(boolean completing)
    {
        CatalogCategory category = getCategory();
        if (categoryID != null && (category == null || disallowOfflineCategory && !category.isOnline()) || promotionID != null
                        || promotionIDs != null && !promotionIDs.isEmpty())
        {
            return List.of();
        }
        BooleanQuery.Builder query = query(completing);
        if (categoryID != null)
        {
            query.add(new TermQuery(new Term(recursiveCategorySearch ? "category" : "category.direct", categoryID)), BooleanClause.Occur.FILTER);
        }
        if (priceMin != null || priceMax != null)
        {
            query.add(DoublePoint.newRangeQuery("price", priceMin == null ? Double.NEGATIVE_INFINITY : priceMin,
                            priceMax == null ? Double.POSITIVE_INFINITY : priceMax), BooleanClause.Occur.FILTER);
        }
        List<String> ids = new ArrayList<>(productIDs == null ? List.of() : productIDs);
        if (productID != null)
        {
            ids.add(productID);
        }
        if (!ids.isEmpty())
        {
            query.add(new BooleanQuery.Builder().add(anyOf("id", ids), BooleanClause.Occur.SHOULD).add(anyOf("group", ids), BooleanClause.Occur.SHOULD)
                            .build(), BooleanClause.Occur.FILTER);
        }
        if (orderableProductsOnly)
        {
            query.add(new TermQuery(new Term("orderable", "true")), BooleanClause.Occur.FILTER);
        }
        if (includedHitTypes != null && includedHitTypes.length > 0)
        {
            query.add(anyOf("hitType", Arrays.asList(includedHitTypes)), BooleanClause.Occur.FILTER);
        }
        for (String type : excludedHitTypes == null ? new String[0] : excludedHitTypes)
        {
            query.add(new TermQuery(new Term("hitType", type)), BooleanClause.Occur.MUST_NOT);
        }
        return find(GuidedSearchIndex.IndexType.PRODUCT, query.build());
    }

    /** The hits of documents: those of a group form one. */
    protected List<XProductHit> hits(List<Document> documents)
    {
        ProductMgr products = bean(ProductMgr.class);
        String currency = bean(CurrencyMgr.class).getSiteCurrency(site).getMnemonic();
        Map<String, List<Document>> groups = documents.stream().collect(Collectors.groupingBy(d -> d.get("group"), LinkedHashMap::new, Collectors.toList()));
        return groups.entrySet().stream().map(group -> new XProductHit(products.getProduct(group.getKey()),
                        group.getValue().stream().map(d -> products.getProduct(d.get("id"))).collect(Collectors.toList()), group.getValue(), currency))
                        .collect(Collectors.toList());
    }

    @Override
    public void search()
    {
        hits = new ArrayList<>(hits(documents(false)));
        hits.sort(order());
        count = hits.size();
        searchRefinements = new SearchRefinements();
        for (SearchRefinementDefinition definition : getRefinementCategory() == null ? List.<SearchRefinementDefinition>of()
                        : getRefinementCategory().getRefinementDefinitions())
        {
            searchRefinements.add(definition, refinementValues(definition));
        }
        suggestedPhrases = suggested(null, 5).stream().map(d -> d.get("phrase")).filter(p -> !p.equalsIgnoreCase(searchPhrase)).collect(Collectors.toList());
        if (searchPhrase != null && (count > 0 || trackingEmptySearches))
        {
            bean(GuidedSearchIndexMgr.class).recordSearch(Request.getCurrent().getSession().getSessionID(), searchPhrase);
        }
    }

    private Comparator<XProductHit> order()
    {
        ProductSortingRule rule = getEffectiveSortingRule();
        String sort = sortingAttribute != null ? sortingAttribute + (sortingDirection == 2 ? " desc" : " asc") : rule == null ? null : rule.getSort();
        Comparator<XProductHit> order = (a, b) -> 0;
        for (String part : sort == null ? new String[0] : sort.split(","))
        {
            String[] words = part.trim().split("\\s+");
            Comparator<XProductHit> by = Comparator.comparing(hit -> hit.getSortValue(words[0]), Comparator.nullsLast(ProductSearchModel::compare));
            order = order.thenComparing(words.length > 1 && words[1].equalsIgnoreCase("desc") ? by.reversed() : by);
        }
        return order;
    }

    private static int compare(Object a, Object b)
    {
        return a instanceof BigDecimal && b instanceof BigDecimal ? ((BigDecimal) a).compareTo((BigDecimal) b) : a.toString().compareTo(b.toString());
    }

    /** The number of hits that have a value of a field. */
    private int count(String field, String value)
    {
        return (int) hits.stream().filter(hit -> hit.getValues(field).contains(value)).count();
    }

    private List<XProductRefinementValue> refinementValues(SearchRefinementDefinition definition)
    {
        List<XProductRefinementValue> values = new ArrayList<>();
        if (definition.isCategoryRefinement())
        {
            CatalogCategory base = getCategory() != null ? getCategory() : getCategoryByID("root");
            for (CatalogCategory sub : base == null ? List.<CatalogCategory>of() : base.getSubCategories())
            {
                values.add(new XProductRefinementValue(sub.getID(), sub.getDisplayName(), count("category", sub.getID()), null, null));
            }
        }
        else if (definition.isPriceRefinement())
        {
            List<Double> bounds = definition.getPriceRanges();
            for (int i = 0; i + 1 < bounds.size(); i++)
            {
                double from = bounds.get(i);
                double to = bounds.get(i + 1);
                int n = (int) hits.stream().filter(h -> h.getMinPrice().isAvailable() && h.getMinPrice().getValue().doubleValue() >= from
                                && h.getMinPrice().getValue().doubleValue() < to).count();
                values.add(new XProductRefinementValue("(" + from + ".." + to + ")", from + " - " + to, n, from, to));
            }
        }
        else
        {
            Set<String> seen = new HashSet<>();
            hits.stream().flatMap(hit -> hit.getValues(definition.getAttributeID()).stream()).filter(seen::add)
                            .forEach(value -> values.add(new XProductRefinementValue(value, value, count(definition.getAttributeID(), value), null, null)));
        }
        values.removeIf(value -> value.getHitCount() == 0);
        return values;
    }

    /** The deepest category that all hits are in, else null. */
    public CatalogCategory getDeepestCommonCategory()
    {
        Set<String> common = null;
        for (XProductHit hit : hits)
        {
            Set<String> ids = new HashSet<>(hit.getValues("category"));
            if (common == null)
            {
                common = ids;
            }
            common.retainAll(ids);
        }
        return common == null ? null : common.stream().map(this::getCategoryByID).filter(Objects::nonNull)
                        .max(Comparator.comparingInt(ProductSearchModel::depth)).orElse(null);
    }

    public Iterator<XProductHit> getProductSearchHits()
    {
        return hits.iterator();
    }

    public Iterator<Product> getProducts()
    {
        return hits.stream().map(XProductHit::getProduct).iterator();
    }

    /** The hit of a product or of its master, else null. */
    public XProductHit getProductSearchHit(Product product)
    {
        return hits.stream().filter(h -> h.getProduct() == product || h.getRepresentedProducts().contains(product)).findFirst().orElse(null);
    }

    public Suggestions getSearchPhraseSuggestions()
    {
        return new Suggestions(List.of(), suggestedPhrases);
    }

    public String getSuggestedSearchPhrase()
    {
        return suggestedPhrases.isEmpty() ? null : suggestedPhrases.get(0);
    }

    public List<String> getSuggestedSearchPhrases()
    {
        return suggestedPhrases;
    }

    @Override
    protected Map<String, String> parameters()
    {
        Map<String, String> parameters = super.parameters();
        parameters.putAll(map("cgid", categoryID, "pmin", priceMin == null ? null : priceMin.toString(), "pmax",
                        priceMax == null ? null : priceMax.toString(), "srule", explicitSortingRule == null ? null : explicitSortingRule.getID()));
        return parameters;
    }

    public URL urlRefineCategory(String action, String categoryID)
    {
        return url(action, parameters("cgid", categoryID));
    }

    public URL urlRefineCategory(URL url, String categoryID)
    {
        return url(url, parameters("cgid", categoryID));
    }

    public URL urlRefinePrice(String action, Double min, Double max)
    {
        return url(action, parameters("pmin", String.valueOf(min), "pmax", String.valueOf(max)));
    }

    public URL urlRefinePrice(URL url, Double min, Double max)
    {
        return url(url, parameters("pmin", String.valueOf(min), "pmax", String.valueOf(max)));
    }

    public URL urlRelaxCategory(String action)
    {
        return url(action, parameters("cgid", null));
    }

    public URL urlRelaxCategory(URL url)
    {
        return url(url, parameters("cgid", null));
    }

    public URL urlRelaxPrice(String action)
    {
        return url(action, parameters("pmin", null, "pmax", null));
    }

    public URL urlRelaxPrice(URL url)
    {
        return url(url, parameters("pmin", null, "pmax", null));
    }

    public URL urlSortingRule(String action, ProductSortingRule rule)
    {
        return url(action, parameters("srule", rule.getID()));
    }

    public URL urlSortingRule(URL url, ProductSortingRule rule)
    {
        return url(url, parameters("srule", rule.getID()));
    }

    @Override
    protected String scopeName()
    {
        return getCategory() != null ? getCategory().getDisplayName() : null;
    }
}
