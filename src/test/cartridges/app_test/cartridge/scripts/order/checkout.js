/**
 * The inputs of the basket nodes: the session's current or new basket, its default shipment,
 * the product of ProductID, the default shipping method and the site's payment card of the type
 * CardType; and the amount of wool scarves reserved now.
 *
 * @input ProductID : String
 * @input CardType : String
 */
var BasketMgr = require('dw/order/BasketMgr');
var ProductMgr = require('dw/catalog/ProductMgr');
var ShippingMgr = require('dw/order/ShippingMgr');
var ProductInventoryMgr = require('dw/catalog/ProductInventoryMgr');
var PaymentMgr = require('dw/order/PaymentMgr');

function execute(pdict) {
    var basket = BasketMgr.getCurrentOrNewBasket();
    pdict.Basket = basket;
    pdict.Shipment = basket.defaultShipment;
    pdict.Product = ProductMgr.getProduct(pdict.ProductID);
    pdict.Reserved = ProductInventoryMgr.getInventoryList().getRecord('wool-scarf').reserved.value;
    pdict.ShippingMethod = ShippingMgr.getDefaultShippingMethod();
    pdict.PaymentCard = PaymentMgr.getPaymentCard(pdict.CardType);
    return PIPELET_NEXT;
}
