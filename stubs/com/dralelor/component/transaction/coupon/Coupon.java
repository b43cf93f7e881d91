/*
 * Stand-in for the platform's coupon: a coupon of the campaign domain from "coupons" of
 * campaign.json (site, id, type, enabled, codes, prefix, redemptionLimitPerCode,
 * redemptionLimitPerCustomer, redemptionLimitPerTime, timePeriod): its fixed codes, or for
 * system codes the codes issued so far. Its promotions are the assignments it qualifies.
 */
package com.dralelor.component.transaction.coupon;

import com.dralelor.beehive.core.capi.domain.Domain;
import com.dralelor.beehive.core.capi.domain.PersistentObject;
import com.dralelor.component.transaction.promotion.PromotionAssignment;
import com.dralelor.component.transaction.promotion.PromotionMgr;
import com.dralelor.kernel.Kernel;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

public class Coupon extends PersistentObject
{
    final Map<String, Object> record;
    final List<String> codes;

    @SuppressWarnings("unchecked")
    public Coupon(Domain domain, Map<String, Object> record)
    {
        super(domain);
        this.record = record;
        this.codes = new ArrayList<>((List<String>) record.getOrDefault("codes", List.of()));
    }

    /** The codes: the fixed ones, or those issued so far. */
    public List<String> getCodes()
    {
        return codes;
    }

    public String getID()
    {
        return (String) record.get("id");
    }

    public CouponType getType()
    {
        return CouponType.valueOf((String) record.getOrDefault("type", "SINGLE_CODE"));
    }

    public boolean isEnabled()
    {
        return !Boolean.FALSE.equals(record.get("enabled"));
    }

    public String getCouponCodePrefix()
    {
        return (String) record.get("prefix");
    }

    public Integer getRedemptionLimitPerCouponCodeObj()
    {
        return (Integer) record.get("redemptionLimitPerCode");
    }

    public int getRedemptionLimitPerCouponCode()
    {
        return getRedemptionLimitPerCouponCodeObj();
    }

    public Integer getRedemptionLimitPerCustomerObj()
    {
        return (Integer) record.get("redemptionLimitPerCustomer");
    }

    public int getRedemptionLimitPerCustomer()
    {
        return getRedemptionLimitPerCustomerObj();
    }

    public Integer getRedemptionLimitPerTimeObj()
    {
        return (Integer) record.get("redemptionLimitPerTime");
    }

    public int getRedemptionLimitPerTime()
    {
        return getRedemptionLimitPerTimeObj();
    }

    public Integer getTimePeriodObj()
    {
        return (Integer) record.get("timePeriod");
    }

    public int getTimePeriod()
    {
        return getTimePeriodObj();
    }

    public List<PromotionAssignment> getPromotionAssignments()
    {
        return Kernel.getInstance().getBean(PromotionMgr.class).getPromotionAssignments(getDomain()).stream()
                        .filter(a -> a.getIncludedCoupons().contains(this)).collect(Collectors.toList());
    }
}
