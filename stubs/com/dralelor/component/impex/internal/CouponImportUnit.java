/*
 * Stand-in for the platform's coupon import unit: coupons (coupon.xsd) of the site's campaign
 * domain, stored by the CouponMgr.
 */
package com.dralelor.component.impex.internal;

import com.dralelor.component.impex.capi.ImportParameters;
import com.dralelor.component.impex.internal.common.ImpexFileLogger;
import com.dralelor.component.transaction.coupon.Coupon;
import com.dralelor.component.transaction.coupon.CouponMgr;
import com.dralelor.kernel.Kernel;

import java.util.HashMap;
import java.util.Map;

import org.w3c.dom.Element;

public class CouponImportUnit extends XMLImportUnit
{
    private final CouponMgr couponMgr = Kernel.getInstance().getBean(CouponMgr.class);

    public CouponImportUnit(ImpexFileLogger logger)
    {
        super(logger, "coupon.xsd");
    }

    @Override
    protected Object find(Element record, ImportParameters parameters)
    {
        return couponMgr.getCoupon(parameters.getDomain(), record.getAttribute("coupon-id"));
    }

    @Override
    protected void store(Element record, Object stored, ImportParameters parameters)
    {
        Map<String, Object> values = new HashMap<>();
        values.put("id", record.getAttribute("coupon-id"));
        put(values, "type", record, "type", text -> text);
        put(values, "enabled", record, "enabled-flag", XMLImportUnit::flag);
        put(values, "prefix", record, "code-prefix", text -> text);
        put(values, "redemptionLimitPerCode", record, "redemption-limit-per-code", Integer::valueOf);
        put(values, "redemptionLimitPerCustomer", record, "redemption-limit-per-customer", Integer::valueOf);
        putList(values, "codes", record, "code");
        couponMgr.storeCoupon(parameters.getDomain(), values, (Coupon) stored);
    }
}
