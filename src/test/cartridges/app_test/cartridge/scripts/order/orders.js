/**
 * Creates an order from the session's basket, fails it and undoes that, places it, cancels it
 * and undoes that, with the reserved quantity of a product after each step and the changes of
 * state that are refused; finds the order by number, by queries, by a search and by processing
 * orders, and opens a basket to edit it.
 *
 * @output OrderNo : String
 */
var BasketMgr = require('dw/order/BasketMgr');
var OrderMgr = require('dw/order/OrderMgr');
var Order = require('dw/order/Order');
var ProductInventoryMgr = require('dw/catalog/ProductInventoryMgr');

function reserved() {
    return ProductInventoryMgr.getInventoryList().getRecord('wool-scarf').reserved.value;
}

var before;

function state(order, status) {
    return (status ? status.code + ':' : '') + order.status.value + ':' + (reserved() - before);
}

function processed(orderNo) {
    var numbers = [];
    OrderMgr.processOrders(function (order) { numbers.push(order.orderNo); }, 'orderNo = {0}', orderNo);
    return numbers.join(',') === orderNo;
}

function execute(pdict) {
    var basket = BasketMgr.getCurrentBasket();
    before = reserved();
    var order = OrderMgr.createOrder(basket);
    pdict.OrderNo = order.orderNo;
    var steps = [state(order), BasketMgr.getCurrentBasket() === null];
    steps.push(state(order, OrderMgr.failOrder(order)), BasketMgr.getCurrentBasket() !== null);
    steps.push(state(order, OrderMgr.undoFailOrder(order)), state(order, OrderMgr.placeOrder(order)));
    steps.push(state(order, OrderMgr.cancelOrder(order)), state(order, OrderMgr.undoCancelOrder(order)));
    pdict.Steps = steps.join('|');
    pdict.Refused = [OrderMgr.placeOrder(order).code, OrderMgr.failOrder(order).code, OrderMgr.undoFailOrder(order).code,
        OrderMgr.undoCancelOrder(order).code].join('|');
    pdict.Order = [order.totalGrossPrice, order.productLineItems.length, order.defaultShipment.shippingAddress.city,
        order.couponLineItems.toArray()[0].couponCode, order.paymentInstruments.length, order.exportStatus.value].join('|');

    var sameNo = function (found) { return found !== null && found.orderNo === order.orderNo; };
    pdict.Found = [sameNo(OrderMgr.getOrder(order.orderNo)), OrderMgr.queryOrders('orderNo = {0}', null, order.orderNo).count,
        sameNo(OrderMgr.queryOrder('orderNo = {0} AND status = {1}', order.orderNo, Order.ORDER_STATUS_OPEN)),
        sameNo(OrderMgr.searchOrder('orderNo = {0}', order.orderNo)), OrderMgr.getOrder('nonesuch') === null, processed(order.orderNo),
        /^\d{8}$/.test(OrderMgr.createOrderNo())].join('|');
    var edit = BasketMgr.createBasketFromOrder(order);
    pdict.Edit = [edit.productLineItems.length, edit.totalGrossPrice].join('|');
    return PIPELET_NEXT;
}
