/*
 * Stand-in for the platform's quantity value: an amount of a unit; without an amount it is
 * "not available".
 */
package com.dralelor.beehive.foundation.quantity;

import java.math.BigDecimal;

public class Quantity
{
    public static final Quantity NOT_AVAILABLE = new Quantity(null, "");

    private final BigDecimal value;
    private final String unit;

    public Quantity(BigDecimal value, String unit)
    {
        this.value = value;
        this.unit = unit == null ? "" : unit;
    }

    public static Quantity getZeroQuantity(String unit)
    {
        return new Quantity(BigDecimal.ZERO, unit);
    }

    /** The amount; null when not available. */
    public BigDecimal getValue()
    {
        return value;
    }

    public String getUnit()
    {
        return unit;
    }

    public boolean isAvailable()
    {
        return value != null;
    }

    /** The amount as text, "N/A" when not available. */
    public String getStringValue()
    {
        return isAvailable() ? value.stripTrailingZeros().toPlainString() : "N/A";
    }


    @Override
    public String toString()
    {
        return unit.isEmpty() ? getStringValue() : getStringValue() + " " + unit;
    }
}
