/**
 * Reads the promotions of coupons: their campaigns, qualifiers, exclusivity, rank, texts and
 * the promotional price of products.
 */
var CouponMgr = require('dw/campaign/CouponMgr');
var CatalogMgr = require('dw/catalog/CatalogMgr');

function ids(collection) {
    var found = [];
    var iterator = collection.iterator();
    while (iterator.hasNext()) {
        found.push(iterator.next().ID);
    }
    return found.join('+');
}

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
    var found = [];
    ['summer', 'vip'].forEach(function (couponID) {
        var iterator = CouponMgr.getCoupon(couponID).promotions.iterator();
        while (iterator.hasNext()) {
            var p = iterator.next();
            found.push([couponID, p.ID, p.name, p.campaign.ID, p.promotionClass, p.exclusivity, p.rank, p.enabled, p.active,
                ids(p.coupons), ids(p.customerGroups), ids(p.sourceCodeGroups), p.qualifierMatchMode, p.tags.join('+'), p.calloutMsg,
                p.startDate ? p.startDate.getTime() == Date.UTC(2020, 5, 1) : null].join(':'));
        }
    });
    pdict.Promotions = found.join(';');
    var dresses = CouponMgr.getCoupon('summer').promotions.iterator().next();
    pdict.Prices = [dresses.getPromotionalPrice(product('womens-dresses', 'summer-dress')), dresses.getPromotionalPrice(product('womens-tops', 'cotton-tee')),
        dresses.getPromotionalPrice(product('womens-tops', 'silk-top')).available, dresses.image.URL.toString().indexOf('images/dresses.png') > 0,
        dresses.details].join('|');
    return PIPELET_NEXT;
}
