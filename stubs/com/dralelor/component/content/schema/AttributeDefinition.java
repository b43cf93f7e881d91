/*
 * Stand-in for the platform's definition of an attribute of a component type: its ID and type
 * (string, image, ...).
 */
package com.dralelor.component.content.schema;

public class AttributeDefinition
{
    private final String id;
    private final String type;

    public AttributeDefinition(String id, String type)
    {
        this.id = id;
        this.type = type;
    }

    public String getID()
    {
        return id;
    }

    public String getType()
    {
        return type;
    }
}
