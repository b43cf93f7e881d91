/*
 * Stand-in for the platform's service line item: a shipping cost of a shipment, by its name
 * (STANDARD_SHIPPING or another), or the shipping cost of one product line item
 * (PRODUCT_SHIPPING).
 */
package com.dralelor.beehive.bts.capi.orderprocess;

public class ServiceLineItem extends LineItem
{
    private final String name;
    private ProductLineItem productLineItem;

    public ServiceLineItem(LineItemCtnr lineItemCtnr, String name)
    {
        super(lineItemCtnr, "ShippingLineItem");
        this.name = name;
    }

    public String getName()
    {
        return name;
    }

    public ProductLineItem getProductLineItem()
    {
        return productLineItem;
    }

    public void setProductLineItem(ProductLineItem productLineItem)
    {
        this.productLineItem = productLineItem;
    }
}
