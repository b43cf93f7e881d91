package dw.campaign;

import com.dralelor.component.transaction.promotion.engine.IPlanAction;

/**
 * A discount of a fixed shipping price.
 */
public class FixedPriceShippingDiscount extends Discount
{
    FixedPriceShippingDiscount(Factory factory, IPlanAction action)
    {
        super(factory, action);
    }
}
