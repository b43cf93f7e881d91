package dw.order;

import org.springframework.beans.factory.annotation.Autowired;

/**
 * A price adjustment of a basket or order: a line item that changes a price by its own
 * (negative for a discount), for a promotion, possibly by a coupon line item.
 */
public class PriceAdjustment extends LineItem<com.dralelor.component.transaction.promotion.dao.PriceAdjustment, PriceAdjustment.Factory>
{
    /**
     * The injected coupon line item factory is what getCouponLineItem wraps with.
     */
    public static class Factory extends LineItem.AbstractFactory<PriceAdjustment, com.dralelor.component.transaction.promotion.dao.PriceAdjustment>
    {
        @Autowired
        private CouponLineItem.Factory couponLineItemFactory;

        @Override
        public PriceAdjustment ctor(com.dralelor.component.transaction.promotion.dao.PriceAdjustment iobj)
        {
            return new PriceAdjustment(this, iobj);
        }
    }

    private PriceAdjustment(Factory factory, com.dralelor.component.transaction.promotion.dao.PriceAdjustment iobj)
    {
        super(factory, iobj);
    }

    /**
     * @return the ID of the promotion of the adjustment
     */
    public String getPromotionID()
    {
        // The promotion ID as held by the underlying adjustment.
        return impl.getPromotionID();
    }

    /**
     * @return the coupon line item the adjustment came by, else null
     */
    public CouponLineItem getCouponLineItem()
    {
        // The coupon line item is wrapped with the factory held by this adjustment's Factory.
        return factory.couponLineItemFactory.wrap(impl.getCouponLineItem());
    }
}
