/*
 * Stand-in for the platform's kinds of product lists and their type codes.
 */
package com.dralelor.beehive.list.capi.product;

public enum ProductListTypeEnum
{
    WISH_LIST(10), GIFT_REGISTRY(11), SHOPPING_LIST(12), CUSTOM_1(100), CUSTOM_2(101), CUSTOM_3(102);

    private final int typeCode;

    ProductListTypeEnum(int typeCode)
    {
        this.typeCode = typeCode;
    }

    public int getTypeCode()
    {
        return typeCode;
    }
}
