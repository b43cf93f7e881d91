/**
 * Searches products by phrase, and by category with a refinement and a sorting rule; reads the
 * hits, counts, refinement values and URLs.
 *
 * @input Phrase : String
 * @input Brand : String
 */
var CatalogMgr = require('dw/catalog/CatalogMgr');
var ProductSearchModel = require('dw/catalog/ProductSearchModel');

function hits(model) {
    var found = [];
    var all = model.productSearchHits;
    while (all.hasNext()) {
        var hit = all.next();
        found.push(hit.productID + '[' + hit.representedProductIDs.toArray().join('+') + ']' + hit.minPrice.value
            + (hit.priceRange ? '-' + hit.maxPrice.value : '') + ':' + hit.hitType);
    }
    return found.join(',');
}

function refinements(model) {
    var found = [];
    var definitions = model.refinements.refinementDefinitions.iterator();
    while (definitions.hasNext()) {
        var definition = definitions.next();
        var values = [];
        var all = model.refinements.getAllRefinementValues(definition).iterator();
        while (all.hasNext()) {
            var value = all.next();
            values.push(value.displayValue + '=' + value.hitCount);
        }
        found.push(definition.attributeID + ':' + values.join('/'));
    }
    return found.join(',');
}

function execute(pdict) {
    var byPhrase = new ProductSearchModel();
    byPhrase.setSearchPhrase(pdict.Phrase);
    byPhrase.search();
    var first = byPhrase.productSearchHits.next();
    var colors = first.getRepresentedVariationValues('color').toArray().map(function (v) { return v.displayValue; });
    pdict.ByPhrase = [byPhrase.count, hits(byPhrase), colors.join('+'), first.product.name].join('|');

    var model = new ProductSearchModel();
    model.setCategoryID('womens');
    model.addRefinementValues('brand', pdict.Brand);
    var rule = CatalogMgr.getSortingRule('price-high-to-low');
    model.setSortingRule(rule);
    model.search();
    pdict.ByCategory = [model.count, hits(model), model.effectiveSortingRule.ID, model.deepestCommonCategory.ID,
        model.categorySearch, model.refinedCategorySearch].join('|');
    pdict.Refinements = refinements(model);
    pdict.URLs = [model.urlSortingRule('Search-Show', rule), model.urlRelaxCategory('Search-Show'),
        ProductSearchModel.urlForCategory('Search-Show', 'womens-tops')].join(' ');

    var cheap = new ProductSearchModel();
    cheap.setCategoryID('womens');
    cheap.setPriceMax(45);
    cheap.search();
    var dresses = new ProductSearchModel();
    dresses.setCategoryID('womens-dresses');
    dresses.search();
    var none = new ProductSearchModel();
    none.setCategoryID('nowhere');
    none.search();
    pdict.Others = [hits(cheap), dresses.effectiveSortingRule.ID, none.count, cheap.getPageMetaTag('title').content].join('|');
    return PIPELET_NEXT;
}
