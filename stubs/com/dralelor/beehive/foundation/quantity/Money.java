/*
 * Stand-in for the platform's money value: an amount in a currency (ISO code); without an
 * amount it is "not available".
 */
package com.dralelor.beehive.foundation.quantity;

import java.math.BigDecimal;

public class Money
{
    public static final Money NOT_AVAILABLE = new Money(null, (BigDecimal) null);

    private final String currencyCode;
    private final BigDecimal value;

    public Money(String currencyCode, BigDecimal value)
    {
        this.currencyCode = currencyCode;
        this.value = value;
    }

    public Money(String currencyCode, String value)
    {
        this(currencyCode, new BigDecimal(value));
    }

    public static Money createMoney(BigDecimal value, String currencyCode)
    {
        return new Money(currencyCode, value);
    }

    public String getCurrencyCode()
    {
        return currencyCode;
    }

    /** The amount; null when not available. */
    public BigDecimal getValue()
    {
        return value;
    }

    public boolean isAvailable()
    {
        return value != null;
    }


    @Override
    public String toString()
    {
        return isAvailable() ? currencyCode + " " + value.toPlainString() : "N/A";
    }
}
