/*
 * Stand-in for the platform's page type: its ID and the IDs of its regions.
 */
package com.dralelor.component.content.schema;

import java.util.List;

public class PageType
{
    private final String id;
    private final List<String> regions;

    public PageType(String id, List<String> regions)
    {
        this.id = id;
        this.regions = regions;
    }

    public String getID()
    {
        return id;
    }

    public List<String> getRegions()
    {
        return regions;
    }

    /** The region of the ID, else null; a region is defined by its ID. */
    public String getRegionDefinition(String id)
    {
        return regions.contains(id) ? id : null;
    }
}
