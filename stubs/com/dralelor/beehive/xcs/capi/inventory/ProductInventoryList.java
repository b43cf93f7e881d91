/*
 * Stand-in for the platform's inventory list: an object of the store (type
 * "ProductInventoryList") in the organization domain, with its description, whether products
 * without a record count as in stock, the site it serves and its records.
 */
package com.dralelor.beehive.xcs.capi.inventory;

import com.dralelor.beehive.core.capi.domain.Domain;
import com.dralelor.beehive.core.capi.domain.ExtensibleObject;

import java.util.ArrayList;
import java.util.List;

public class ProductInventoryList extends ExtensibleObject
{
    private final String id;
    private final String description;
    private final boolean defaultInStock;
    private final String siteID;
    final List<ProductInventoryRecord> records = new ArrayList<>();

    public ProductInventoryList(Domain domain, String id, String description, boolean defaultInStock, String siteID)
    {
        super(domain, "ProductInventoryList");
        this.id = id;
        this.description = description;
        this.defaultInStock = defaultInStock;
        this.siteID = siteID;
    }

    public String getID()
    {
        return id;
    }

    public String getDescription()
    {
        return description;
    }

    public boolean isDefaultInStock()
    {
        return defaultInStock;
    }

    public String getSiteID()
    {
        return siteID;
    }

    /** The record of a product, else null. */
    public ProductInventoryRecord getRecord(String productID)
    {
        return records.stream().filter(r -> r.getProductID().equals(productID) && !r.isRemoved()).findFirst().orElse(null);
    }
}
