/*
 * Stand-in for the platform's tracking information of a shipping order: its ID, carrier and
 * tracking number.
 */
package com.dralelor.beehive.bts.capi.orderprocess.fulfillment;

import com.dralelor.beehive.core.capi.domain.ExtensibleObject;

public class TrackingInfo extends ExtensibleObject
{
    private final String id;
    private String carrier;
    private String trackingNumber;

    public TrackingInfo(ShippingOrder shippingOrder, String id)
    {
        super(shippingOrder.getDomain(), "TrackingInfo");
        this.id = id;
    }

    public String getID()
    {
        return id;
    }

    public String getCarrier()
    {
        return carrier;
    }

    public void setCarrier(String carrier)
    {
        this.carrier = carrier;
    }

    public String getTrackingNumber()
    {
        return trackingNumber;
    }

    public void setTrackingNumber(String trackingNumber)
    {
        this.trackingNumber = trackingNumber;
    }
}
