/**
 * Reads the promotion plans: active promotions, those of the session's customer, those of a
 * product and the upcoming ones; applies the discounts of a basket's promotions, before and
 * after a coupon code is entered, and again; then twice to other items, the merchandise total
 * after each time.
 */
var BasketMgr = require('dw/order/BasketMgr');
var ProductMgr = require('dw/catalog/ProductMgr');
var PromotionMgr = require('dw/campaign/PromotionMgr');

function ids(promotions) {
    return promotions.toArray().map(function (promotion) { return promotion.ID; }).join(',');
}

function execute(pdict) {
    var customers = PromotionMgr.activeCustomerPromotions;
    pdict.Plans = [ids(PromotionMgr.activePromotions.promotions), ids(customers.promotions),
        ids(customers.getProductPromotions(ProductMgr.getProduct('summer-dress-red'))), ids(customers.getProductPromotions(ProductMgr.getProduct('silk-top'))),
        ids(PromotionMgr.getUpcomingPromotions(24 * 365 * 100).promotions), PromotionMgr.getPromotion('order-5').ID,
        PromotionMgr.getPromotion('nonesuch')].join('|');

    var basket = BasketMgr.getCurrentOrNewBasket();
    var dress = basket.createProductLineItem('summer-dress-red', basket.defaultShipment);
    PromotionMgr.applyDiscounts(basket);
    var before = [dress.adjustedPrice, basket.priceAdjustments.length].join(':');
    basket.createCouponLineItem('SUMMER10', true);
    PromotionMgr.applyDiscounts(basket);
    PromotionMgr.applyDiscounts(basket);
    basket.updateTotals();
    pdict.Applied = [before, dress.adjustedPrice, dress.priceAdjustments.length, basket.priceAdjustments.length,
        basket.adjustedMerchandizeTotalPrice].join('|');

    basket.removeProductLineItem(dress);
    basket.createProductLineItem('cotton-tee', basket.defaultShipment).setQuantityValue(3);
    pdict.Threshold = [applied(basket), applied(basket)].join('|');
    return PIPELET_NEXT;
}

function applied(basket) {
    PromotionMgr.applyDiscounts(basket);
    basket.updateTotals();
    return basket.adjustedMerchandizeTotalPrice;
}
