/**
 * Fills the session's basket: a product in a quantity that inventory refuses and then one it
 * gives, a product by the meter at its tier price, a price adjustment of the first, a coupon
 * code whose promotion's order discount the promotion engine applies, a gift certificate, billing and shipping addresses, the
 * default shipping method and its cost, payment instruments and a note; taxes the items at
 * the rate of the tax table for the shipping country and reads the totals.
 */
var BasketMgr = require('dw/order/BasketMgr');
var ShippingMgr = require('dw/order/ShippingMgr');
var TaxMgr = require('dw/order/TaxMgr');
var PromotionMgr = require('dw/campaign/PromotionMgr');
var Money = require('dw/value/Money');
var Quantity = require('dw/value/Quantity');

function refused(change) {
    try {
        change();
        return 'accepted';
    } catch (e) {
        return e.javaException.errorCode || e.javaException.getClass().getSimpleName();
    }
}

function execute(pdict) {
    var basket = BasketMgr.getCurrentOrNewBasket();
    var shipment = basket.defaultShipment;
    var scarf = basket.createProductLineItem('wool-scarf', shipment);
    scarf.setQuantityValue(25);
    var tooMany = scarf.reserved;
    scarf.setQuantityValue(2);
    var fabric = basket.createProductLineItem('linen-fabric', new Quantity(12, 'm'), shipment);
    pdict.Products = [tooMany, scarf.reserved, scarf.productName, scarf.quantityValue, scarf.basePrice, scarf.price,
        fabric.quantity, fabric.basePrice, fabric.price, basket.productQuantityTotal].join('|');

    scarf.createPriceAdjustment('scarf-10').setPriceValue(-6);
    var coupon = basket.createCouponLineItem('SUMMER10', true);
    PromotionMgr.applyDiscounts(basket);
    var discount = basket.getPriceAdjustmentByPromotionID('order-5');
    pdict.Coupon = [coupon.couponCode, coupon.applied, discount.price, discount.couponLineItem.couponCode,
        refused(function () { basket.createCouponLineItem('summer10', true); }),
        refused(function () { basket.createCouponLineItem('WINTER', true); }),
        refused(function () { scarf.createPriceAdjustment('scarf-10'); }), refused(function () { basket.createPriceAdjustment('order-5'); })].join('|');

    var gift = basket.createGiftCertificateLineItem(25, 'ada@example.com');
    var billing = basket.createBillingAddress();
    billing.firstName = 'Ada';
    billing.countryCode = 'US';
    var address = shipment.createShippingAddress();
    address.firstName = 'Ada';
    address.lastName = 'Lovelace';
    address.city = 'New York';
    address.countryCode = 'US';
    shipment.setShippingMethod(ShippingMgr.getDefaultShippingMethod());
    ShippingMgr.applyShippingCost(basket);
    basket.createPaymentInstrument('CREDIT_CARD', new Money(193.99, 'USD')).creditCardHolder = 'Ada Lovelace';
    basket.createGiftCertificatePaymentInstrument('GC-0001', new Money(10, 'USD'));
    basket.addNote('Gift', 'Please wrap the scarf');

    var items = basket.allLineItems.iterator();
    while (items.hasNext()) {
        var item = items.next();
        item.updateTax(item.UUID === gift.UUID ? 0 : TaxMgr.getTaxRate('standard', address.countryCode));
    }
    basket.updateOrderLevelPriceAdjustmentTax();
    basket.updateTotals();
    pdict.Totals = [basket.merchandizeTotalPrice, basket.getAdjustedMerchandizeTotalPrice(false), basket.adjustedMerchandizeTotalPrice,
        basket.shippingTotalPrice, basket.giftCertificateTotalPrice, basket.totalTax, basket.totalNetPrice, basket.totalGrossPrice].join('|');
    pdict.Items = [scarf.adjustedPrice, scarf.proratedPrice, scarf.tax, scarf.adjustedTax, shipment.standardShippingLineItem.price,
        shipment.shippingAddress.lastName, shipment.shippingMethodID, basket.paymentInstruments.length,
        basket.getPaymentInstruments('GIFT_CERTIFICATE').toArray()[0].giftCertificateCode, basket.couponLineItems.length,
        basket.notes.toArray()[0].text, basket.giftCertificateLineItems.toArray()[0].recipientEmail].join('|');
    return PIPELET_NEXT;
}
