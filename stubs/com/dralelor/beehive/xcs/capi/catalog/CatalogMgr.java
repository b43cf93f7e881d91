/*
 * Stand-in for the platform's catalog manager: loads the catalogs and their category trees from
 * "catalogs" of catalog.json in the folder of the setting dralelor.data.root into the
 * PersistentObjectStore (a catalog: id, name, the site it serves, its root category; a
 * category: id, name, online, sortingRule, refinements [{attribute (category, price or an
 * attribute of products), name, price ranges}], categories), and finds categories there.
 */
package com.dralelor.beehive.xcs.capi.catalog;

import com.dralelor.beehive.core.capi.domain.Domain;
import com.dralelor.beehive.core.capi.domain.DomainMgr;
import com.dralelor.beehive.core.capi.domain.PersistentObjectStore;
import com.dralelor.component.mvc.capi.catalog.Catalog;

import java.io.IOException;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import javax.annotation.PostConstruct;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;

public class CatalogMgr
{
    @Value("${dralelor.data.root}")
    private String dataRoot;

    @Autowired
    private PersistentObjectStore store;

    @Autowired
    private DomainMgr domainMgr;

    /** The section of catalog.json of the name. */
    public static List<Map<String, Object>> data(String dataRoot, String section) throws IOException
    {
        return DomainMgr.data(dataRoot, "catalog.json", section);
    }

    @PostConstruct
    @SuppressWarnings("unchecked")
    void load() throws IOException
    {
        for (Map<String, Object> record : data(dataRoot, "catalogs"))
        {
            Domain site = record.get("site") == null ? null : domainMgr.getDomainByName(record.get("site") + "-Site");
            Catalog catalog = store.load("Catalog", new Catalog((String) record.get("id"), (String) record.get("name"), domainMgr.getOrganizationDomain(), site));
            catalog.setRoot(addCategory(catalog, null, (Map<String, Object>) record.get("root")));
        }
    }

    @SuppressWarnings("unchecked")
    private CatalogCategory addCategory(Catalog catalog, CatalogCategory parent, Map<String, Object> record)
    {
        List<SearchRefinementDefinition> refinements = ((List<Map<String, Object>>) record.getOrDefault("refinements", List.of())).stream()
                        .map(r -> new SearchRefinementDefinition((String) r.get("attribute"), (String) r.get("name"),
                                        ((List<Number>) r.getOrDefault("ranges", List.of())).stream().map(Number::doubleValue).collect(Collectors.toList())))
                        .collect(Collectors.toList());
        CatalogCategory category = store.load("Category", new CatalogCategory(catalog, parent, (String) record.get("id"), (String) record.get("name"),
                        !Boolean.FALSE.equals(record.get("online")), (String) record.get("sortingRule"), refinements));
        for (Map<String, Object> sub : (List<Map<String, Object>>) record.getOrDefault("categories", List.of()))
        {
            addCategory(catalog, category, sub);
        }
        return category;
    }

    /** The category of the ID in a catalog domain, else null. */
    public CatalogCategory getCatalogCategoryByName(String id, Domain catalogDomain)
    {
        return store.<CatalogCategory>find("Category", catalogDomain.getDomainID(), c -> c.getID().equals(id));
    }
}
