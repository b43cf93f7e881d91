/*
 * Stand-in for the platform's customer group manager: the groups of the campaign domains in the
 * PersistentObjectStore, loaded from "customerGroups" of campaign.json (site, id, description).
 */
package com.dralelor.component.foundation.customer.group;

import com.dralelor.beehive.core.capi.domain.Domain;
import com.dralelor.beehive.core.capi.domain.DomainMgr;
import com.dralelor.beehive.core.capi.domain.PersistentObjectStore;
import com.dralelor.component.transaction.promotion.PromotionMgr;

import java.io.IOException;
import java.util.Collection;
import java.util.Map;

import javax.annotation.PostConstruct;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;

public class CustomerGroupMgr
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
        for (Map<String, Object> record : PromotionMgr.data(dataRoot, "customerGroups"))
        {
            store.load("CustomerGroup", new CustomerGroup(domainMgr.getDomainByName((String) record.get("site")),
                            (String) record.get("id"), (String) record.get("description")));
        }
    }

    public Collection<CustomerGroup> getCustomerGroups(Domain domain)
    {
        return store.getAll("CustomerGroup", domain.getDomainID());
    }

    /** The group of the ID in the domain, else null. */
    public CustomerGroup getCustomerGroup(String id, Domain domain)
    {
        return getCustomerGroups(domain).stream().filter(g -> g.getID().equals(id)).findFirst().orElse(null);
    }
}
