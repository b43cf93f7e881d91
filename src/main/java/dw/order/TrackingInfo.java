/*
 * Wraps a platform tracking record of a shipping order as an extensible object. Every getter and
 * setter passes straight through to the wrapped record, so changes land there at once.
 */
package dw.order;

import dw.object.ExtensibleObject;

/**
 * Tracking information of a shipping order: its ID, carrier and tracking number.
 */
public class TrackingInfo extends ExtensibleObject<com.dralelor.beehive.bts.capi.orderprocess.fulfillment.TrackingInfo, TrackingInfo.Factory>
{
    public static class Factory extends ExtensibleObject.AbstractFactory<TrackingInfo, com.dralelor.beehive.bts.capi.orderprocess.fulfillment.TrackingInfo>
    {
        @Override
        public TrackingInfo ctor(com.dralelor.beehive.bts.capi.orderprocess.fulfillment.TrackingInfo iobj)
        {
            return new TrackingInfo(this, iobj);
        }
    }

    private TrackingInfo(Factory factory, com.dralelor.beehive.bts.capi.orderprocess.fulfillment.TrackingInfo iobj)
    {
        super(factory, iobj);
    }

    /**
     * The ID has a getter only; unlike carrier and tracking number, it cannot be changed here.
     */
    public String getID()
    {
        return impl.getID();
    }

    public String getCarrier()
    {
        return impl.getCarrier();
    }

    public void setCarrier(String carrier)
    {
        // No validation: null or empty values are passed on as given.
        impl.setCarrier(carrier);
    }

    public String getTrackingNumber()
    {
        return impl.getTrackingNumber();
    }

    public void setTrackingNumber(String trackingNumber)
    {
        impl.setTrackingNumber(trackingNumber);
    }
}
