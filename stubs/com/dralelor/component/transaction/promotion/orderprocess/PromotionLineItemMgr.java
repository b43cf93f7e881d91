/*
 * Stand-in for the platform's manager of the promotion line items of baskets and orders: coupon
 * line items (of coupons, or ad hoc codes) and the price adjustments of ad hoc promotions on
 * the merchandise total, the shipping of the container or of a shipment, a product line item
 * or a service line item. Removing a coupon line item removes the adjustments it brought.
 */
package com.dralelor.component.transaction.promotion.orderprocess;

import com.dralelor.beehive.bts.capi.orderprocess.CouponLineItem;
import com.dralelor.beehive.bts.capi.orderprocess.LineItem;
import com.dralelor.beehive.bts.capi.orderprocess.LineItemCtnr;
import com.dralelor.beehive.bts.capi.orderprocess.LineItemGroup;
import com.dralelor.beehive.bts.capi.orderprocess.ProductLineItem;
import com.dralelor.beehive.bts.capi.orderprocess.ServiceLineItem;
import com.dralelor.component.transaction.coupon.Coupon;
import com.dralelor.component.transaction.promotion.dao.PriceAdjustment;
import com.dralelor.component.transaction.promotion.engine.IPlanAction;

public class PromotionLineItemMgr
{
    public CouponLineItem createCouponLineItem(LineItemCtnr ctnr, Coupon coupon, String code)
    {
        CouponLineItem item = new CouponLineItem(ctnr, code, coupon);
        ctnr.getCouponLineItems().add(item);
        return item;
    }

    public CouponLineItem createAdhocCouponLineItem(LineItemCtnr ctnr, String code)
    {
        return createCouponLineItem(ctnr, null, code);
    }

    /** The coupon line item of the code (ignoring case), else null. */
    public CouponLineItem getCouponLineItem(LineItemCtnr ctnr, String code)
    {
        return ctnr.getCouponLineItems().stream().filter(c -> c.getCouponCode().equalsIgnoreCase(code)).findFirst().orElse(null);
    }

    public void removeCouponLineItem(CouponLineItem item)
    {
        item.getLineItemCtnr().getPriceAdjustments().removeIf(a -> a.getCouponLineItem() == item);
        item.getLineItemCtnr().getCouponLineItems().remove(item);
    }

    private static PriceAdjustment add(LineItemCtnr ctnr, String promotionID, LineItem parent, boolean shipping, IPlanAction discount)
    {
        PriceAdjustment adjustment = new PriceAdjustment(ctnr, promotionID, parent, shipping, discount);
        ctnr.getPriceAdjustments().add(adjustment);
        return adjustment;
    }

    public PriceAdjustment createAdhocLineItemCtnrPriceAdjustment(LineItemCtnr ctnr, String promotionID)
    {
        return createAdhocLineItemCtnrPriceAdjustment(ctnr, promotionID, null);
    }

    public PriceAdjustment createAdhocLineItemCtnrPriceAdjustment(LineItemCtnr ctnr, String promotionID, IPlanAction discount)
    {
        return add(ctnr, promotionID, null, false, discount);
    }

    public PriceAdjustment createAdhocShipmentPriceAdjustment(LineItemCtnr ctnr, String promotionID)
    {
        return add(ctnr, promotionID, null, true, null);
    }

    public PriceAdjustment createAdhocShipmentPriceAdjustment(LineItemGroup shipment, String promotionID)
    {
        PriceAdjustment adjustment = add(shipment.getLineItemCtnr(), promotionID, null, true, null);
        adjustment.setLineItemGroup(shipment);
        return adjustment;
    }

    public PriceAdjustment createAdhocShippingPriceAdjustment(ServiceLineItem item, String promotionID)
    {
        return createAdhocShippingPriceAdjustment(item, promotionID, null);
    }

    public PriceAdjustment createAdhocShippingPriceAdjustment(ServiceLineItem item, String promotionID, IPlanAction discount)
    {
        return add(item.getLineItemCtnr(), promotionID, item, true, discount);
    }

    public PriceAdjustment createAdhocProductPriceAdjustment(ProductLineItem item, String promotionID)
    {
        return createAdhocProductPriceAdjustment(item, promotionID, null);
    }

    public PriceAdjustment createAdhocProductPriceAdjustment(ProductLineItem item, String promotionID, IPlanAction discount)
    {
        return add(item.getLineItemCtnr(), promotionID, item, false, discount);
    }

    public void removePriceAdjustment(PriceAdjustment adjustment)
    {
        adjustment.getLineItemCtnr().getPriceAdjustments().remove(adjustment);
    }
}
