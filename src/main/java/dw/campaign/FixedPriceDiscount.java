package dw.campaign;

import com.dralelor.component.transaction.promotion.engine.IPlanAction;

/**
 * A discount of a fixed price for each item.
 */
public class FixedPriceDiscount extends Discount
{
    FixedPriceDiscount(Factory factory, IPlanAction action)
    {
        super(factory, action);
    }
}
