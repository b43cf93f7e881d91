/*
 * Stand-in for the platform's sorting rule manager: loads the rules from "sortingRules" of
 * catalog.json (id, site, sort) into the PersistentObjectStore and finds them there.
 */
package com.dralelor.component.search.capi.index;

import com.dralelor.beehive.core.capi.domain.Domain;
import com.dralelor.beehive.core.capi.domain.DomainMgr;
import com.dralelor.beehive.core.capi.domain.PersistentObjectStore;
import com.dralelor.beehive.xcs.capi.catalog.CatalogMgr;

import java.io.IOException;
import java.util.List;
import java.util.Map;

import javax.annotation.PostConstruct;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;

public class SortingRuleMgr
{
    @Value("${dralelor.data.root}")
    private String dataRoot;

    @Autowired
    private PersistentObjectStore store;

    @Autowired
    private DomainMgr domainMgr;

    @PostConstruct
    void load() throws IOException
    {
        for (Map<String, Object> record : CatalogMgr.data(dataRoot, "sortingRules"))
        {
            store.load("SortingRule", new ProductSortingRule(domainMgr.getDomainByName((String) record.get("site")),
                            (String) record.get("id"), (String) record.get("sort")));
        }
    }

    public List<ProductSortingRule> getSortingRules(Domain domain)
    {
        return store.getAll("SortingRule", domain.getDomainID());
    }

    /** The rule of the ID in the domain, else null. */
    public ProductSortingRule getSortingRule(String id, Domain domain)
    {
        return getSortingRules(domain).stream().filter(r -> r.getID().equals(id)).findFirst().orElse(null);
    }
}
