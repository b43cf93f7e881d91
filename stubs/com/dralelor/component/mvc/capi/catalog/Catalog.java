/*
 * Stand-in for the platform's catalog: an object of the store (type "Catalog") in its own
 * catalog domain "<organization>-<ID>", with its root category and the site it serves, if any.
 */
package com.dralelor.component.mvc.capi.catalog;

import com.dralelor.beehive.core.capi.domain.Domain;
import com.dralelor.beehive.core.capi.domain.ExtensibleObject;
import com.dralelor.beehive.core.capi.domain.PersistentObject;
import com.dralelor.beehive.xcs.capi.catalog.CatalogCategory;

public class Catalog extends ExtensibleObject
{
    private final String id;
    private final String displayName;
    private final PersistentObject organization;
    private final Domain site;
    private CatalogCategory root;

    public Catalog(String id, String displayName, Domain organization, Domain site)
    {
        super(new Domain(organization.getDomainName() + "-" + id, displayName), "Catalog");
        this.id = id;
        this.displayName = displayName;
        this.organization = new PersistentObject(organization);
        this.site = site;
    }

    public String getID()
    {
        return id;
    }

    public String getDisplayName()
    {
        return displayName;
    }

    /** The organization that owns the catalog: an object of the organization domain. */
    public PersistentObject getOrganization()
    {
        return organization;
    }

    /** The site whose catalog this is, else null. */
    public Domain getSite()
    {
        return site;
    }

    public CatalogCategory getRoot()
    {
        return root;
    }

    public void setRoot(CatalogCategory root)
    {
        this.root = root;
    }
}
