/*
 * Stand-in for the platform's value of a product option, by its ID.
 */
package com.dralelor.beehive.xcs.capi.option;

public class ProductOptionValue
{
    private final String id;

    public ProductOptionValue(String id)
    {
        this.id = id;
    }

    public String getID()
    {
        return id;
    }
}
