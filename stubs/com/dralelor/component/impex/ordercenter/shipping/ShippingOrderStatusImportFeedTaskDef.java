/*
 * Stand-in for the platform's import of shipping order states from the order center: a record
 * (orderNo, shippingOrderNo, status: a ShippingOrderStatus, shipDate yyyy-mm-dd, trackingInfos
 * [{id, carrier, trackingNumber}]) sets the state of a shipping order of the order that is
 * neither shipped nor cancelled, adds its tracking information and, when shipped, its ship
 * date (that of the record, else now).
 */
package com.dralelor.component.impex.ordercenter.shipping;

import com.dralelor.beehive.bts.capi.orderprocess.fulfillment.ShippingOrder;
import com.dralelor.beehive.bts.capi.orderprocess.fulfillment.ShippingOrderStatus;
import com.dralelor.beehive.bts.capi.orderprocess.fulfillment.TrackingInfo;
import com.dralelor.beehive.core.capi.domain.Domain;
import com.dralelor.component.impex.ordercenter.ImportFeedTaskDef;

import java.util.List;
import java.util.Map;

import org.joda.time.DateTime;

public class ShippingOrderStatusImportFeedTaskDef extends ImportFeedTaskDef
{
    @Override
    public FeedType getFeedType()
    {
        return FeedType.SHIPPING_ORDER_STATUS;
    }

    @Override
    @SuppressWarnings("unchecked")
    protected void apply(Domain domain, Map<String, Object> record)
    {
        ShippingOrder shippingOrder = getOrder(domain, record).getShippingOrder((String) record.get("shippingOrderNo"));
        if (shippingOrder == null || shippingOrder.getStatus() == ShippingOrderStatus.SHIPPED || shippingOrder.getStatus() == ShippingOrderStatus.CANCELLED)
        {
            throw new IllegalArgumentException("No shipping order " + record.get("shippingOrderNo") + " to change"
                            + (shippingOrder == null ? "" : ": it is " + shippingOrder.getStatus()));
        }
        ShippingOrderStatus status = ShippingOrderStatus.valueOf((String) record.get("status"));
        for (Map<String, String> info : (List<Map<String, String>>) record.getOrDefault("trackingInfos", List.of()))
        {
            TrackingInfo trackingInfo = shippingOrder.addTrackingInfo(info.get("id"));
            trackingInfo.setCarrier(info.get("carrier"));
            trackingInfo.setTrackingNumber(info.get("trackingNumber"));
        }
        shippingOrder.setStatus(status);
        if (status == ShippingOrderStatus.SHIPPED)
        {
            shippingOrder.setShipDate(record.get("shipDate") == null ? DateTime.now() : DateTime.parse((String) record.get("shipDate")));
        }
    }
}
