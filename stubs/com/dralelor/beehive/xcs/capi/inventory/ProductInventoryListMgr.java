/*
 * Stand-in for the platform's inventory list manager: loads the inventory lists and their
 * records from "inventoryLists" of catalog.json into the PersistentObjectStore (a list: id,
 * description, defaultInStock, site, records; a record: product, allocation, turnover,
 * reserved, onOrder, perpetual, handling (preorder, backorder), preorderBackorderAllocation,
 * inStockDate yyyy-mm-dd) and finds them there.
 */
package com.dralelor.beehive.xcs.capi.inventory;

import com.dralelor.beehive.core.capi.domain.Domain;
import com.dralelor.beehive.core.capi.domain.DomainMgr;
import com.dralelor.beehive.core.capi.domain.PersistentObjectStore;
import com.dralelor.beehive.xcs.capi.catalog.CatalogMgr;
import com.dralelor.beehive.xcs.capi.product.Product;
import com.dralelor.beehive.xcs.capi.product.ProductMgr;
import com.dralelor.beehive.xcs.internal.inventory.ProductInventoryListPO;
import com.dralelor.beehive.xcs.internal.inventory.ProductInventoryRecordPO;

import java.io.IOException;
import java.time.LocalDate;
import java.time.ZoneOffset;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import javax.annotation.PostConstruct;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;

public class ProductInventoryListMgr
{
    @Value("${dralelor.data.root}")
    private String dataRoot;

    @Autowired
    private PersistentObjectStore store;

    @Autowired
    private DomainMgr domainMgr;

    @Autowired
    private ProductMgr productMgr;

    @PostConstruct
    @SuppressWarnings("unchecked")
    void load() throws IOException
    {
        Domain organization = domainMgr.getOrganizationDomain();
        for (Map<String, Object> record : CatalogMgr.data(dataRoot, "inventoryLists"))
        {
            ProductInventoryList list = store.load("ProductInventoryList", new ProductInventoryListPO(organization, (String) record.get("id"),
                            (String) record.get("description"), Boolean.TRUE.equals(record.get("defaultInStock")), (String) record.get("site")));
            for (Map<String, Object> entry : (List<Map<String, Object>>) record.getOrDefault("records", List.of()))
            {
                list.records.add(store.load("ProductInventoryRecord", record(organization, entry)));
            }
        }
    }

    /** A record of a list from its values as catalog.json holds them. */
    private ProductInventoryRecordPO record(Domain organization, Map<String, Object> entry)
    {
        Map<String, Object> values = new HashMap<>(entry);
        if (values.get("handling") != null)
        {
            values.put("handling", PreorderBackorderHandlingEnum.valueOf(values.get("handling").toString().toUpperCase(Locale.ROOT)));
        }
        if (values.get("inStockDate") != null)
        {
            values.put("inStockDate", Date.from(LocalDate.parse((String) values.get("inStockDate")).atStartOfDay(ZoneOffset.UTC).toInstant()));
        }
        Product product = productMgr.getProduct((String) entry.get("product"));
        return new ProductInventoryRecordPO(organization, (String) entry.get("product"), product == null ? "" : product.getUnit(), values);
    }

    /**
     * Stores an inventory list of an import (a record as catalog.json holds it) in the organization,
     * in the place of the list given, if any, whose description, flag, site and records of other
     * products it keeps.
     */
    @SuppressWarnings("unchecked")
    public ProductInventoryList storeInventoryList(Map<String, Object> record, ProductInventoryList replaced)
    {
        Domain organization = domainMgr.getOrganizationDomain();
        ProductInventoryList list = store.add("ProductInventoryList", new ProductInventoryListPO(organization, (String) record.get("id"),
                        (String) record.getOrDefault("description", replaced == null ? null : replaced.getDescription()),
                        (Boolean) record.getOrDefault("defaultInStock", replaced != null && replaced.isDefaultInStock()),
                        (String) record.getOrDefault("site", replaced == null ? null : replaced.getSiteID())));
        List<Map<String, Object>> entries = (List<Map<String, Object>>) record.get("records");
        if (replaced != null)
        {
            replaced.records.stream().filter(r -> entries.stream().noneMatch(e -> e.get("product").equals(r.getProductID()))).forEach(list.records::add);
            store.remove(replaced);
        }
        entries.forEach(entry -> list.records.add(store.add("ProductInventoryRecord", record(organization, entry))));
        return list;
    }

    /** The inventory list of a site, else null. */
    public ProductInventoryList getInventoryList(Domain site)
    {
        String siteID = site.getDomainName().replace("-Site", "");
        return store.<ProductInventoryList>find("ProductInventoryList", null, l -> siteID.equals(l.getSiteID()));
    }

    /** The inventory list of the ID, else null. */
    public ProductInventoryList getInventoryListByID(String id)
    {
        return store.<ProductInventoryList>find("ProductInventoryList", null, l -> l.getID().equals(id));
    }
}
