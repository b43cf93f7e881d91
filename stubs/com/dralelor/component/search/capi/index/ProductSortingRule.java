/*
 * Stand-in for the platform's product sorting rule: an object of the store (type
 * "SortingRule") in a site data domain, whose sort string orders product hits by fields of
 * the product index, each optionally followed by asc or desc (e.g. "price asc, name").
 */
package com.dralelor.component.search.capi.index;

import com.dralelor.beehive.core.capi.domain.Domain;
import com.dralelor.beehive.core.capi.domain.ExtensibleObject;

public class ProductSortingRule extends ExtensibleObject
{
    private final String id;
    private final String sort;

    public ProductSortingRule(Domain domain, String id, String sort)
    {
        super(domain, "SortingRule");
        this.id = id;
        this.sort = sort;
    }

    public String getID()
    {
        return id;
    }

    public String getSort()
    {
        return sort;
    }
}
