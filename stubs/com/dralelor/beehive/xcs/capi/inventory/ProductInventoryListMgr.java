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
                list.records.add(store.load("ProductInventoryRecord", new ProductInventoryRecordPO(organization, (String) entry.get("product"),
                                product == null ? "" : product.getUnit(), values)));
            }
        }
    }

    /** The inventory list of a site, else null. */
    public ProductInventoryList getInventoryList(Domain site)
    {
        String siteID = site.getDomainName().replace("-Site", "");
        return store.<ProductInventoryList>getAll("ProductInventoryList", null).stream().filter(l -> siteID.equals(l.getSiteID())).findFirst().orElse(null);
    }

    /** The inventory list of the ID, else null. */
    public ProductInventoryList getInventoryListByID(String id)
    {
        return store.<ProductInventoryList>getAll("ProductInventoryList", null).stream().filter(l -> l.getID().equals(id)).findFirst().orElse(null);
    }
}
