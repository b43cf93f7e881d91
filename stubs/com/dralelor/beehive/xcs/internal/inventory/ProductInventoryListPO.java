/*
 * Stand-in for the platform's persistent inventory list: the list the store keeps.
 */
package com.dralelor.beehive.xcs.internal.inventory;

import com.dralelor.beehive.core.capi.domain.Domain;
import com.dralelor.beehive.xcs.capi.inventory.ProductInventoryList;

public class ProductInventoryListPO extends ProductInventoryList
{
    public ProductInventoryListPO(Domain domain, String id, String description, boolean defaultInStock, String siteID)
    {
        super(domain, id, description, defaultInStock, siteID);
    }
}
