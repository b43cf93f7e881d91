/**
 * What the order nodes left: the order's number and status, its items, the shipping method of
 * its shipment, whether it has a shipping and a billing address, its payment instruments and
 * the processor of the payment transaction, if there are an order and a transaction; the number
 * of items of the basket, if any; and how many more wool scarves are reserved than at
 * checkout.js.
 */
var ProductInventoryMgr = require('dw/catalog/ProductInventoryMgr');

function execute(pdict) {
    var order = pdict.Order;
    var state = [];
    if (order) {
        var items = order.productLineItems.toArray().map(function (item) { return item.productID + ' x' + item.quantityValue; });
        var payments = order.paymentInstruments.toArray().map(function (pi) { return pi.paymentMethod + ' ' + pi.amount; });
        state.push(order.orderNo, order.status.value, items.join(','), order.defaultShipment.shippingMethodID,
            order.defaultShipment.shippingAddress !== null && order.billingAddress !== null,
            payments.join(','), pdict.PaymentTransaction ? pdict.PaymentTransaction.paymentProcessor.ID : 'none');
    }
    state.push(pdict.Basket ? pdict.Basket.productLineItems.length : 'none',
        ProductInventoryMgr.getInventoryList().getRecord('wool-scarf').reserved.value - pdict.Reserved);
    pdict.State = state.join('|');
    return PIPELET_NEXT;
}
