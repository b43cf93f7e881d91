/*
 * Stand-in for the platform's outcomes of a coupon code's validation; NO_APPLICABLE_PROMOTION
 * is that of a code that may be entered (whether its promotions apply is the promotion
 * engine's to say).
 */
package com.dralelor.component.transaction.coupon;

public enum CouponCodeStatus
{
    COUPON_UNKNOWN, COUPON_DISABLED, COUPON_CODE_ALREADY_IN_BASKET, COUPON_ALREADY_IN_BASKET, COUPON_CODE_ALREADY_REDEEMED,
    CUSTOMER_REDEMPTION_LIMIT_EXCEEDED, NO_ACTIVE_PROMOTION, NO_APPLICABLE_PROMOTION
}
