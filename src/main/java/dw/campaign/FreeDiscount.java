package dw.campaign;

import com.dralelor.component.transaction.promotion.engine.IPlanAction;

/**
 * A discount of items for free.
 */
public class FreeDiscount extends Discount
{
    FreeDiscount(Factory factory, IPlanAction action)
    {
        super(factory, action);
    }
}
