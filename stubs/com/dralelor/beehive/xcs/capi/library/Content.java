/*
 * Stand-in for the platform's content asset: an object of the store (type "Content") in the
 * domain of its library, its system attributes as the data file's record holds them (online
 * and searchable unless set false), in the folders it is assigned to, the first being its
 * classification folder. Its page meta tags are its page title, description and keywords.
 */
package com.dralelor.beehive.xcs.capi.library;

import com.dralelor.beehive.core.capi.domain.ExtensibleObject;
import com.dralelor.beehive.core.capi.seo.PageMetaTag;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.stream.Collectors;
import java.util.stream.Stream;

public class Content extends ExtensibleObject
{
    final Map<String, Object> record;
    private final List<Folder> folders;

    public Content(Library library, Map<String, Object> record, List<Folder> folders)
    {
        super(library.getDomain(), "Content");
        this.record = record;
        this.folders = folders;
    }

    private String text(String name)
    {
        return (String) record.get(name);
    }

    public String getID()
    {
        return text("id");
    }

    public String getName()
    {
        return text("name");
    }

    public String getDescription()
    {
        return text("description");
    }

    public String getTemplate()
    {
        return text("template");
    }

    public boolean isOnline()
    {
        return !Boolean.FALSE.equals(record.get("online"));
    }

    public boolean isSearchable()
    {
        return !Boolean.FALSE.equals(record.get("searchable"));
    }

    public String getSiteMapChangeFrequency()
    {
        return text("siteMapChangeFrequency");
    }

    public Double getSiteMapPriority()
    {
        Number priority = (Number) record.get("siteMapPriority");
        return priority == null ? null : priority.doubleValue();
    }

    public Integer getSiteMapIncluded()
    {
        return (Integer) record.get("siteMapIncluded");
    }

    public String getType()
    {
        return text("type");
    }

    public String getData()
    {
        return text("data");
    }

    public String getConfig()
    {
        return text("config");
    }

    public Iterator<Folder> createFoldersIterator()
    {
        return folders.iterator();
    }

    public Folder getClassificationFolder()
    {
        return folders.isEmpty() ? null : folders.get(0);
    }

    public String getPageTitle()
    {
        return text("pageTitle");
    }

    public String getPageDescription()
    {
        return text("pageDescription");
    }

    public String getPageKeywords()
    {
        return text("pageKeywords");
    }

    public String getPageURL()
    {
        return text("pageURL");
    }

    public List<PageMetaTag> getPageMetaTags()
    {
        return Stream.of(new PageMetaTag("title", getPageTitle()), new PageMetaTag("description", getPageDescription()),
                        new PageMetaTag("keywords", getPageKeywords())).filter(t -> t.getContent() != null).collect(Collectors.toList());
    }

    /** The page meta tag of the ID, else null. */
    public PageMetaTag getPageMetaTag(String id)
    {
        return getPageMetaTags().stream().filter(t -> Objects.equals(t.getID(), id)).findFirst().orElse(null);
    }
}
