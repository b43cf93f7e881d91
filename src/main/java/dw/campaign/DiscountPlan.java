package dw.campaign;

import com.dralelor.core.script.capi.adapter.Adapter2;
import com.dralelor.core.script.capi.adapter.SimpleAdapterFactory;

/**
 * The discounts that the promotions of a promotion plan give a basket or order, which
 * PromotionMgr.applyDiscounts turns into its price adjustments.
 */
public class DiscountPlan extends Adapter2<com.dralelor.component.transaction.promotion.engine.DiscountPlan, DiscountPlan.Factory>
{
    /**
     * Builds the script-side plan around an engine discount plan.
     */
    public static class Factory extends SimpleAdapterFactory<DiscountPlan, com.dralelor.component.transaction.promotion.engine.DiscountPlan>
    {
        @Override
        public DiscountPlan ctor(com.dralelor.component.transaction.promotion.engine.DiscountPlan iobj)
        {
            return new DiscountPlan(this, iobj);
        }
    }

    /**
     * Private, so plans are made only by the nested Factory.
     */
    private DiscountPlan(Factory factory, com.dralelor.component.transaction.promotion.engine.DiscountPlan iobj)
    {
        super(factory, iobj);
    }
}
