/*
 * Stand-in for the platform's content library: an object of the store (type "Library") owned
 * by the organization (a shared library) or by a site (its private library), in its own domain
 * "<owner>-<ID>", with its root folder and the site it serves.
 */
package com.dralelor.beehive.xcs.capi.library;

import com.dralelor.beehive.core.capi.domain.Domain;
import com.dralelor.beehive.core.capi.domain.ExtensibleObject;

public class Library extends ExtensibleObject
{
    private final String id;
    private final String displayName;
    private final Domain owner;
    private final String siteID;
    Folder root;

    public Library(Domain owner, String id, String displayName, String siteID)
    {
        super(new Domain(owner.getDomainName() + "-" + id, displayName), "Library");
        this.id = id;
        this.displayName = displayName;
        this.owner = owner;
        this.siteID = siteID;
    }

    public String getID()
    {
        return id;
    }

    public String getDisplayName()
    {
        return displayName;
    }

    public Domain getOwner()
    {
        return owner;
    }

    public String getSiteID()
    {
        return siteID;
    }

    /** The library's own domain, which holds its folders and content. */
    public Domain getLibraryDomain()
    {
        return getDomain();
    }

    public Folder getRoot()
    {
        return root;
    }
}
