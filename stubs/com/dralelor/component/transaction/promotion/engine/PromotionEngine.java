/*
 * Stand-in for the platform's promotion engine: which promotions apply, and what they take off
 * prices. A product promotion discounts the current site's price of its products. The
 * promotion plans: the active campaign assignments of the site, those of a campaign, those of
 * the session's customer (its customer groups) and for a basket (its coupons), and the
 * upcoming ones; the discount plan of a basket and its price adjustments.
 */
package com.dralelor.component.transaction.promotion.engine;

import com.dralelor.beehive.bts.capi.orderprocess.CouponLineItem;
import com.dralelor.beehive.bts.capi.orderprocess.LineItemCtnr;
import com.dralelor.beehive.bts.capi.orderprocess.LineItemGroup;
import com.dralelor.beehive.bts.capi.orderprocess.ProductLineItem;
import com.dralelor.beehive.core.capi.domain.DomainProvider;
import com.dralelor.beehive.core.capi.request.SessionMgr;
import com.dralelor.beehive.foundation.quantity.Money;
import com.dralelor.beehive.xcs.capi.option.ProductOptionModel;
import com.dralelor.beehive.xcs.capi.price.PriceBookMgr;
import com.dralelor.beehive.xcs.capi.product.Product;
import com.dralelor.component.foundation.customer.group.CustomerGroup;
import com.dralelor.component.transaction.coupon.CouponMgr;
import com.dralelor.component.transaction.promotion.Campaign;
import com.dralelor.component.transaction.promotion.ProductPromotion;
import com.dralelor.component.transaction.promotion.PromotionAssignment;
import com.dralelor.component.transaction.promotion.PromotionClass;
import com.dralelor.component.transaction.promotion.PromotionMgr;
import com.dralelor.component.transaction.promotion.PromotionPlan;
import com.dralelor.component.transaction.promotion.compatibility.ExclusivityType;
import com.dralelor.component.transaction.promotion.dao.PriceAdjustment;
import com.dralelor.component.transaction.promotion.dao.PromotionPO;
import com.dralelor.component.transaction.promotion.orderprocess.PromotionLineItemMgr;
import com.dralelor.component.transaction.promotion.rule.DiscountType;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.Date;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import org.springframework.beans.factory.annotation.Autowired;

public class PromotionEngine
{
    @Autowired
    private PriceBookMgr priceBookMgr;

    @Autowired
    private DomainProvider domainProvider;

    @Autowired
    private PromotionMgr promotionMgr;

    @Autowired
    private SessionMgr sessionMgr;

    @Autowired
    private PromotionLineItemMgr promotionLineItemMgr;

    @Autowired
    private CouponMgr couponMgr;

    /** The price of a product with the promotion's discount; not available where it does not discount the product. */
    public Money getPromotionalPrice(ProductPromotion promotion, Product product)
    {
        if (!promotion.isDiscountedProduct(product))
        {
            return Money.NOT_AVAILABLE;
        }
        Money price = priceBookMgr.getPriceModel(product, domainProvider.getSiteDomain()).getPrice();
        return price.isAvailable() ? new Money(price.getCurrencyCode(), promotion.applyTo(price.getValue())) : price;
    }

    /** The promotional price of a product with its options: the stand-in's products have no options. */
    public Money getPromotionalPrice(ProductPromotion promotion, Product product, ProductOptionModel optionModel)
    {
        return getPromotionalPrice(promotion, product);
    }

    /** The assignment of a promotion that counts: an active one of the lowest rank, else its first; null for none. */
    public PromotionAssignment getTopAssignment(PromotionPO promotion)
    {
        return promotion == null ? null : promotion.getAssignments().stream()
                        .min(Comparator.comparing((PromotionAssignment a) -> !a.isActive()).thenComparing(PromotionPlan.SORT_BY_EXCLUSIVITY)).orElse(null);
    }

    /** Of the assignments, the one of each promotion that counts: active and of the lowest rank, in their order. */
    public static List<PromotionAssignment> getTopAssignmentsOfUniquePromotions(Collection<PromotionAssignment> assignments)
    {
        Map<PromotionPO, PromotionAssignment> top = new LinkedHashMap<>();
        assignments.forEach(a -> top.merge(a.getPromotion(), a, (one, other) -> Comparator.comparing((PromotionAssignment x) -> !x.isActive())
                        .thenComparing(PromotionPlan.SORT_BY_EXCLUSIVITY).compare(one, other) <= 0 ? one : other));
        return new ArrayList<>(top.values());
    }

    private Collection<PromotionAssignment> assignments()
    {
        return promotionMgr.getPromotionAssignments(domainProvider.getCampaignDomain());
    }

    private static PromotionPlan plan(Stream<PromotionAssignment> assignments)
    {
        return new PromotionPlan(assignments.collect(Collectors.toList()));
    }

    /**
     * Whether the session's customer (and a basket, by its coupons) meets the assignment's
     * qualifiers: any of them, or all where it matches all. Without a basket, coupons count as
     * met; the session has no source code.
     */
    private boolean qualifies(PromotionAssignment assignment, LineItemCtnr ctnr)
    {
        Set<CustomerGroup> groups = Set.copyOf(sessionMgr.getCurrentEffectiveContext().getCustomerGroups());
        List<Boolean> met = new ArrayList<>();
        if (assignment.isEffectivelyCustomerGroupBased())
        {
            met.add(assignment.getIncludedCustomerGroups().stream().anyMatch(groups::contains));
        }
        if (assignment.isEffectivelyCouponBased())
        {
            met.add(ctnr == null || coupon(assignment, ctnr) != null);
        }
        if (assignment.isEffectivelySourceCodeGroupBased())
        {
            met.add(false);
        }
        return met.isEmpty() || (assignment.isMatchAll() ? !met.contains(false) : met.contains(true));
    }

    /** The coupon line item of the container that brings a coupon-based assignment; null for none. */
    private static CouponLineItem coupon(PromotionAssignment assignment, LineItemCtnr ctnr)
    {
        return ctnr.getCouponLineItems().stream().filter(c -> assignment.getIncludedCoupons().contains(c.getCoupon())).findFirst().orElse(null);
    }

    public PromotionPlan getActivePromotions()
    {
        return plan(assignments().stream().filter(PromotionAssignment::isActive));
    }

    /** The assignments of the campaign that are enabled for a time within the period. */
    public PromotionPlan getActivePromotionsForCampaign(Campaign campaign, Date from, Date to)
    {
        return plan(assignments().stream().filter(a -> a.getCampaign() == campaign && a.isEnabled() && campaign.isEnabled()
                        && (to == null || a.getEffectiveValidFrom() == null || a.getEffectiveValidFrom().before(to))
                        && (from == null || a.getEffectiveValidTo() == null || a.getEffectiveValidTo().after(from))));
    }

    public PromotionPlan getActiveCustomerPromotions()
    {
        return plan(getActivePromotions().getPromotionAssignments(PromotionPlan.SORT_BY_EXCLUSIVITY).stream().filter(a -> qualifies(a, null)));
    }

    /** The active promotions of the session's customer for a basket or order, by its coupons. */
    public PromotionPlan getActiveCustomerPromotions(Object lineItemCtnr)
    {
        return plan(getActivePromotions().getPromotionAssignments(PromotionPlan.SORT_BY_EXCLUSIVITY).stream()
                        .filter(a -> qualifies(a, (LineItemCtnr) lineItemCtnr)));
    }

    public PromotionPlan getActiveCustomerPromotionsForCampaign(Campaign campaign, Date from, Date to)
    {
        return plan(getActivePromotionsForCampaign(campaign, from, to).getPromotionAssignments(PromotionPlan.SORT_BY_EXCLUSIVITY).stream()
                        .filter(a -> qualifies(a, null)));
    }

    /**
     * The active campaign promotions: all of them, or those that apply to the session's customer
     * (and a basket or order, by its coupons).
     */
    public PromotionPlan getActiveCampaignPromotions(boolean applicable, LineItemCtnr lineItemCtnr)
    {
        return !applicable ? getActivePromotions() : getActiveCustomerPromotions(lineItemCtnr);
    }

    /** The active assignment of a coupon-based promotion whose coupon has the code; null for none. */
    public PromotionAssignment getActiveCouponCodePromotionAssignment(String couponCode)
    {
        Object coupon = couponMgr.getCouponByCouponCode(couponCode);
        return coupon == null ? null : getActivePromotions().getPromotionAssignments(PromotionPlan.SORT_BY_EXCLUSIVITY).stream()
                        .filter(a -> a.getIncludedCoupons().contains(coupon)).findFirst().orElse(null);
    }

    /** The enabled assignments that are not active yet but start within the hours. */
    public PromotionPlan getUpcomingPromotions(int previewTime)
    {
        Date until = new Date(System.currentTimeMillis() + previewTime * 3600_000L);
        return plan(assignments().stream().filter(a -> !a.isActive() && a.isEnabled() && a.getEffectiveValidFrom() != null
                        && a.getEffectiveValidFrom().after(new Date()) && a.getEffectiveValidFrom().before(until)));
    }

    public PromotionPlan getUpcomingCustomerPromotions(int previewTime)
    {
        return plan(getUpcomingPromotions(previewTime).getPromotionAssignments(PromotionPlan.SORT_BY_EXCLUSIVITY).stream().filter(a -> qualifies(a, null)));
    }

    /**
     * The discounts of the plan's promotions for a basket or order, the top assignment of each
     * promotion by exclusivity and rank: a product promotion discounts the items of its products,
     * an order promotion the merchandise total after them from its threshold on, a shipping
     * promotion each shipment's shipping; one exclusive in its class takes the class, a globally
     * exclusive one the container.
     */
    public DiscountPlan calculateDiscountPlan(Object lineItemCtnr, PromotionPlan promotionPlan)
    {
        return calculate((LineItemCtnr) lineItemCtnr, promotionPlan, null);
    }

    /** The discounts of the given promotion assignments of a class for a basket or order. */
    public DiscountPlan calculateDiscountPlan(LineItemCtnr lineItemCtnr, Collection<PromotionAssignment> assignments, PromotionClass promotionClass)
    {
        return calculate(lineItemCtnr, plan(assignments.stream().filter(a -> a.getPromotion().getPromotionClass() == promotionClass)), promotionClass);
    }

    private DiscountPlan calculate(LineItemCtnr ctnr, PromotionPlan promotionPlan, PromotionClass promotionClass)
    {
        DiscountPlan plan = new DiscountPlan(ctnr, promotionClass);
        Set<Object> taken = new HashSet<>();
        List<PromotionAssignment> assignments = getTopAssignmentsOfUniquePromotions(promotionPlan.getPromotionAssignments(PromotionPlan.SORT_BY_EXCLUSIVITY));
        // an order promotion not globally exclusive takes nothing from other classes: it follows the product discounts it is measured after
        assignments.sort(Comparator.comparing(a -> a.getPromotion().getPromotionClass() == PromotionClass.ORDER
                        && a.getPromotion().getExclusivityType() != ExclusivityType.GLOBAL));
        for (PromotionAssignment assignment : assignments)
        {
            PromotionPO promotion = assignment.getPromotion();
            CouponLineItem coupon = coupon(assignment, ctnr);
            List<DiscountPlan.Action> actions = new ArrayList<>();
            if (promotion instanceof ProductPromotion)
            {
                ctnr.getIndependentProductLineItems().stream().filter(i -> i.getProduct() != null && ((ProductPromotion) promotion).isDiscountedProduct(i.getProduct()))
                                .forEach(i -> actions.add(new DiscountPlan.Action(assignment, i, i.getQuantityValue(), coupon)));
            }
            else if (promotion.getPromotionClass() == PromotionClass.ORDER && merchandise(ctnr, plan).compareTo(promotion.getDiscountThreshold()) >= 0)
            {
                actions.add(new DiscountPlan.Action(assignment, null, BigDecimal.ONE, coupon));
            }
            else if (promotion.getPromotionClass() == PromotionClass.SHIPPING)
            {
                ctnr.getLineItemGroups().forEach(g -> actions.add(new DiscountPlan.Action(assignment, g, BigDecimal.ONE, coupon)));
            }
            ExclusivityType exclusivity = promotion.getExclusivityType();
            if (!actions.isEmpty() && !taken.contains(ExclusivityType.GLOBAL) && !taken.contains(promotion.getPromotionClass())
                            && (exclusivity != ExclusivityType.GLOBAL || taken.isEmpty()))
            {
                plan.getActions().addAll(actions);
                taken.add(exclusivity == ExclusivityType.GLOBAL ? ExclusivityType.GLOBAL : exclusivity == ExclusivityType.CLASS ? promotion.getPromotionClass() : assignment);
            }
        }
        return plan;
    }

    private static BigDecimal merchandise(LineItemCtnr ctnr)
    {
        return ctnr.getProductLineItems().stream().map(i -> i.getPriceAfterDiscounts()).filter(Money::isAvailable).map(Money::getValue)
                        .reduce(BigDecimal.ZERO, BigDecimal::add);
    }

    /** The merchandise total after the plan's product discounts, in place of the container's discounts that the plan replaces. */
    private static BigDecimal merchandise(LineItemCtnr ctnr, DiscountPlan plan)
    {
        BigDecimal total = ctnr.getPriceAdjustments().stream().filter(a -> a.getParent() instanceof ProductLineItem && replaces(plan, a))
                        .map(a -> a.getPrice().getValue()).reduce(merchandise(ctnr), BigDecimal::subtract);
        return plan.getActions().stream().filter(a -> a.getTarget() instanceof ProductLineItem)
                        .map(a -> discount(a.getPromotionAssignment().getPromotion(), (ProductLineItem) a.getTarget())).reduce(total, BigDecimal::add);
    }

    /** Whether applying the plan replaces the price adjustment: one of an earlier plan (of the plan's promotion class, where it has one). */
    private static boolean replaces(DiscountPlan plan, PriceAdjustment adjustment)
    {
        return adjustment.get("planned") != null && (plan.getPromotionClass() == null || plan.getPromotionClass() == adjustment.get("planned"));
    }

    /** What a product promotion takes off an item: its discounted unit price times its quantity, less its price. */
    private static BigDecimal discount(PromotionPO promotion, ProductLineItem item)
    {
        return promotion.applyTo(item.getBasePrice().getValue()).multiply(item.getQuantityValue()).subtract(item.getPrice().getValue());
    }

    private static BigDecimal shipping(LineItemCtnr ctnr, LineItemGroup shipment)
    {
        return ctnr.getServiceLineItems().stream().filter(i -> i.getLineItemGroup() == shipment).map(i -> i.getPriceAfterDiscounts())
                        .filter(Money::isAvailable).map(Money::getValue).reduce(BigDecimal.ZERO, BigDecimal::add);
    }

    /**
     * Replaces the price adjustments of the container's earlier discount plans (of the plan's
     * promotion class, where it has one) by those of the plan: an item's discounted unit price times its quantity, less its price; the discounted
     * merchandise total less the total; the discounted shipping of a shipment less its shipping.
     * True if the plan discounts anything.
     */
    public boolean applyDiscountPlan(DiscountPlan plan)
    {
        LineItemCtnr ctnr = plan.getLineItemCtnr();
        ctnr.getPriceAdjustments().removeIf(a -> replaces(plan, a));
        for (DiscountPlan.Action action : plan.getActions())
        {
            PromotionPO promotion = action.getPromotionAssignment().getPromotion();
            PriceAdjustment adjustment;
            BigDecimal amount;
            if (action.getTarget() instanceof ProductLineItem)
            {
                ProductLineItem item = (ProductLineItem) action.getTarget();
                adjustment = promotionLineItemMgr.createAdhocProductPriceAdjustment(item, promotion.getID(), action);
                amount = discount(promotion, item);
            }
            else if (action.getTarget() instanceof LineItemGroup)
            {
                LineItemGroup shipment = (LineItemGroup) action.getTarget();
                BigDecimal shipping = shipping(ctnr, shipment);
                adjustment = promotionLineItemMgr.createAdhocShipmentPriceAdjustment(shipment, promotion.getID());
                amount = (promotion.getDiscountType() == DiscountType.FREE_SHIPPING ? BigDecimal.ZERO : promotion.applyTo(shipping)).subtract(shipping);
            }
            else
            {
                BigDecimal merchandise = merchandise(ctnr);
                adjustment = promotionLineItemMgr.createAdhocLineItemCtnrPriceAdjustment(ctnr, promotion.getID(), action);
                amount = promotion.applyTo(merchandise).subtract(merchandise);
            }
            adjustment.set("planned", promotion.getPromotionClass());
            adjustment.setPrice(new Money(ctnr.getCurrencyCode(), amount));
            adjustment.setCouponLineItem(action.getCouponLineItem());
        }
        return !plan.getActions().isEmpty();
    }
}
