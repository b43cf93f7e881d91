/**
 * Reads the inventory list of the site, the records of products and the availability of a
 * product in stock, one out of stock, a master and its variants on backorder and preorder, for a
 * quantity; sets an allocation in a transaction that rolls back.
 *
 * @input Quantity : String
 */
var CatalogMgr = require('dw/catalog/CatalogMgr');
var ProductInventoryMgr = require('dw/catalog/ProductInventoryMgr');
var ProductSearchModel = require('dw/catalog/ProductSearchModel');
var Transaction = require('dw/system/Transaction');

function product(categoryID, id) {
    var products = CatalogMgr.getCategory(categoryID).products.iterator();
    while (products.hasNext()) {
        var next = products.next();
        if (next.ID === id) {
            return next;
        }
    }
    return null;
}

function availability(p, quantity) {
    var model = p.availabilityModel;
    var levels = model.getAvailabilityLevels(quantity);
    return [model.availabilityStatus, model.isInStock(quantity), model.isOrderable(quantity), levels.inStock.value,
        levels.preorder.value, levels.backorder.value, levels.notAvailable.value, levels.count].join('|');
}

function amounts(record) {
    return [record.allocation.value, record.turnover.value, record.stockLevel.value, record.reserved.value, record.ATS.value,
        record.onOrder.value].join('|');
}

function execute(pdict) {
    var quantity = parseFloat(pdict.Quantity);
    var list = ProductInventoryMgr.getInventoryList();
    pdict.List = [list.ID, list.description, list.defaultInStockFlag, ProductInventoryMgr.getInventoryList('refarch-inventory').ID].join('|');
    var silk = product('womens-tops', 'silk-top');
    pdict.SilkTopRecord = amounts(list.getRecord(silk));
    pdict.InStock = availability(silk, quantity);
    pdict.OutOfStock = availability(product('womens-tops', 'cotton-tee'), quantity);
    var dress = product('womens-dresses', 'summer-dress').availabilityModel;
    pdict.Dress = dress.availability + '|' + dress.SKUCoverage;
    var search = new ProductSearchModel();
    search.setCategoryID('womens-dresses');
    search.search();
    var variants = search.productSearchHits.next().representedProducts;
    pdict.Variants = availability(variants.get(0), quantity) + ',' + availability(variants.get(1), quantity);
    var red = list.getRecord('summer-dress-red');
    pdict.RedRecord = [red.backorderable, red.preorderable, red.preorderBackorderAllocation.value, red.ATS.value,
        new Date(red.inStockDate.getTime()).getUTCFullYear()].join('|');
    Transaction.begin();
    var record = list.getRecord('silk-top');
    record.setAllocation(20);
    pdict.Allocated = amounts(record) + '|' + (record.allocationResetDate !== null);
    Transaction.rollback();
    pdict.RolledBack = amounts(list.getRecord('silk-top'));
    return PIPELET_NEXT;
}
