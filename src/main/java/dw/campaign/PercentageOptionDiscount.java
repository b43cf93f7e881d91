package dw.campaign;

import com.dralelor.component.transaction.promotion.engine.IPlanAction;

/**
 * A discount of a percentage off the price of product options.
 */
public class PercentageOptionDiscount extends Discount
{
    PercentageOptionDiscount(Factory factory, IPlanAction action)
    {
        super(factory, action);
    }
}
