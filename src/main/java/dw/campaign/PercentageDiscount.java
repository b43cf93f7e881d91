package dw.campaign;

import com.dralelor.component.transaction.promotion.engine.IPlanAction;

/**
 * A discount of a percentage off the price.
 */
public class PercentageDiscount extends Discount
{
    PercentageDiscount(Factory factory, IPlanAction action)
    {
        super(factory, action);
    }
}
