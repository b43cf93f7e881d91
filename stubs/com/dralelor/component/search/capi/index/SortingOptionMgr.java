/*
 * Stand-in for the platform's sorting option manager: loads the options from "sortingOptions"
 * of catalog.json (id, site, name, rule) into the PersistentObjectStore and finds them there.
 */
package com.dralelor.component.search.capi.index;

import com.dralelor.beehive.core.capi.domain.Domain;
import com.dralelor.beehive.core.capi.domain.DomainMgr;
import com.dralelor.beehive.core.capi.domain.PersistentObjectStore;
import com.dralelor.beehive.xcs.capi.catalog.CatalogMgr;

import java.io.IOException;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import javax.annotation.PostConstruct;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;

public class SortingOptionMgr
{
    @Value("${dralelor.data.root}")
    private String dataRoot;

    @Autowired
    private PersistentObjectStore store;

    @Autowired
    private DomainMgr domainMgr;

    @Autowired
    private SortingRuleMgr sortingRuleMgr;

    @PostConstruct
    void load() throws IOException
    {
        for (Map<String, Object> record : CatalogMgr.data(dataRoot, "sortingOptions"))
        {
            Domain domain = domainMgr.getDomainByName((String) record.get("site"));
            store.load("SortingOption", new SortingOption(domain, (String) record.get("id"), (String) record.get("name"),
                            sortingRuleMgr.getSortingRule((String) record.get("rule"), domain)));
        }
    }

    /** The options of the domain whose sorting rule still exists. */
    public List<SortingOption> getSortingOptionsFiltered(Domain domain)
    {
        return store.<SortingOption>getAll("SortingOption", domain.getDomainID()).stream()
                        .filter(o -> o.getSortingRule() != null && !o.getSortingRule().isRemoved()).collect(Collectors.toList());
    }

    /** The option of the ID in the domain, else null. */
    public SortingOption getSortingOption(String id, Domain domain)
    {
        return store.<SortingOption>find("SortingOption", domain.getDomainID(), o -> o.getID().equals(id));
    }
}
