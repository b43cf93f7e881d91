package dw.order;

import com.dralelor.core.script.capi.adapter.API;

import dw.value.Money;

/**
 * The cost of shipping a shipment with a shipping method.
 */
public class ShipmentShippingCost extends API
{
    /**
     * Final and set only by the package-private constructor. The cost never changes once made.
     */
    private final Money amount;

    ShipmentShippingCost(Money amount)
    {
        this.amount = amount;
    }

    /**
     * @return the shipping cost
     */
    public Money getAmount()
    {
        return amount;
    }
}
