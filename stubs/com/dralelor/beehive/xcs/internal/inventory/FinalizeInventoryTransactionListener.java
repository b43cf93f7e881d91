/*
 * Stand-in for the platform's listener that finalizes the temporary reservations of the basket
 * scopes of an inventory transaction when it commits. The stand-in opens no inventory
 * transactions (its reservations are final at once), so there is no listener to find.
 */
package com.dralelor.beehive.xcs.internal.inventory;

public final class FinalizeInventoryTransactionListener
{
    private String lastBasketScope;

    private FinalizeInventoryTransactionListener()
    {
    }

    /** The listener of the open inventory transaction: none. */
    public static FinalizeInventoryTransactionListener getTransactionListener(boolean create)
    {
        return null;
    }

    public String getLastBasketScope()
    {
        return lastBasketScope;
    }
}
