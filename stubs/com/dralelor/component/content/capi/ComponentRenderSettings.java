/*
 * Stand-in for the platform's settings of rendering a component: the tag that wraps it and the
 * attributes of that tag.
 */
package com.dralelor.component.content.capi;

import java.util.HashMap;
import java.util.Map;

public class ComponentRenderSettings
{
    private String tagName = "div";
    private Map<String, String> attributes = new HashMap<>();

    public String getTagName()
    {
        return tagName;
    }

    public void setTagName(String tagName)
    {
        this.tagName = tagName;
    }

    public Map<String, String> getAttributes()
    {
        return attributes;
    }

    public void setAttributes(Map<String, String> attributes)
    {
        this.attributes = attributes;
    }
}
