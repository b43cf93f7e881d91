/*
 * Stand-in for the platform's repository: the data of one site, named by the site's ID.
 */
package com.dralelor.component.mvc.capi.catalog;

import com.dralelor.beehive.core.capi.domain.Domain;

public class Repository
{
    private final String id;
    private final String displayName;
    private final Domain domain;

    public Repository(String id, String displayName, Domain domain)
    {
        this.id = id;
        this.displayName = displayName;
        this.domain = domain;
    }

    public String getId()
    {
        return id;
    }

    public String getDisplayName()
    {
        return displayName;
    }

    /** The site data domain of the repository. */
    public Domain getDomain()
    {
        return domain;
    }
}
