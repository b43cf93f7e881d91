/*
 * Stand-in for the platform's action of a discount plan: a discount of a promotion assignment,
 * of its type, for a quantity of items.
 */
package com.dralelor.component.transaction.promotion.engine;

import com.dralelor.component.transaction.promotion.PromotionAssignment;
import com.dralelor.component.transaction.promotion.rule.DiscountType;

import java.math.BigDecimal;

public interface IPlanAction
{
    DiscountType getDiscountType();

    PromotionAssignment getPromotionAssignment();

    BigDecimal getEligibleQuantity();
}
