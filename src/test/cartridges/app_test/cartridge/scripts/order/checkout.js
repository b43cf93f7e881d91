/**
 * The inputs of the basket nodes: the session's current or new basket, its default shipment,
 * the product of ProductID, the default shipping method and a payment card of the type
 * CardType whose numbers are sixteen digits from 4 with a valid checksum and whose security
 * code has three digits; and the amount of wool scarves reserved now.
 *
 * @input ProductID : String
 * @input CardType : String
 */
var BasketMgr = require('dw/order/BasketMgr');
var ProductMgr = require('dw/catalog/ProductMgr');
var ShippingMgr = require('dw/order/ShippingMgr');
var ProductInventoryMgr = require('dw/catalog/ProductInventoryMgr');
var payment = Packages.com.dralelor.component.transaction.payment;

function execute(pdict) {
    var basket = BasketMgr.getCurrentOrNewBasket();
    pdict.Basket = basket;
    pdict.Shipment = basket.defaultShipment;
    pdict.Product = ProductMgr.getProduct(pdict.ProductID);
    pdict.Reserved = ProductInventoryMgr.getInventoryList().getRecord('wool-scarf').reserved.value;
    pdict.ShippingMethod = ShippingMgr.getDefaultShippingMethod();
    pdict.PaymentCard = new payment.PaymentCard(pdict.CardType, new payment.spec.PaymentCardNumberSpecification('4[0-9]{15}', true), 3);
    return PIPELET_NEXT;
}
