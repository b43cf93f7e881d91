/**
 * Finds promotions by ID, coupon code and product through the CampaignMgr, and applies the
 * product and order promotions of a basket with a coupon; placing its order redeems the code.
 */
var BasketMgr = require('dw/order/BasketMgr');
var CampaignMgr = require('dw/campaign/CampaignMgr');
var CouponMgr = require('dw/campaign/CouponMgr');
var OrderMgr = require('dw/order/OrderMgr');
var ProductMgr = require('dw/catalog/ProductMgr');

function ids(promotions) {
    return promotions.toArray().map(function (promotion) { return promotion.ID; }).join(',');
}

function execute(pdict) {
    var tee = ProductMgr.getProduct('cotton-tee');
    pdict.Found = [CampaignMgr.getCampaignByID('summer-sale').ID, CampaignMgr.getPromotionByID('dresses-20').ID,
        CampaignMgr.getPromotionByID('nonesuch'), CampaignMgr.getPromotionByCouponCode('summer10').ID,
        CampaignMgr.getPromotionByCouponCode('NOPE'), ids(CampaignMgr.getPromotions(tee)), ids(CampaignMgr.getApplicablePromotions(tee)),
        ids(CampaignMgr.getApplicablePromotions())].join('|');

    var basket = BasketMgr.getCurrentOrNewBasket();
    basket.createProductLineItem('summer-dress-red', basket.defaultShipment).setQuantityValue(2);
    basket.createCouponLineItem('SUMMER10', true);
    var promotions = CampaignMgr.getApplicablePromotions(basket);
    var appliedProducts = CampaignMgr.applyProductPromotions(basket, promotions);
    var appliedOrder = CampaignMgr.applyOrderPromotions(basket, promotions);
    var appliedShipping = CampaignMgr.applyShippingPromotions(basket, promotions);
    basket.updateTotals();
    pdict.Applied = [ids(promotions), appliedProducts, appliedOrder, appliedShipping, basket.priceAdjustments.length,
        basket.productLineItems.iterator().next().adjustedPrice].join('|');
    var redeemed = CouponMgr.getRedemptions('summer', 'SUMMER10').length;
    var order = OrderMgr.createOrder(basket);
    OrderMgr.placeOrder(order);
    pdict.Redeemed = CouponMgr.getRedemptions('summer', 'SUMMER10').length - redeemed;
    return PIPELET_NEXT;
}
