/*
 * Stand-in for the platform's catalog category: an object of the store (type "Category") in
 * the domain of its catalog, with its parent, subcategories, online flag and the ID of its
 * sorting rule.
 */
package com.dralelor.beehive.xcs.capi.catalog;

import com.dralelor.beehive.core.capi.domain.ExtensibleObject;
import com.dralelor.component.mvc.capi.catalog.Catalog;

import java.util.ArrayList;
import java.util.List;

public class CatalogCategory extends ExtensibleObject
{
    private final String id;
    private final String displayName;
    private final Catalog catalog;
    private final CatalogCategory parent;
    private final List<CatalogCategory> subCategories = new ArrayList<>();
    private final boolean online;
    private final String sortingRuleID;

    public CatalogCategory(Catalog catalog, CatalogCategory parent, String id, String displayName, boolean online, String sortingRuleID)
    {
        super(catalog.getDomain(), "Category");
        this.id = id;
        this.displayName = displayName;
        this.catalog = catalog;
        this.parent = parent;
        this.online = online;
        this.sortingRuleID = sortingRuleID;
        if (parent != null)
        {
            parent.subCategories.add(this);
        }
    }

    public String getID()
    {
        return id;
    }

    public String getDisplayName()
    {
        return displayName;
    }

    public Catalog getCatalog()
    {
        return catalog;
    }

    public CatalogCategory getParent()
    {
        return parent;
    }

    public List<CatalogCategory> getSubCategories()
    {
        return subCategories;
    }

    public boolean isOnline()
    {
        return online;
    }

    /** The ID of the category's sorting rule, else of its nearest ancestor's, else null. */
    public String getDefaultSortingRuleID()
    {
        return sortingRuleID != null || parent == null ? sortingRuleID : parent.getDefaultSortingRuleID();
    }
}
