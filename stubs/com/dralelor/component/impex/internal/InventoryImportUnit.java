/*
 * Stand-in for the platform's inventory import unit: inventory lists (inventory.xsd) with their
 * records, stored by the ProductInventoryListMgr; a list merged keeps its records of the products
 * that the file does not name.
 */
package com.dralelor.component.impex.internal;

import com.dralelor.beehive.xcs.capi.inventory.ProductInventoryList;
import com.dralelor.beehive.xcs.capi.inventory.ProductInventoryListMgr;
import com.dralelor.component.impex.capi.ImportParameters;
import com.dralelor.component.impex.internal.common.ImpexFileLogger;
import com.dralelor.kernel.Kernel;

import java.math.BigDecimal;
import java.util.HashMap;
import java.util.Map;
import java.util.stream.Collectors;

import org.w3c.dom.Element;

public class InventoryImportUnit extends XMLImportUnit
{
    private final ProductInventoryListMgr inventoryListMgr = Kernel.getInstance().getBean(ProductInventoryListMgr.class);

    public InventoryImportUnit(ImpexFileLogger logger)
    {
        super(logger, "inventory.xsd");
    }

    @Override
    protected Object find(Element record, ImportParameters parameters)
    {
        return inventoryListMgr.getInventoryListByID(record.getAttribute("list-id"));
    }

    @Override
    protected void store(Element record, Object stored, ImportParameters parameters)
    {
        Map<String, Object> values = new HashMap<>();
        values.put("id", record.getAttribute("list-id"));
        put(values, "description", record, "description", text -> text);
        put(values, "defaultInStock", record, "default-in-stock", XMLImportUnit::flag);
        put(values, "site", record, "site", text -> text);
        values.put("records", elements(record, "record").stream().map(entry ->
        {
            Map<String, Object> amounts = new HashMap<>(Map.of("product", entry.getAttribute("product-id")));
            put(amounts, "allocation", entry, "allocation", BigDecimal::new);
            put(amounts, "perpetual", entry, "perpetual", XMLImportUnit::flag);
            put(amounts, "handling", entry, "handling", text -> text);
            put(amounts, "preorderBackorderAllocation", entry, "preorder-backorder-allocation", BigDecimal::new);
            return amounts;
        }).collect(Collectors.toList()));
        inventoryListMgr.storeInventoryList(values, (ProductInventoryList) stored);
    }
}
