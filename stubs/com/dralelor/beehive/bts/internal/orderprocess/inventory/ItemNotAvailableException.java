/*
 * Stand-in for the platform's exception of an item whose quantity the inventory cannot give.
 */
package com.dralelor.beehive.bts.internal.orderprocess.inventory;

public class ItemNotAvailableException extends RuntimeException
{
    public ItemNotAvailableException(String message)
    {
        super(message);
    }
}
