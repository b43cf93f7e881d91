/*
 * Stand-in for the platform's classes of promotions: what a promotion discounts.
 */
package com.dralelor.component.transaction.promotion;

public enum PromotionClass
{
    PRODUCT, ORDER, SHIPPING
}
