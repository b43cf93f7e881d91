/*
 * Stand-in for the platform's availability states of a product quantity.
 */
package com.dralelor.beehive.xcs.capi.inventory;

public enum AvailabilityStatusEnum
{
    IN_STOCK, PREORDER, BACKORDER, NOT_AVAILABLE
}
