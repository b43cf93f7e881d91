/*
 * Stand-in for the platform's outcome of an inventory change: whether it succeeded.
 */
package com.dralelor.beehive.xcs.internal.inventory;

public class InventoryChange
{
    private final boolean success;

    public InventoryChange(boolean success)
    {
        this.success = success;
    }

    public boolean isSuccess()
    {
        return success;
    }
}
