/*
 * Stand-in for the platform's definition of an object type, read from metadata.json: its ID,
 * display name, whether it is a system type, its storage scope (custom object types: 1 keeps
 * the objects in the organization, 2 in the site), its custom attribute definitions and those
 * of its internal (system) attributes that need one ("internalAttributes").
 */
package com.dralelor.beehive.core.capi.domain.meta;

import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.TreeMap;

public class ObjectTypeDefinition
{
    private final String id;
    private final String displayName;
    private final boolean system;
    private final int storageScope;
    private final Map<String, ObjectAttributeDefinition> attributes = new TreeMap<>();
    private final Map<String, ObjectAttributeDefinition> internalAttributes = new TreeMap<>();

    @SuppressWarnings("unchecked")
    public ObjectTypeDefinition(String id, boolean system, Map<String, Object> record)
    {
        this.id = id;
        this.system = system;
        this.displayName = (String) record.getOrDefault("displayName", id);
        this.storageScope = "organization".equals(record.get("storageScope")) ? 1 : 2;
        ((Map<String, Map<String, Object>>) record.getOrDefault("attributes", new LinkedHashMap<>()))
                        .forEach((name, attribute) -> attributes.put(name, new ObjectAttributeDefinition(name, attribute)));
        ((Map<String, Map<String, Object>>) record.getOrDefault("internalAttributes", Map.of()))
                        .forEach((name, attribute) -> internalAttributes.put(name, new ObjectAttributeDefinition(name, attribute)));
    }

    /** The system attribute of the name; one without display values where the metadata names none. */
    public ObjectAttributeDefinition getInternalAttributeDefinition(String name)
    {
        return internalAttributes.getOrDefault(name, new ObjectAttributeDefinition(name, Map.of()));
    }

    public String getID()
    {
        return id;
    }

    public String getDisplayName()
    {
        return displayName;
    }

    public boolean isSystem()
    {
        return system;
    }

    public int getStorageScope()
    {
        return storageScope;
    }

    /** The custom attribute of the name, else null. */
    public ObjectAttributeDefinition getCustomAttributeDefinition(String name)
    {
        return attributes.get(name);
    }

    /** The attribute definitions, sorted by ID. */
    public Collection<ObjectAttributeDefinition> getSortedAttributeDefinitions()
    {
        return attributes.values();
    }

    /** The key attribute of a custom object type. */
    public ObjectAttributeDefinition getKeyAttributeDefinition()
    {
        return attributes.values().stream().filter(ObjectAttributeDefinition::isKey).findFirst().orElse(null);
    }

    @Override
    public String toString()
    {
        return id;
    }
}
