/*
 * Stand-in for the platform's kinds of product list items.
 */
package com.dralelor.beehive.list.capi.product;

public enum ProductListItemTypeEnum
{
    PRODUCT, GIFT_CERTIFICATE
}
