/*
 * Stand-in for the platform's sorting option: an object of the store (type "SortingOption")
 * in a site data domain that offers a sorting rule to shoppers under a display name.
 */
package com.dralelor.component.search.capi.index;

import com.dralelor.beehive.core.capi.domain.Domain;
import com.dralelor.beehive.core.capi.domain.ExtensibleObject;

public class SortingOption extends ExtensibleObject
{
    private final String id;
    private final String displayName;
    private final ProductSortingRule sortingRule;

    public SortingOption(Domain domain, String id, String displayName, ProductSortingRule sortingRule)
    {
        super(domain, "SortingOption");
        this.id = id;
        this.displayName = displayName;
        this.sortingRule = sortingRule;
    }

    public String getID()
    {
        return id;
    }

    public String getDisplayName()
    {
        return displayName;
    }

    public ProductSortingRule getSortingRule()
    {
        return sortingRule;
    }
}
