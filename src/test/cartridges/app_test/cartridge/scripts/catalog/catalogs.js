/**
 * Walks the site catalog's categories and reads a catalog, a category, the sorting rules and
 * the sorting options of the site.
 *
 * @input CategoryID : String
 */
var CatalogMgr = require('dw/catalog/CatalogMgr');

function walk(category, depth) {
    var lines = [depth + category.ID + (category.online ? '' : '(offline)')];
    var subs = category.subCategories.iterator();
    while (subs.hasNext()) {
        lines.push(walk(subs.next(), depth + '-'));
    }
    return lines.join(',');
}

function ids(collection) {
    var found = [];
    var items = collection.iterator();
    while (items.hasNext()) {
        var item = items.next();
        found.push(item.ID + (item.sortingRule ? '>' + item.sortingRule.ID : ''));
    }
    return found.join(',');
}

function execute(pdict) {
    var site = CatalogMgr.getSiteCatalog();
    pdict.SiteCatalog = site.ID + '|' + site.displayName;
    pdict.Tree = walk(site.root, '');
    pdict.Master = CatalogMgr.getCatalog('apparel-catalog').root.subCategories.iterator().next().displayName;
    var category = CatalogMgr.getCategory(pdict.CategoryID);
    pdict.Category = [category.displayName, category.parent.ID, category.defaultSortingRule.ID].join('|');
    pdict.Rules = ids(CatalogMgr.getSortingRules()) + '|' + CatalogMgr.getSortingRule('name-a-z').ID;
    pdict.Options = ids(CatalogMgr.getSortingOptions()) + '|' + CatalogMgr.getSortingOption('price-desc').displayName;
    pdict.Missing = [CatalogMgr.getCategory('nowhere'), CatalogMgr.getCatalog('nowhere'), CatalogMgr.getSortingRule('nowhere')].join('|');
    return PIPELET_NEXT;
}
