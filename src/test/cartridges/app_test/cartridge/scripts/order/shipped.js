/**
 * The state, ship date, carrier and number of the tracking information TrackingID of the first
 * shipping order of the order of OrderNo.
 *
 * @input OrderNo : String
 * @input TrackingID : String
 */
var OrderMgr = require('dw/order/OrderMgr');
var StringUtils = require('dw/util/StringUtils');

function execute(pdict) {
    var shippingOrder = OrderMgr.getOrder(pdict.OrderNo).shippingOrders.toArray()[0];
    var tracking = shippingOrder.getTrackingInfo(pdict.TrackingID);
    pdict.Shipped = [shippingOrder.status.value, StringUtils.formatCalendar(new dw.util.Calendar(shippingOrder.shipDate), 'yyyy-MM-dd'),
        tracking.carrier, tracking.trackingNumber].join('|');
    return PIPELET_NEXT;
}
