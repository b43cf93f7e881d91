/**
 * Refuses to create orders from an empty basket and from one of a product that inventory
 * cannot give, which stays unreserved.
 */
var BasketMgr = require('dw/order/BasketMgr');
var OrderMgr = require('dw/order/OrderMgr');
var ProductInventoryMgr = require('dw/catalog/ProductInventoryMgr');

function refused(basket) {
    try {
        return OrderMgr.createOrder(basket).orderNo;
    } catch (e) {
        return e.javaException.getClass().getSimpleName();
    }
}

function execute(pdict) {
    var basket = BasketMgr.getCurrentOrNewBasket();
    var empty = refused(basket);
    basket.createProductLineItem('cotton-tee', basket.defaultShipment);
    pdict.Refused = [empty, refused(basket), ProductInventoryMgr.getInventoryList().getRecord('cotton-tee').reserved.value,
        BasketMgr.getCurrentBasket().UUID === basket.UUID].join('|');
    return PIPELET_NEXT;
}
