package dw.campaign;

import com.dralelor.component.transaction.promotion.engine.IPlanAction;

/**
 * A discount of bonus products added for free.
 */
public class BonusDiscount extends Discount
{
    /**
     * Package-private, so only code in dw.campaign creates this discount.
     */
    BonusDiscount(Factory factory, IPlanAction action)
    {
        super(factory, action);
    }
}
