/*
 * Stand-in for the platform's assignment of a promotion to a campaign, an entry of the
 * campaign's "promotions" in campaign.json (id, enabled, rank, start, end, matchAll and the
 * qualifiers coupons, customerGroups and sourceCodeGroups, which add to the campaign's). It is
 * its own qualifiers; its name, texts and image are its promotion's. Its dates are the later start and the earlier end of it and its campaign.
 */
package com.dralelor.component.transaction.promotion;

import com.dralelor.beehive.core.capi.domain.ExtensibleObject;
import com.dralelor.beehive.core.capi.domain.MarkupText;
import com.dralelor.beehive.core.capi.domain.MediaFile;
import com.dralelor.beehive.core.capi.sourcecode.SourceCodeGroup;
import com.dralelor.component.foundation.customer.group.CustomerGroup;
import com.dralelor.component.foundation.customer.group.CustomerGroupMgr;
import com.dralelor.component.transaction.coupon.Coupon;
import com.dralelor.component.transaction.coupon.CouponMgr;
import com.dralelor.component.transaction.promotion.compatibility.ExclusivityType;
import com.dralelor.component.transaction.promotion.dao.PromotionPO;
import com.dralelor.kernel.Kernel;

import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.function.Function;
import java.util.stream.Collectors;
import java.util.stream.Stream;

public class PromotionAssignment extends ExtensibleObject
{
    private final PromotionPO promotion;
    private final Campaign campaign;
    final Map<String, Object> record;

    public PromotionAssignment(PromotionPO promotion, Campaign campaign, Map<String, Object> record)
    {
        super(campaign.getDomain(), "Promotion");
        this.promotion = promotion;
        this.campaign = campaign;
        this.record = record;
    }

    public PromotionPO getPromotion()
    {
        return promotion;
    }

    public Campaign getCampaign()
    {
        return campaign;
    }

    public String getName()
    {
        return promotion.getName();
    }

    public MarkupText getCalloutMsg()
    {
        return promotion.get("calloutMsg") == null ? null : new MarkupText((String) promotion.get("calloutMsg"));
    }

    public MarkupText getDetails()
    {
        return promotion.get("details") == null ? null : new MarkupText((String) promotion.get("details"));
    }

    /** The promotion's image, a static file of its site. */
    public MediaFile getImage()
    {
        return promotion.get("image") == null ? null : new MediaFile(getDomain().getDomainID(), (String) promotion.get("image"));
    }

    public boolean isEnabled()
    {
        return !Boolean.FALSE.equals(record.get("enabled"));
    }

    public Date getEffectiveValidFrom()
    {
        Date own = PromotionMgr.date(record.get("start"));
        Date campaignStart = campaign.getStartDate();
        return own == null || campaignStart != null && campaignStart.after(own) ? campaignStart : own;
    }

    public Date getEffectiveValidTo()
    {
        Date own = PromotionMgr.date(record.get("end"));
        Date campaignEnd = campaign.getEndDate();
        return own == null || campaignEnd != null && campaignEnd.before(own) ? campaignEnd : own;
    }

    /** Whether the assignment, its promotion and its campaign are enabled now, within its dates. */
    public boolean isActive()
    {
        return isEnabled() && promotion.isEnabled() && campaign.isEnabled()
                        && PromotionMgr.within(new Date(), getEffectiveValidFrom(), getEffectiveValidTo());
    }

    public PromotionAssignment getQualifiers()
    {
        return this;
    }

    /** The objects of the qualifier's IDs of the assignment and its campaign. */
    @SuppressWarnings("unchecked")
    private <T> List<T> qualifiers(String name, Function<String, T> byID)
    {
        return Stream.concat(((List<String>) campaign.record.getOrDefault(name, List.of())).stream(),
                        ((List<String>) record.getOrDefault(name, List.of())).stream()).map(byID).filter(Objects::nonNull).collect(Collectors.toList());
    }

    public List<Coupon> getIncludedCoupons()
    {
        return qualifiers("coupons", id -> Kernel.getInstance().getBean(CouponMgr.class).getCoupon(getDomain(), id));
    }

    public List<CustomerGroup> getIncludedCustomerGroups()
    {
        return qualifiers("customerGroups", id -> Kernel.getInstance().getBean(CustomerGroupMgr.class).getCustomerGroup(id, getDomain()));
    }

    public List<SourceCodeGroup> getIncludedSourceCodeGroups()
    {
        return qualifiers("sourceCodeGroups", id -> Kernel.getInstance().getBean(PromotionMgr.class).getSourceCodeGroup(getDomain(), id));
    }

    public boolean isEffectivelyCouponBased()
    {
        return !getIncludedCoupons().isEmpty();
    }

    public boolean isEffectivelyCustomerGroupBased()
    {
        return !getIncludedCustomerGroups().isEmpty();
    }

    public boolean isEffectivelySourceCodeGroupBased()
    {
        return !getIncludedSourceCodeGroups().isEmpty();
    }

    public boolean isMatchAll()
    {
        return Boolean.TRUE.equals(record.get("matchAll"));
    }

    public ExclusivityType getExclusivityType()
    {
        return promotion.getExclusivityType();
    }

    public Integer getRankObj()
    {
        return (Integer) record.get("rank");
    }
}
