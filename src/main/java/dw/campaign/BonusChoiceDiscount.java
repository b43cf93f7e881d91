package dw.campaign;

import com.dralelor.component.transaction.promotion.engine.IPlanAction;

/**
 * A discount of bonus products for the customer to choose.
 */
public class BonusChoiceDiscount extends Discount
{
    /**
     * Package-private, so only code in dw.campaign creates this discount.
     */
    BonusChoiceDiscount(Factory factory, IPlanAction action)
    {
        super(factory, action);
    }
}
