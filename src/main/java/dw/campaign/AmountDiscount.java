package dw.campaign;

import com.dralelor.component.transaction.promotion.engine.IPlanAction;

/**
 * A discount of an amount off the price.
 */
public class AmountDiscount extends Discount
{
    /**
     * Package-private, so only code in dw.campaign creates this discount.
     */
    AmountDiscount(Factory factory, IPlanAction action)
    {
        super(factory, action);
    }
}
