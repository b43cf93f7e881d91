/*
 * Stand-in for the platform's coupon line item: a coupon code entered into a basket or order,
 * of a coupon of the site, or an ad hoc code that no coupon has. It is applied while price
 * adjustments of the container name it.
 */
package com.dralelor.beehive.bts.capi.orderprocess;

import com.dralelor.beehive.core.capi.domain.ExtensibleObject;
import com.dralelor.component.transaction.coupon.Coupon;

public class CouponLineItem extends ExtensibleObject
{
    private final LineItemCtnr lineItemCtnr;
    private final String couponCode;
    private final Coupon coupon;

    public CouponLineItem(LineItemCtnr lineItemCtnr, String couponCode, Coupon coupon)
    {
        super(lineItemCtnr.getDomain(), "CouponLineItem");
        this.lineItemCtnr = lineItemCtnr;
        this.couponCode = couponCode;
        this.coupon = coupon;
    }

    public LineItemCtnr getLineItemCtnr()
    {
        return lineItemCtnr;
    }

    public String getCouponCode()
    {
        return couponCode;
    }

    /** The coupon of the code; null for an ad hoc code. */
    public Coupon getCoupon()
    {
        return coupon;
    }

    public boolean isApplied()
    {
        return lineItemCtnr.getPriceAdjustments().stream().anyMatch(a -> a.getCouponLineItem() == this);
    }
}
