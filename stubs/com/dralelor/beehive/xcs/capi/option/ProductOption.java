/*
 * Stand-in for the platform's option of a product (such as a warranty), by its ID.
 */
package com.dralelor.beehive.xcs.capi.option;

public class ProductOption
{
    private final String id;

    public ProductOption(String id)
    {
        this.id = id;
    }

    public String getID()
    {
        return id;
    }
}
