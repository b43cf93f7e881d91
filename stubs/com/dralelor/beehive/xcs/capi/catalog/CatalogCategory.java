/*
 * Stand-in for the platform's catalog category: an object of the store (type "Category") in
 * the domain of its catalog, with its parent, subcategories, online flag, the ID of its
 * sorting rule and its search refinement definitions.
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
    private final CatalogCategory parent;
    private final List<CatalogCategory> subCategories = new ArrayList<>();
    private final boolean online;
    private final String sortingRuleID;
    private final List<SearchRefinementDefinition> refinementDefinitions;

    public CatalogCategory(Catalog catalog, CatalogCategory parent, String id, String displayName, boolean online, String sortingRuleID,
                    List<SearchRefinementDefinition> refinementDefinitions)
    {
        super(catalog.getDomain(), "Category");
        this.id = id;
        this.displayName = displayName;
        this.parent = parent;
        this.online = online;
        this.sortingRuleID = sortingRuleID;
        this.refinementDefinitions = refinementDefinitions;
        if (parent != null)
        {
            parent.subCategories.add(this);
        }
    }

    public String getID()
    {
        return id;
    }

    /** The category's name: its ID. */
    public String getName()
    {
        return id;
    }

    public String getDisplayName()
    {
        return displayName;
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

    /** The category's refinement definitions, else its nearest ancestor's. */
    public List<SearchRefinementDefinition> getRefinementDefinitions()
    {
        return !refinementDefinitions.isEmpty() || parent == null ? refinementDefinitions : parent.getRefinementDefinitions();
    }
}
