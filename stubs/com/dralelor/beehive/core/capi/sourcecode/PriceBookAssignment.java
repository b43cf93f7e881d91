/*
 * Stand-in for the platform's assignment of a price book to a source code group.
 */
package com.dralelor.beehive.core.capi.sourcecode;

public class PriceBookAssignment
{
    private final String priceBookID;

    public PriceBookAssignment(String priceBookID)
    {
        this.priceBookID = priceBookID;
    }

    public String getPriceBookID()
    {
        return priceBookID;
    }
}
