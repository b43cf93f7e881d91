/*
 * Stand-in for the platform's record of a redeemed coupon code: the coupon, the code and the
 * customer, kept in the PersistentObjectStore under "CouponRedemption" when an order redeems it.
 */
package com.dralelor.component.transaction.coupon;

import com.dralelor.beehive.core.capi.domain.PersistentObject;

public class CouponRedemption extends PersistentObject
{
    private final Coupon coupon;
    private final String code;
    private final String customerNo;

    public CouponRedemption(Coupon coupon, String code, String customerNo)
    {
        super(coupon.getDomain());
        this.coupon = coupon;
        this.code = code;
        this.customerNo = customerNo;
    }

    public Coupon getCoupon()
    {
        return coupon;
    }

    public String getCode()
    {
        return code;
    }

    public String getCustomerNo()
    {
        return customerNo;
    }
}
