package dw.order;

import dw.object.ExtensibleObject;

/**
 * A coupon code entered into a basket or order.
 */
public class CouponLineItem extends ExtensibleObject<com.dralelor.beehive.bts.capi.orderprocess.CouponLineItem, CouponLineItem.Factory>
{
    /**
     * Wraps each underlying coupon line item. ctor does no null check of its own.
     */
    public static class Factory extends ExtensibleObject.AbstractFactory<CouponLineItem, com.dralelor.beehive.bts.capi.orderprocess.CouponLineItem>
    {
        @Override
        public CouponLineItem ctor(com.dralelor.beehive.bts.capi.orderprocess.CouponLineItem iobj)
        {
            return new CouponLineItem(this, iobj);
        }
    }

    /**
     * Private, so coupon line items are only built through Factory.ctor.
     */
    private CouponLineItem(Factory factory, com.dralelor.beehive.bts.capi.orderprocess.CouponLineItem iobj)
    {
        super(factory, iobj);
    }

    public String getCouponCode()
    {
        // The code as held by the underlying coupon line item.
        return impl.getCouponCode();
    }

    /**
     * @return whether a price adjustment of the container came by the code
     */
    public boolean isApplied()
    {
        return impl.isApplied();
    }
}
