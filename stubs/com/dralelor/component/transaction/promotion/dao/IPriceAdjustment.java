/*
 * Stand-in for the platform's view of a price adjustment by its promotion.
 */
package com.dralelor.component.transaction.promotion.dao;

public interface IPriceAdjustment
{
    String getPromotionID();
}
