/**
 * Reads the prices of a product in two price books, of a master through its variants and of
 * a product sold by the meter with a price table.
 *
 * @input Meters : String
 */
var CatalogMgr = require('dw/catalog/CatalogMgr');
var Quantity = require('dw/value/Quantity');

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

function execute(pdict) {
    var silk = product('womens-tops', 'silk-top').priceModel;
    var list = silk.getPriceBookPrice('usd-list');
    pdict.SilkTop = [silk.price, silk.priceInfo.price, silk.priceInfos.length, list, silk.getPriceBookPriceInfo('usd-list').price,
        silk.getPriceBookPrice('eur-list'), silk.getPricePercentage(list, silk.price), silk.priceRange].join('|');
    var dress = product('womens-dresses', 'summer-dress').priceModel;
    pdict.Dress = [dress.price.available, dress.minPrice, dress.maxPrice, dress.priceRange, dress.getMinPriceBookPrice('usd-sale'),
        dress.getMaxPriceBookPrice('usd-list')].join('|');
    var linen = product('womens', 'linen-fabric').priceModel;
    var table = linen.priceTable;
    var tiers = [];
    var quantities = table.quantities.iterator();
    while (quantities.hasNext()) {
        var q = quantities.next();
        tiers.push(q.value + q.unit + '=' + table.getPrice(q));
    }
    var meters = new Quantity(parseFloat(pdict.Meters), 'm');
    pdict.Linen = [linen.basePriceQuantity.value + linen.basePriceQuantity.unit, linen.price, linen.getPrice(meters), tiers.join(','),
        linen.getPriceBookPrice('usd-sale'), table.getPrice(new Quantity(0.25, 'm'))].join('|');
    try {
        linen.getMinPriceBookPrice(null);
    } catch (e) {
        pdict.Refused = e.javaException.getClass().getSimpleName();
    }
    return PIPELET_NEXT;
}
