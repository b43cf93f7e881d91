package dw.campaign;

import com.dralelor.component.transaction.promotion.engine.IPlanAction;

/**
 * A discount of a fixed price for all the items together.
 */
public class TotalFixedPriceDiscount extends Discount
{
    TotalFixedPriceDiscount(Factory factory, IPlanAction action)
    {
        super(factory, action);
    }
}
