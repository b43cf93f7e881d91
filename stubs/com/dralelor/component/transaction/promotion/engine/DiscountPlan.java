/*
 * Stand-in for the platform's discount plan of a basket or order: the discounts (plan actions)
 * that the promotions of a promotion plan give it, each of a promotion assignment for a
 * product line item, the merchandise total or a shipment, possibly by a coupon line item.
 */
package com.dralelor.component.transaction.promotion.engine;

import com.dralelor.beehive.bts.capi.orderprocess.CouponLineItem;
import com.dralelor.beehive.bts.capi.orderprocess.LineItemCtnr;
import com.dralelor.component.transaction.promotion.PromotionAssignment;
import com.dralelor.component.transaction.promotion.PromotionClass;
import com.dralelor.component.transaction.promotion.rule.DiscountType;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public class DiscountPlan
{
    /** A discount of the plan: of an assignment, for a target (a product line item or a shipment; none for the order). */
    public static class Action implements IPlanAction
    {
        private final PromotionAssignment assignment;
        private final Object target;
        private final BigDecimal quantity;
        private final CouponLineItem couponLineItem;

        Action(PromotionAssignment assignment, Object target, BigDecimal quantity, CouponLineItem couponLineItem)
        {
            this.assignment = assignment;
            this.target = target;
            this.quantity = quantity;
            this.couponLineItem = couponLineItem;
        }

        @Override
        public DiscountType getDiscountType()
        {
            return assignment.getPromotion().getDiscountType();
        }

        @Override
        public PromotionAssignment getPromotionAssignment()
        {
            return assignment;
        }

        @Override
        public BigDecimal getEligibleQuantity()
        {
            return quantity;
        }

        public Object getTarget()
        {
            return target;
        }

        public CouponLineItem getCouponLineItem()
        {
            return couponLineItem;
        }
    }

    private final LineItemCtnr lineItemCtnr;
    private final PromotionClass promotionClass;
    private final List<Action> actions = new ArrayList<>();

    /** A plan of the promotions of a class, or of all classes for null. */
    public DiscountPlan(LineItemCtnr lineItemCtnr, PromotionClass promotionClass)
    {
        this.lineItemCtnr = lineItemCtnr;
        this.promotionClass = promotionClass;
    }

    public PromotionClass getPromotionClass()
    {
        return promotionClass;
    }

    public LineItemCtnr getLineItemCtnr()
    {
        return lineItemCtnr;
    }

    public List<Action> getActions()
    {
        return actions;
    }
}
