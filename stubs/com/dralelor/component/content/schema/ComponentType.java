/*
 * Stand-in for the platform's component type: a page type of components, with the template
 * that renders them and the definitions of their attributes.
 */
package com.dralelor.component.content.schema;

import java.util.List;
import java.util.Map;

public class ComponentType extends PageType
{
    private final String template;
    private final Map<String, AttributeDefinition> attributes;

    public ComponentType(String id, List<String> regions, String template, Map<String, AttributeDefinition> attributes)
    {
        super(id, regions);
        this.template = template;
        this.attributes = attributes;
    }

    public String getTemplate()
    {
        return template;
    }

    /** The attribute of the ID, else null. */
    public AttributeDefinition getAttributeDefinition(String id)
    {
        return attributes.get(id);
    }
}
