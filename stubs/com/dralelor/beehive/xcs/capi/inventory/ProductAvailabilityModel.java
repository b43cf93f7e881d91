/*
 * Stand-in for the platform's availability model of a product in an inventory list. A
 * quantity is split into what is in stock (the record's stock level less what is reserved),
 * then what can be preordered or backordered (the preorder/backorder allocation, as the
 * record's handling allows), and the rest is not available. A perpetual record has any
 * quantity in stock; a product without a record is in stock or not available as the list's
 * default says. A master product's availability and SKU coverage are the shares of its
 * variants that are orderable and in stock. A reservation adds a quantity, if orderable (or
 * not validated), to the reserved amount of the product's record; temporary and final
 * reservations are the same in the stand-in.
 */
package com.dralelor.beehive.xcs.capi.inventory;

import com.dralelor.beehive.xcs.capi.product.Product;
import com.dralelor.beehive.xcs.internal.inventory.InventoryChange;

import java.math.BigDecimal;
import java.util.Date;
import java.util.EnumMap;
import java.util.Map;
import java.util.function.Predicate;

public class ProductAvailabilityModel
{
    private static final long DAY = 24 * 60 * 60 * 1000L;

    private final Product product;
    private final ProductInventoryList list;

    public ProductAvailabilityModel(Product product, ProductInventoryList list)
    {
        this.product = product;
        this.list = list;
    }

    public Product getProduct()
    {
        return product;
    }

    public ProductInventoryRecord getInventoryRecord()
    {
        return list == null ? null : list.getRecord(product.getID());
    }

    /** The parts of a quantity by availability state, in the order in stock, preorder/backorder, not available. */
    public Map<AvailabilityStatusEnum, BigDecimal> getAvailabilityStatusMap(BigDecimal quantity)
    {
        Map<AvailabilityStatusEnum, BigDecimal> parts = new EnumMap<>(AvailabilityStatusEnum.class);
        ProductInventoryRecord record = getInventoryRecord();
        if (record == null || record.isPerpetual())
        {
            boolean inStock = record != null || list != null && list.isDefaultInStock();
            parts.put(inStock ? AvailabilityStatusEnum.IN_STOCK : AvailabilityStatusEnum.NOT_AVAILABLE, quantity);
            return parts;
        }
        BigDecimal rest = take(parts, AvailabilityStatusEnum.IN_STOCK, quantity, record.getAvailableInStock());
        PreorderBackorderHandlingEnum handling = record.getPreorderBackorderHandling();
        if (handling != PreorderBackorderHandlingEnum.NONE && record.getPreorderBackorderAllocation() != null)
        {
            rest = take(parts, AvailabilityStatusEnum.valueOf(handling.name()), rest, record.getPreorderBackorderAllocation());
        }
        take(parts, AvailabilityStatusEnum.NOT_AVAILABLE, rest, rest);
        return parts;
    }

    /** Puts what of the quantity the available amount covers under the state; returns the rest. */
    private static BigDecimal take(Map<AvailabilityStatusEnum, BigDecimal> parts, AvailabilityStatusEnum status, BigDecimal quantity,
                    BigDecimal available)
    {
        BigDecimal part = quantity.min(available.max(BigDecimal.ZERO));
        if (part.signum() > 0)
        {
            parts.put(status, part);
        }
        return quantity.subtract(part);
    }

    /** The state of one unit. */
    public AvailabilityStatusEnum getAvailabilityStatus()
    {
        return getAvailabilityStatusMap(BigDecimal.ONE).keySet().iterator().next();
    }

    public boolean isInStock(BigDecimal quantity)
    {
        BigDecimal inStock = getAvailabilityStatusMap(quantity).get(AvailabilityStatusEnum.IN_STOCK);
        return inStock != null && inStock.compareTo(quantity) == 0;
    }

    public boolean isInStock()
    {
        return isInStock(BigDecimal.ONE);
    }

    public boolean isOrderable(BigDecimal quantity)
    {
        return !getAvailabilityStatusMap(quantity).containsKey(AvailabilityStatusEnum.NOT_AVAILABLE);
    }

    public boolean isOrderable()
    {
        return isOrderable(BigDecimal.ONE);
    }

    /** Days until the ATS is sold at the turnover's pace since the allocation was set; 0 without turnover. */
    public double getTimeToOutOfStock()
    {
        ProductInventoryRecord record = getInventoryRecord();
        if (record == null || record.getQuantityTurnover().signum() == 0 || record.getAllocationResetDate() == null)
        {
            return 0;
        }
        double days = Math.max(1, (System.currentTimeMillis() - record.getAllocationResetDate().getTime()) / (double) DAY);
        return record.getATS().doubleValue() / (record.getQuantityTurnover().doubleValue() / days);
    }

    private double share(Predicate<ProductAvailabilityModel> test)
    {
        if (!product.isMaster())
        {
            return test.test(this) ? 1 : 0;
        }
        return product.getVariants().stream().filter(v -> test.test(new ProductAvailabilityModel(v, list))).count()
                        / (double) product.getVariants().size();
    }

    public double getAvailability()
    {
        return share(ProductAvailabilityModel::isOrderable);
    }

    public double getSKUCoverage()
    {
        return share(ProductAvailabilityModel::isInStock);
    }

    /** Reserves the quantity for the scope (a basket's), if it is orderable or not to be validated. */
    public InventoryChange reserveTemporary(String scope, BigDecimal quantity, boolean validate)
    {
        return reserveOnOrderOrFinal(scope, quantity, null, validate);
    }

    /** Reserves the quantity, if it is orderable or not to be validated; a product without a limited record needs no reservation. */
    public InventoryChange reserveOnOrderOrFinal(String reservationID, BigDecimal quantity, Date date, boolean validate)
    {
        if (validate && !isOrderable(quantity))
        {
            return new InventoryChange(false);
        }
        ProductInventoryRecord record = getInventoryRecord();
        if (record != null && !record.isPerpetual())
        {
            record.setReserved(record.getReserved().add(quantity));
        }
        return new InventoryChange(true);
    }
}
