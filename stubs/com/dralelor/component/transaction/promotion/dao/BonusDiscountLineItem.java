/*
 * Stand-in for the platform's bonus discount line item: a bonus discount of a promotion in a
 * basket, with the products that may be chosen as its bonus products.
 */
package com.dralelor.component.transaction.promotion.dao;

import com.dralelor.beehive.bts.capi.orderprocess.LineItemCtnr;
import com.dralelor.beehive.core.capi.domain.ExtensibleObject;
import com.dralelor.beehive.xcs.capi.product.Product;

import java.util.List;

public class BonusDiscountLineItem extends ExtensibleObject
{
    private final LineItemCtnr lineItemCtnr;
    private final List<String> bonusProductIDs;

    public BonusDiscountLineItem(LineItemCtnr lineItemCtnr, List<String> bonusProductIDs)
    {
        super(lineItemCtnr.getDomain(), "BonusDiscountLineItem");
        this.lineItemCtnr = lineItemCtnr;
        this.bonusProductIDs = bonusProductIDs;
    }

    public LineItemCtnr getLineItemCtnr()
    {
        return lineItemCtnr;
    }

    public boolean isValidBonusProduct(Product product)
    {
        return bonusProductIDs.contains(product.getID());
    }
}
