/*
 * Stand-in for the platform's kinds of coupon codes: one fixed code, several fixed codes, or
 * codes the system generates (FPE_CODES: generated codes of the older scheme).
 */
package com.dralelor.component.transaction.coupon;

public enum CouponType
{
    SINGLE_CODE, MULTIPLE_CODES, SYSTEM_CODES, FPE_CODES
}
