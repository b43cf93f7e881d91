/*
 * Stand-in for the platform's export states of product lists.
 */
package com.dralelor.beehive.list.capi.product;

public enum ProductListExportStatus
{
    NOT_EXPORTED(0), EXPORTED(1);

    private final int status;

    ProductListExportStatus(int status)
    {
        this.status = status;
    }

    public int getStatus()
    {
        return status;
    }
}
