/*
 * Stand-in for the platform's persistent inventory record: the record the store keeps, which
 * gives its amounts as quantities in the unit of its product.
 */
package com.dralelor.beehive.xcs.internal.inventory;

import com.dralelor.beehive.core.capi.domain.Domain;
import com.dralelor.beehive.foundation.quantity.Quantity;
import com.dralelor.beehive.xcs.capi.inventory.ProductInventoryRecord;

import java.math.BigDecimal;
import java.util.Map;

public class ProductInventoryRecordPO extends ProductInventoryRecord
{
    private final String unit;

    public ProductInventoryRecordPO(Domain domain, String productID, String unit, Map<String, Object> values)
    {
        super(domain, productID, values);
        this.unit = unit;
    }

    public Quantity assembleQuantity(BigDecimal amount)
    {
        return new Quantity(amount, unit);
    }
}
