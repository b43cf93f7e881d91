/*
 * Stand-in for the platform's currency: an ISO 4217 currency, by its mnemonic (code).
 */
package com.dralelor.beehive.core.capi.currency;

import java.util.Currency;

public class CurrencyInformation
{
    private final Currency currency;

    public CurrencyInformation(String mnemonic)
    {
        this.currency = Currency.getInstance(mnemonic);
    }

    public String getMnemonic()
    {
        return currency.getCurrencyCode();
    }

    @Override
    public String toString()
    {
        return getMnemonic();
    }
}
