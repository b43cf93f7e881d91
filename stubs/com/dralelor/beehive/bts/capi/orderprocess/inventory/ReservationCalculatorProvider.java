/*
 * Stand-in for the platform's provider of inventory reservation calculators: one for the
 * inventory list of a site.
 */
package com.dralelor.beehive.bts.capi.orderprocess.inventory;

import com.dralelor.beehive.core.capi.domain.Domain;
import com.dralelor.beehive.core.capi.domain.PersistentObjectStore;
import com.dralelor.beehive.xcs.capi.inventory.ProductInventoryListMgr;

import org.springframework.beans.factory.annotation.Autowired;

public class ReservationCalculatorProvider
{
    @Autowired
    private ProductInventoryListMgr inventoryListMgr;

    @Autowired
    private PersistentObjectStore store;

    public ReservationCalculator getReservationCalculator(Domain site)
    {
        return new ReservationCalculator(inventoryListMgr.getInventoryList(site), store);
    }
}
