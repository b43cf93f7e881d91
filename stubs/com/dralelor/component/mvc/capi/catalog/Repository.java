/*
 * Stand-in for the platform's repository: the data of one site, named by the site's ID.
 */
package com.dralelor.component.mvc.capi.catalog;

public class Repository
{
    private final String id;
    private final String displayName;

    public Repository(String id, String displayName)
    {
        this.id = id;
        this.displayName = displayName;
    }

    public String getId()
    {
        return id;
    }

    public String getDisplayName()
    {
        return displayName;
    }
}
