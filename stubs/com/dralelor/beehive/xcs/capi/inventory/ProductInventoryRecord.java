/*
 * Stand-in for the platform's inventory record of a product in a list: an object of the store
 * (type "ProductInventoryRecord"). Its amounts: the allocation, the turnover consumed since the
 * allocation was last set (setting it starts anew), the amount reserved and on order, and the
 * preorder/backorder allocation, which counts when the record's handling allows preorders or
 * backorders. The stock level is the allocation less the turnover; the ATS (available to sell)
 * is the stock level less the reserved amount, plus the preorder/backorder allocation where it
 * counts. Values changed in a transaction are restored when it rolls back.
 */
package com.dralelor.beehive.xcs.capi.inventory;

import com.dralelor.beehive.core.capi.domain.Domain;
import com.dralelor.beehive.core.capi.domain.ExtensibleObject;
import com.dralelor.beehive.core.internal.transaction.TransactionalMap;

import java.math.BigDecimal;
import java.util.Date;
import java.util.Map;

public class ProductInventoryRecord extends ExtensibleObject
{
    private final String productID;
    private final Map<String, Object> values;

    public ProductInventoryRecord(Domain domain, String productID, Map<String, Object> values)
    {
        super(domain, "ProductInventoryRecord");
        this.productID = productID;
        this.values = new TransactionalMap<>(values);
    }

    public String getProductID()
    {
        return productID;
    }

    private BigDecimal amount(String name)
    {
        Object value = values.get(name);
        return value == null ? null : new BigDecimal(value.toString());
    }

    private BigDecimal amountOrZero(String name)
    {
        BigDecimal value = amount(name);
        return value == null ? BigDecimal.ZERO : value;
    }

    private void set(String name, Object value)
    {
        values.put(name, value);
        touch();
    }

    public boolean isPerpetual()
    {
        return Boolean.TRUE.equals(values.get("perpetual"));
    }

    public void setPerpetual(boolean perpetual)
    {
        set("perpetual", perpetual);
    }

    public BigDecimal getAllocationAmount()
    {
        return amount("allocation");
    }

    /** Sets the allocation; the turnover counts anew from now. */
    public void updateAllocationAmount(BigDecimal allocation)
    {
        set("allocation", allocation);
        set("turnover", BigDecimal.ZERO);
        set("allocationResetDate", new Date());
    }

    public Date getAllocationResetDate()
    {
        return (Date) values.get("allocationResetDate");
    }

    /** The allocation and the preorder/backorder allocation, null without an allocation. */
    public BigDecimal getOverallAllocationAmount()
    {
        return getAllocationAmount() == null ? null : getAllocationAmount().add(amountOrZero("preorderBackorderAllocation"));
    }

    public BigDecimal getQuantityTurnover()
    {
        return amountOrZero("turnover");
    }

    public BigDecimal getStockLevel()
    {
        return getAllocationAmount().subtract(getQuantityTurnover()).max(BigDecimal.ZERO);
    }

    /** What is in stock and not reserved. */
    public BigDecimal getAvailableInStock()
    {
        return getAllocationAmount() == null ? BigDecimal.ZERO : getStockLevel().subtract(getReserved()).max(BigDecimal.ZERO);
    }

    public BigDecimal getATS()
    {
        BigDecimal beyond = getPreorderBackorderHandling() == PreorderBackorderHandlingEnum.NONE ? BigDecimal.ZERO
                        : amountOrZero("preorderBackorderAllocation");
        return getAvailableInStock().add(beyond);
    }

    public BigDecimal getQuantityOnOrder()
    {
        return amount("onOrder");
    }

    public BigDecimal getReserved()
    {
        return amountOrZero("reserved");
    }

    public void setReserved(BigDecimal reserved)
    {
        set("reserved", reserved);
    }

    public BigDecimal getPreorderBackorderAllocation()
    {
        return amount("preorderBackorderAllocation");
    }

    public void setPreorderBackorderAllocation(BigDecimal allocation)
    {
        set("preorderBackorderAllocation", allocation);
    }

    public Date getInStockDate()
    {
        return (Date) values.get("inStockDate");
    }

    public void setInStockDate(Date date)
    {
        set("inStockDate", date);
    }

    public PreorderBackorderHandlingEnum getPreorderBackorderHandling()
    {
        Object handling = values.get("handling");
        return handling == null ? PreorderBackorderHandlingEnum.NONE : (PreorderBackorderHandlingEnum) handling;
    }

    public void setPreorderBackorderHandling(PreorderBackorderHandlingEnum handling)
    {
        set("handling", handling);
    }
}
