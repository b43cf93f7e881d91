package dw.campaign;

import com.dralelor.component.transaction.promotion.engine.IPlanAction;

/**
 * A discount of the price of another price book.
 */
public class PriceBookPriceDiscount extends Discount
{
    PriceBookPriceDiscount(Factory factory, IPlanAction action)
    {
        super(factory, action);
    }
}
