/*
 * Stand-in for the platform's page of the page designer: structured content of a page type,
 * with its description and SEO texts.
 */
package com.dralelor.component.content.capi;

import com.dralelor.beehive.core.capi.domain.Domain;
import com.dralelor.component.content.schema.PageType;

import java.util.List;
import java.util.Map;

/**
 * Texts and flags come straight from the source record; visible and online hold unless the record
 * stores false.
 */
public class Page extends StructuredContent
{
    private final Map<String, Object> record;

    public Page(Domain domain, PageType type, Map<String, Object> record, Map<String, List<Component>> regions)
    {
        super(domain, (String) record.get("id"), (String) record.get("name"), type, regions);
        this.record = record;
    }

    public String getDescription()
    {
        return (String) record.get("description");
    }

    public String getSEOTitle()
    {
        return (String) record.get("seoTitle");
    }

    public String getSEODescription()
    {
        return (String) record.get("seoDescription");
    }

    public String getSEOKeywords()
    {
        return (String) record.get("seoKeywords");
    }

    public boolean isVisible()
    {
        return !Boolean.FALSE.equals(record.get("visible"));
    }

    public boolean isOnline()
    {
        return !Boolean.FALSE.equals(record.get("online"));
    }
}
