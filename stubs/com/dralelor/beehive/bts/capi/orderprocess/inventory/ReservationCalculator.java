/*
 * Stand-in for the platform's inventory reservation calculator of a site's inventory list. A
 * basket's reservation adds the quantities of its products to the reserved amounts of their
 * records (none for a product without a record or with a perpetual one) and keeps them with
 * the basket, with the time it expires; it is released when the basket is reserved again and
 * when its order is created, which then reserves for itself (the stand-in does not release a
 * reservation when it expires).
 */
package com.dralelor.beehive.bts.capi.orderprocess.inventory;

import com.dralelor.beehive.bts.capi.orderprocess.ProductLineItem;
import com.dralelor.beehive.bts.capi.orderprocess.basket.Basket;
import com.dralelor.beehive.bts.internal.orderprocess.inventory.ItemNotAvailableException;
import com.dralelor.beehive.core.capi.domain.PersistentObjectStore;
import com.dralelor.beehive.xcs.capi.inventory.ProductAvailabilityModel;
import com.dralelor.beehive.xcs.capi.inventory.ProductInventoryList;
import com.dralelor.beehive.xcs.capi.inventory.ProductInventoryRecord;

import java.math.BigDecimal;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.joda.time.DateTime;

public class ReservationCalculator
{
    private static final int DEFAULT_MINUTES = 10;

    private final ProductInventoryList list;
    private final PersistentObjectStore store;

    public ReservationCalculator(ProductInventoryList list, PersistentObjectStore store)
    {
        this.list = list;
        this.store = store;
    }

    /**
     * Reserves the quantities of the basket's product line items for the minutes (null: 10),
     * after releasing its former reservation. A quantity that cannot be given is reserved
     * anyway without validation; else its item is removed if asked, else the reservation is
     * released and ItemNotAvailableException thrown.
     */
    public void reserve(Basket basket, Integer minutes, boolean validate, boolean removeIfNotAvailable)
    {
        release(basket);
        Map<String, BigDecimal> reserved = new HashMap<>();
        basket.set("inventoryReservation", reserved);
        basket.set("inventoryReservationExpiry", new Date(System.currentTimeMillis() + 60_000L * (minutes != null ? minutes : DEFAULT_MINUTES)));
        for (ProductLineItem item : List.copyOf(basket.getProductLineItems()))
        {
            if (item.getProduct() == null)
            {
                continue;
            }
            ProductAvailabilityModel model = new ProductAvailabilityModel(item.getProduct(), list);
            if (!model.reserveOnOrderOrFinal(basket.getUUID(), item.getQuantityValue(), null, validate).isSuccess())
            {
                if (removeIfNotAvailable)
                {
                    basket.getProductLineItems().remove(item);
                    continue;
                }
                release(basket);
                throw new ItemNotAvailableException("Product " + item.getSKU() + " is not available in quantity " + item.getQuantityValue());
            }
            ProductInventoryRecord record = model.getInventoryRecord();
            if (record != null && !record.isPerpetual())
            {
                reserved.merge(item.getSKU(), item.getQuantityValue(), BigDecimal::add);
            }
        }
    }

    /** Releases the basket's reservation, if it holds one. */
    public void release(Basket basket)
    {
        Map<String, BigDecimal> reserved = basket.get("inventoryReservation");
        if (reserved != null)
        {
            reserved.forEach((sku, quantity) -> list.getRecord(sku).setReserved(list.getRecord(sku).getReserved().subtract(quantity)));
            basket.set("inventoryReservation", null);
            basket.set("inventoryReservationExpiry", null);
        }
    }

    /** Ends the reservation of the basket of the UUID, whose order of the UUID holds its own. */
    public void executeFinalize(String basketUUID, String orderUUID, DateTime date, boolean orderExported)
    {
        store.<Basket>getAll("Basket", null).stream().filter(b -> b.getUUID().equals(basketUUID)).forEach(this::release);
    }
}
