/**
 * Gets the product, category, content, brand, custom and recent phrase suggestions for typed
 * phrases.
 *
 * @input Typed : String
 */
var ProductSearchModel = require('dw/catalog/ProductSearchModel');
var SuggestModel = require('dw/suggest/SuggestModel');

function list(iterator, read) {
    var found = [];
    while (iterator.hasNext()) {
        var next = iterator.next();
        found.push(read ? read(next) : next);
    }
    return found.join(',');
}

function model(phrase) {
    var suggest = new SuggestModel();
    suggest.setSearchPhrase(phrase);
    return suggest;
}

function execute(pdict) {
    var search = new ProductSearchModel();
    search.setSearchPhrase('silk');
    search.search();

    var typed = model(pdict.Typed);
    var products = typed.productSuggestions;
    pdict.Products = [products.hasSuggestions(), list(products.suggestedProducts, function (p) { return p.ID; }),
        list(products.searchPhraseSuggestions.suggestedPhrases)].join('|');
    pdict.Brands = list(typed.brandSuggestions.searchPhraseSuggestions.suggestedPhrases);
    pdict.Custom = list(typed.customSuggestions.searchPhraseSuggestions.suggestedPhrases);
    typed.addRefinementValues('color', 'red');
    pdict.Refined = list(typed.productSuggestions.suggestedProducts, function (p) { return p.ID; });
    var categories = model('dre').categorySuggestions;
    pdict.Categories = list(categories.suggestedCategories, function (c) { return c.ID; }) + '|'
        + list(categories.searchPhraseSuggestions.suggestedPhrases);
    pdict.SuggestedContent = list(model('ship').contentSuggestions.suggestedContent, function (c) { return c.name; });
    pdict.Recent = list(typed.recentSearchPhrases);
    pdict.Nothing = model('xyz').productSuggestions.hasSuggestions();
    try {
        typed.setMaxSuggestions(11);
    } catch (e) {
        pdict.RefusedMax = e.javaException.getClass().getSimpleName();
    }
    return PIPELET_NEXT;
}
