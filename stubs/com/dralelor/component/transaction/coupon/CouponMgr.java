/*
 * Stand-in for the platform's coupon manager: the coupons of the campaign domains in the
 * PersistentObjectStore, loaded from "coupons" of campaign.json; codes are found ignoring case
 * among the coupons of the current site. A system code is the coupon's prefix and eight
 * random characters, unique among its codes.
 */
package com.dralelor.component.transaction.coupon;

import com.dralelor.beehive.bts.capi.orderprocess.LineItemCtnr;
import com.dralelor.beehive.core.capi.domain.Domain;
import com.dralelor.beehive.core.capi.domain.DomainMgr;
import com.dralelor.beehive.core.capi.domain.DomainProvider;
import com.dralelor.beehive.core.capi.domain.PersistentObjectStore;
import com.dralelor.component.transaction.coupon.dao.CouponPO;
import com.dralelor.component.transaction.promotion.PromotionMgr;

import java.io.IOException;
import java.security.SecureRandom;
import java.util.Collection;
import java.util.HashMap;
import java.util.Map;
import java.util.stream.Collectors;

import javax.annotation.PostConstruct;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;

public class CouponMgr
{
    private static final String CODE_CHARACTERS = "ABCDEFGHJKLMNPQRSTUVWXYZ23456789";

    @Value("${dralelor.data.root}")
    private String dataRoot;

    @Autowired
    private PersistentObjectStore store;

    @Autowired
    private DomainMgr domainMgr;

    @Autowired
    private DomainProvider domainProvider;

    private final SecureRandom random = new SecureRandom();

    @PostConstruct
    void load() throws IOException
    {
        for (Map<String, Object> record : PromotionMgr.data(dataRoot, "coupons"))
        {
            store.load("Coupon", new CouponPO(domainMgr.getDomainByName((String) record.get("site")), record));
        }
    }

    public Collection<Coupon> getCoupons(Domain domain)
    {
        return store.getAll("Coupon", domain.getDomainID());
    }

    /** The coupon of the ID in the domain, else null. */
    public Coupon getCoupon(Domain domain, String id)
    {
        return getCoupons(domain).stream().filter(c -> c.getID().equals(id)).findFirst().orElse(null);
    }

    /** The coupon of the current site that has the code, else null. */
    public Coupon getCouponByCouponCode(String code)
    {
        return getCoupons(domainProvider.getCampaignDomain()).stream().filter(c -> c.codes.stream().anyMatch(code::equalsIgnoreCase))
                        .findFirst().orElse(null);
    }

    /** The redemptions of a code of a coupon in the domain (of every domain for null). */
    public Collection<CouponRedemption> getCouponRedemptions(Domain domain, String code, String couponID)
    {
        return store.<CouponRedemption>getAll("CouponRedemption", domain == null ? null : domain.getDomainID()).stream()
                        .filter(r -> r.getCode().equalsIgnoreCase(code) && r.getCoupon().getID().equals(couponID)).collect(Collectors.toList());
    }

    /** A new code of an enabled coupon of system codes; null for other coupons. */
    public String issueNextCouponCode(Coupon coupon)
    {
        if (coupon.getType() != CouponType.SYSTEM_CODES || !coupon.isEnabled())
        {
            return null;
        }
        String code;
        do
        {
            StringBuilder next = new StringBuilder(coupon.getCouponCodePrefix() == null ? "" : coupon.getCouponCodePrefix());
            random.ints(8, 0, CODE_CHARACTERS.length()).forEach(i -> next.append(CODE_CHARACTERS.charAt(i)));
            code = next.toString();
        }
        while (coupon.codes.contains(code));
        coupon.codes.add(code);
        return code;
    }

    /**
     * The validation of a code of a coupon for a basket or order: unknown, disabled, the code or
     * another of the coupon entered already, the code redeemed as often as the coupon allows (by
     * anyone, or by the customer), no promotion; else NO_APPLICABLE_PROMOTION: it may be entered.
     */
    public CouponCodeStatus validateCouponCode(String code, Coupon coupon, LineItemCtnr ctnr)
    {
        String customerNo = ctnr.getCustomer().getProfile() == null ? null : ctnr.getCustomer().getProfile().getCustomerNo();
        Integer perCode = coupon == null ? null : coupon.getRedemptionLimitPerCouponCodeObj();
        Integer perCustomer = coupon == null ? null : coupon.getRedemptionLimitPerCustomerObj();
        if (coupon == null || coupon.codes.stream().noneMatch(code::equalsIgnoreCase))
        {
            return CouponCodeStatus.COUPON_UNKNOWN;
        }
        if (!coupon.isEnabled())
        {
            return CouponCodeStatus.COUPON_DISABLED;
        }
        if (ctnr.getCouponLineItems().stream().anyMatch(c -> c.getCouponCode().equalsIgnoreCase(code)))
        {
            return CouponCodeStatus.COUPON_CODE_ALREADY_IN_BASKET;
        }
        if (ctnr.getCouponLineItems().stream().anyMatch(c -> c.getCoupon() == coupon))
        {
            return CouponCodeStatus.COUPON_ALREADY_IN_BASKET;
        }
        if (perCode != null && getCouponRedemptions(null, code, coupon.getID()).size() >= perCode)
        {
            return CouponCodeStatus.COUPON_CODE_ALREADY_REDEEMED;
        }
        if (perCustomer != null && customerNo != null && store.<CouponRedemption>getAll("CouponRedemption", null).stream()
                        .filter(r -> r.getCoupon() == coupon && customerNo.equals(r.getCustomerNo())).count() >= perCustomer)
        {
            return CouponCodeStatus.CUSTOMER_REDEMPTION_LIMIT_EXCEEDED;
        }
        return coupon.getPromotionAssignments().isEmpty() ? CouponCodeStatus.NO_ACTIVE_PROMOTION : CouponCodeStatus.NO_APPLICABLE_PROMOTION;
    }

    /** Stores a coupon of an import in the domain: the record's values over those of the coupon it takes the place of, if any. */
    public Coupon storeCoupon(Domain domain, Map<String, Object> record, Coupon replaced)
    {
        Map<String, Object> values = new HashMap<>();
        if (replaced != null)
        {
            values.putAll(replaced.record);
            values.put("codes", replaced.codes);
            store.remove(replaced);
        }
        values.putAll(record);
        return store.add("Coupon", new CouponPO(domain, values));
    }
}
