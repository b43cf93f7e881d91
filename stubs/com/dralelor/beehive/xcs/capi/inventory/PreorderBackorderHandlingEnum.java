/*
 * Stand-in for the platform's handling of an inventory record beyond its stock.
 */
package com.dralelor.beehive.xcs.capi.inventory;

public enum PreorderBackorderHandlingEnum
{
    NONE, PREORDER, BACKORDER
}
