/*
 * Stand-in for the platform's persistent class of coupons: the coupons of the store.
 */
package com.dralelor.component.transaction.coupon.dao;

import com.dralelor.beehive.core.capi.domain.Domain;
import com.dralelor.component.transaction.coupon.Coupon;

import java.util.Map;

public class CouponPO extends Coupon
{
    public CouponPO(Domain domain, Map<String, Object> record)
    {
        super(domain, record);
    }
}
