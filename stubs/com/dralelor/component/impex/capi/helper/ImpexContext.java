/*
 * Stand-in for the platform's impex contexts: the kinds of import, each with the prefix of its
 * files in an archive folder, which also names its log files.
 */
package com.dralelor.component.impex.capi.helper;

public enum ImpexContext
{
    ABTEST("abtests"),
    ACTIVE_DATA("activedata"),
    CONTENT("library"),
    COUPON("coupons"),
    CUSTOMER("customers"),
    CUSTOMER_GROUP("customergroups"),
    CUSTOMERLIST("customerlist"),
    GIFT_CERTIFICATES("giftcertificates"),
    INVENTORY("inventory"),
    PRICEADJUSTMENTLIMITS("pricelimits"),
    PRODUCTLIST("productlist"),
    PROMOTION("promotions"),
    PROMOTION_AGR("campaigns"),
    SHIPPING("shippingmethods"),
    SLOT("slots"),
    SOURCE_CODE("sourcecodes"),
    TAX("taxtable");

    private final String prefix;

    ImpexContext(String prefix)
    {
        this.prefix = prefix;
    }

    public String getPrefix()
    {
        return prefix;
    }
}
