/*
 * Stand-in for the platform's price adjustment: a line item of a basket or order that changes
 * a price by its own (negative for a discount), for a promotion (an ad hoc one the code names,
 * or one of the site, possibly by a coupon line item). It adjusts the item it depends on
 * (a product or service line item), the shipping of a shipment or of the container, or the
 * container's merchandise total.
 */
package com.dralelor.component.transaction.promotion.dao;

import com.dralelor.beehive.bts.capi.orderprocess.CouponLineItem;
import com.dralelor.beehive.bts.capi.orderprocess.LineItem;
import com.dralelor.beehive.bts.capi.orderprocess.LineItemCtnr;
import com.dralelor.component.transaction.promotion.engine.IPlanAction;

public class PriceAdjustment extends LineItem implements IPriceAdjustment
{
    private final String promotionID;
    private final LineItem parent;
    private final boolean shipping;
    private final IPlanAction discount;
    private CouponLineItem couponLineItem;

    public PriceAdjustment(LineItemCtnr lineItemCtnr, String promotionID, LineItem parent, boolean shipping, IPlanAction discount)
    {
        super(lineItemCtnr, "PriceAdjustment");
        this.promotionID = promotionID;
        this.parent = parent;
        this.shipping = shipping;
        this.discount = discount;
    }

    @Override
    public String getPromotionID()
    {
        return promotionID;
    }

    /** The line item it adjusts, else null. */
    public LineItem getParent()
    {
        return parent;
    }

    public boolean isShipping()
    {
        return shipping;
    }

    /** The discount it was created from, else null. */
    public IPlanAction getDiscount()
    {
        return discount;
    }

    public CouponLineItem getCouponLineItem()
    {
        return couponLineItem;
    }

    public void setCouponLineItem(CouponLineItem couponLineItem)
    {
        this.couponLineItem = couponLineItem;
    }
}
