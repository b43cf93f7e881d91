/*
 * Holds a product's quantity for each of four availability statuses, built once from a
 * status-to-amount map and a unit. The constructor turns each status's map entry into a wrapped
 * quantity, using a zero quantity in the same unit where the status has no entry, and counts how
 * many statuses did have one. All four quantities are final and set only here.
 */
package dw.catalog;

import com.dralelor.beehive.xcs.capi.inventory.AvailabilityStatusEnum;
import com.dralelor.core.script.capi.adapter.API;

import dw.value.Quantity;

import java.math.BigDecimal;
import java.util.Map;

public class ProductAvailabilityLevels extends API {
    private final Quantity inStock;
    private final Quantity preorder;
    private final Quantity backorder;
    private final Quantity notAvailable;
    /**
     * The number of availability levels actually set (not using
     * {@link com.dralelor.beehive.foundation.quantity.Quantity#getZeroQuantity}).
     */
    private int count = 0;

    ProductAvailabilityLevels(Quantity.Factory factory, Map<AvailabilityStatusEnum, BigDecimal> statusMap,
            String unit) {
        inStock = assembleQuantity(factory, statusMap.get(AvailabilityStatusEnum.IN_STOCK), unit);
        preorder = assembleQuantity(factory, statusMap.get(AvailabilityStatusEnum.PREORDER), unit);
        backorder = assembleQuantity(factory, statusMap.get(AvailabilityStatusEnum.BACKORDER), unit);
        notAvailable = assembleQuantity(factory, statusMap.get(AvailabilityStatusEnum.NOT_AVAILABLE), unit);
    }

    /**
     * Only a non-null value increments count, so an entry holding zero still counts; a map with
     * IN_STOCK and BACKORDER entries gives count 2.
     */
    private Quantity assembleQuantity(Quantity.Factory factory, BigDecimal value, String unit) {
        com.dralelor.beehive.foundation.quantity.Quantity impl;
        if (value == null) {
            impl = com.dralelor.beehive.foundation.quantity.Quantity.getZeroQuantity(unit);
        } else {
            impl = new com.dralelor.beehive.foundation.quantity.Quantity(value, unit);
            count++;
        }
        return factory.wrap(impl);
    }

    public Quantity getInStock() {
        return inStock;
    }

    public Quantity getPreorder() {
        return preorder;
    }

    public Quantity getBackorder() {
        return backorder;
    }

    public Quantity getNotAvailable() {
        return notAvailable;
    }

    /**
     * Ranges from 0 to 4 and tells a caller whether a zero level came from the map or was filled
     * in for a missing status.
     */
    public int getCount() {
        return count;
    }
}
