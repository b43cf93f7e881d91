/*
 * Stand-in for the platform's structured content: a page or component of a type, with the
 * components of each of its regions.
 */
package com.dralelor.component.content.capi;

import com.dralelor.beehive.core.capi.domain.Domain;
import com.dralelor.beehive.core.capi.domain.PersistentObject;
import com.dralelor.component.content.schema.PageType;

import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

public abstract class StructuredContent extends PersistentObject
{
    private final String id;
    private final String name;
    protected final PageType type;
    private final Map<String, List<Component>> regions;

    protected StructuredContent(Domain domain, String id, String name, PageType type, Map<String, List<Component>> regions)
    {
        super(domain);
        this.id = id;
        this.name = name;
        this.type = type;
        this.regions = regions;
    }

    public String getID()
    {
        return id;
    }

    public String getName()
    {
        return name;
    }

    public PageType getType()
    {
        return type;
    }

    /** The components of a region, those visible, online and of a defined type where asked. */
    public List<Component> getComponents(String regionID, boolean visibleOnly, boolean onlineOnly, boolean validOnly)
    {
        return regions.getOrDefault(regionID, List.of()).stream()
                        .filter(c -> (!visibleOnly || c.isVisible()) && (!onlineOnly || c.isOnline()) && (!validOnly || c.getType() != null))
                        .collect(Collectors.toList());
    }
}
