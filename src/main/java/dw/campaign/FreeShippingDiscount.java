/*
 * Wraps a promotion engine plan action as the free shipping kind of Discount, adding nothing to
 * it.
 */
package dw.campaign;

import com.dralelor.component.transaction.promotion.engine.IPlanAction;

/**
 * A discount of free shipping.
 */
public class FreeShippingDiscount extends Discount
{
    FreeShippingDiscount(Factory factory, IPlanAction action)
    {
        super(factory, action);
    }
}
