/*
 * Stand-in for the platform's shipping order: what of an order is shipped together, from a
 * shipment of the order, with its shipping method and address, status (confirmed, in the
 * warehouse, shipped or cancelled), ship date and tracking information by ID.
 */
package com.dralelor.beehive.bts.capi.orderprocess.fulfillment;

import com.dralelor.beehive.bsc.capi.shipping.ShippingMethod;
import com.dralelor.beehive.bsc.capi.shipping.ShippingMethodMgr;
import com.dralelor.beehive.bts.capi.orderprocess.StaticAddress;
import com.dralelor.kernel.Kernel;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

import org.joda.time.DateTime;

public class ShippingOrder extends ItemCtnr<ShippingOrderItem>
{
    /** The tracking information of a shipping order, also by ID. */
    public static class TrackingInfos extends ArrayList<TrackingInfo>
    {
        public Map<String, TrackingInfo> asMap()
        {
            Map<String, TrackingInfo> byID = new LinkedHashMap<>();
            forEach(info -> byID.put(info.getID(), info));
            return byID;
        }
    }

    private final TrackingInfos trackingInfos = new TrackingInfos();
    private ShippingOrderStatus status = ShippingOrderStatus.CONFIRMED;
    private String shippingMethodID;
    private String shippingAddressID;
    private DateTime shipDate;

    public ShippingOrder(Order order, String shippingOrderNumber)
    {
        super(order, "ShippingOrder", shippingOrderNumber);
    }

    public String getShippingOrderNumber()
    {
        return getDocumentNo();
    }

    public ShippingOrderStatus getStatus()
    {
        return status;
    }

    public void setStatus(ShippingOrderStatus status)
    {
        this.status = status;
        touch();
    }

    /** A confirmed shipping order goes to the warehouse; one of another state cannot. */
    public void setStatusWarehouse()
    {
        if (status != ShippingOrderStatus.CONFIRMED)
        {
            throw new IllegalStateException("Shipping order " + getDocumentNo() + " is " + status + ", not CONFIRMED");
        }
        setStatus(ShippingOrderStatus.WAREHOUSE);
    }

    public ShippingMethod getShippingMethod()
    {
        return Kernel.getInstance().getBean(ShippingMethodMgr.class).getShippingMethod(shippingMethodID, getDomain());
    }

    public void setShippingMethodID(String shippingMethodID)
    {
        this.shippingMethodID = shippingMethodID;
        touch();
    }

    /** The address of the order that the ID names, else null. */
    public StaticAddress getShippingAddress()
    {
        return getOrder().getStaticAddresses().stream().filter(a -> a.getUUID().equals(shippingAddressID)).findFirst().orElse(null);
    }

    public void setShippingAddressID(String shippingAddressID)
    {
        this.shippingAddressID = shippingAddressID;
        touch();
    }

    public DateTime getShipDate()
    {
        return shipDate;
    }

    public void setShipDate(DateTime shipDate)
    {
        this.shipDate = shipDate;
        touch();
    }

    public TrackingInfos getTrackingInfos()
    {
        return trackingInfos;
    }

    /** New tracking information of the ID; an ID may be there once. */
    public TrackingInfo addTrackingInfo(String id)
    {
        if (trackingInfos.asMap().containsKey(id))
        {
            throw new IllegalArgumentException("Shipping order " + getDocumentNo() + " has tracking information " + id);
        }
        TrackingInfo info = new TrackingInfo(this, id);
        trackingInfos.add(info);
        return info;
    }
}
