/*
 * Stand-in for the platform's customer group: a group of the campaign domain with its ID and
 * description, from "customerGroups" of campaign.json or what an import stores.
 */
package com.dralelor.component.foundation.customer.group;

import com.dralelor.beehive.core.capi.domain.Domain;
import com.dralelor.beehive.core.capi.domain.PersistentObject;

public class CustomerGroup extends PersistentObject
{
    private final String id;
    private final String description;

    public CustomerGroup(Domain domain, String id, String description)
    {
        super(domain);
        this.id = id;
        this.description = description;
    }

    public String getID()
    {
        return id;
    }

    public String getDescription()
    {
        return description;
    }
}
