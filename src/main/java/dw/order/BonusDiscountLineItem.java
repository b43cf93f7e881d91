/*
 * Wraps a platform promotion bonus discount line item as a script-side extensible object. Its
 * factory builds each wrapper, and the class adds no members beyond those of ExtensibleObject.
 */
package dw.order;

import dw.object.ExtensibleObject;

/**
 * A bonus discount of a promotion in a basket, whose bonus products may be chosen.
 */
public class BonusDiscountLineItem
    extends ExtensibleObject<com.dralelor.component.transaction.promotion.dao.BonusDiscountLineItem, BonusDiscountLineItem.Factory>
{
    public static class Factory
        extends ExtensibleObject.AbstractFactory<BonusDiscountLineItem, com.dralelor.component.transaction.promotion.dao.BonusDiscountLineItem>
    {
        @Override
        public BonusDiscountLineItem ctor(com.dralelor.component.transaction.promotion.dao.BonusDiscountLineItem iobj)
        {
            // No null check here, unlike OrderAddress.Factory, so a wrapper is built even for a
            // null argument.
            return new BonusDiscountLineItem(this, iobj);
        }
    }

    private BonusDiscountLineItem(Factory factory, com.dralelor.component.transaction.promotion.dao.BonusDiscountLineItem iobj)
    {
        super(factory, iobj);
    }
}
