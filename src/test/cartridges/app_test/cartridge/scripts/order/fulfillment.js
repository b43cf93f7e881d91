/**
 * Creates the shipping orders of an order, sends one to the warehouse with tracking
 * information and invoices it; grants an appeasement on the order's products, shared by their
 * prices, with its reason and invoice, and completes it. Refuses a second warehouse step and
 * items for a completed appeasement.
 *
 * @input OrderNo : String
 */
var OrderMgr = require('dw/order/OrderMgr');
var Appeasement = require('dw/order/Appeasement');
var ArrayList = require('dw/util/ArrayList');
var Money = require('dw/value/Money');

function refused(change) {
    try {
        change();
        return 'accepted';
    } catch (e) {
        return e.javaException.getClass().getSimpleName();
    }
}

function execute(pdict) {
    var order = OrderMgr.getOrder(pdict.OrderNo);
    var created = OrderMgr.createShippingOrders(order).status;
    var again = OrderMgr.createShippingOrders(order).status;
    var shippingOrder = order.shippingOrders.toArray()[0];
    var quantities = shippingOrder.items.toArray().map(function (item) { return item.quantity.value; }).join(',');
    shippingOrder.setStatusWarehouse();
    shippingOrder.addTrackingInfo('parcel-1').trackingNumber = '1Z999';
    pdict.Shipping = [created, again, order.shippingOrders.length, shippingOrder.shippingOrderNumber, quantities, shippingOrder.status.value,
        shippingOrder.getTrackingInfo('parcel-1').trackingNumber, shippingOrder.shippingMethod.ID, shippingOrder.shippingAddress_2.city,
        shippingOrder.createInvoice().invoiceNumber, shippingOrder.invoice.invoiceNumber,
        refused(function () { shippingOrder.setStatusWarehouse(); })].join('|');

    var items = new ArrayList();
    var products = order.productLineItems.iterator();
    while (products.hasNext()) {
        items.add(products.next().orderItem);
    }
    var appeasement = order.createAppeasement();
    appeasement.addItems(new Money(10, 'USD'), items);
    appeasement.setReasonCode('DELAYED_DELIVERY');
    appeasement.reasonNote = 'Arrived a week late';
    var shares = appeasement.items.toArray().map(function (item) { return item.orderItem.lineItem.productID + ':' + item.grossPrice; });
    var invoice = appeasement.createInvoice('INV-A1').invoiceNumber;
    appeasement.setStatus(Appeasement.STATUS_COMPLETED);
    pdict.Appeasement = [appeasement.appeasementNumber, shares.join(','), appeasement.reasonCode.value, invoice, appeasement.invoiceNumber,
        appeasement.status.value, order.appeasements.length, refused(function () { appeasement.addItems(new Money(1, 'USD'), items); })].join('|');
    return PIPELET_NEXT;
}
