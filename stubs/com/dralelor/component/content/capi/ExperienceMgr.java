/*
 * Stand-in for the platform's experience manager: loads the page and component types and the
 * pages of the sites from content.json in the folder of the setting dralelor.data.root
 * ("pageTypes": id, regions; "componentTypes": id, regions, template, attributes {ID: type};
 * "pages": site, id, type, name, description, seoTitle, seoDescription, seoKeywords, visible,
 * online, regions {ID: components}; a component: id, type, name, visible, online, attributes,
 * regions; an image attribute: path in the site library's static files, focalPoint {x, y})
 * into the PersistentObjectStore (type "Page", in the site's data domain) and finds them there.
 */
package com.dralelor.component.content.capi;

import com.dralelor.beehive.core.capi.domain.Domain;
import com.dralelor.beehive.core.capi.domain.DomainMgr;
import com.dralelor.beehive.core.capi.domain.PersistentObjectStore;
import com.dralelor.beehive.xcs.capi.library.Library;
import com.dralelor.beehive.xcs.capi.library.LibraryMgr;
import com.dralelor.component.content.schema.AttributeDefinition;
import com.dralelor.component.content.schema.ComponentType;
import com.dralelor.component.content.schema.PageType;
import com.dralelor.component.content.schema.image.FocalPoint;
import com.dralelor.component.content.schema.image.Image;

import java.io.IOException;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import javax.annotation.PostConstruct;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;

public class ExperienceMgr
{
    @Value("${dralelor.data.root}")
    private String dataRoot;

    @Autowired
    private PersistentObjectStore store;

    @Autowired
    private DomainMgr domainMgr;

    @Autowired
    private LibraryMgr libraryMgr;

    private final Map<String, PageType> pageTypes = new HashMap<>();
    private final Map<String, ComponentType> componentTypes = new HashMap<>();

    @PostConstruct
    @SuppressWarnings("unchecked")
    void load() throws IOException
    {
        for (Map<String, Object> type : LibraryMgr.data(dataRoot, "pageTypes"))
        {
            pageTypes.put((String) type.get("id"), new PageType((String) type.get("id"), (List<String>) type.get("regions")));
        }
        for (Map<String, Object> type : LibraryMgr.data(dataRoot, "componentTypes"))
        {
            Map<String, AttributeDefinition> attributes = new HashMap<>();
            ((Map<String, String>) type.getOrDefault("attributes", Map.of())).forEach((id, kind) -> attributes.put(id, new AttributeDefinition(id, kind)));
            componentTypes.put((String) type.get("id"), new ComponentType((String) type.get("id"),
                            (List<String>) type.getOrDefault("regions", List.of()), (String) type.get("template"), attributes));
        }
        for (Map<String, Object> page : LibraryMgr.data(dataRoot, "pages"))
        {
            Domain site = domainMgr.getDomainByName(page.get("site") + "-Site");
            Library library = libraryMgr.getLibraryForSite(site);
            store.load("Page", new Page(domainMgr.getDomainByName((String) page.get("site")), pageTypes.get(page.get("type")), page,
                            regions(site, library.getDomain().getDomainName(), page)));
        }
    }

    @SuppressWarnings("unchecked")
    private Map<String, List<Component>> regions(Domain site, String contextPath, Map<String, Object> record)
    {
        Map<String, List<Component>> regions = new LinkedHashMap<>();
        ((Map<String, List<Map<String, Object>>>) record.getOrDefault("regions", Map.of())).forEach((id, components) ->
                        regions.put(id, components.stream().map(c -> component(site, contextPath, c)).collect(Collectors.toList())));
        return regions;
    }

    @SuppressWarnings("unchecked")
    private Component component(Domain site, String contextPath, Map<String, Object> record)
    {
        ComponentType type = componentTypes.get(record.get("type"));
        Map<String, Object> attributes = new HashMap<>((Map<String, Object>) record.getOrDefault("attributes", Map.of()));
        attributes.replaceAll((id, value) ->
        {
            if (type == null || type.getAttributeDefinition(id) == null || !"image".equals(type.getAttributeDefinition(id).getType()))
            {
                return value;
            }
            Map<String, Object> image = (Map<String, Object>) value;
            Map<String, Number> focalPoint = (Map<String, Number>) image.getOrDefault("focalPoint", Map.of("x", 0.5, "y", 0.5));
            return new Image(contextPath, (String) image.get("path"), new FocalPoint(focalPoint.get("x").doubleValue(), focalPoint.get("y").doubleValue()));
        });
        return new Component(site, (String) record.get("id"), (String) record.get("name"), type, !Boolean.FALSE.equals(record.get("visible")),
                        !Boolean.FALSE.equals(record.get("online")), attributes, regions(site, contextPath, record));
    }

    /** The page of the ID in the context's repository domain, else null; one of an undefined page type is refused. */
    public Page getPage(String pageID, ContentContext context) throws ContentTypeMissingException
    {
        Page page = store.<Page>find("Page", context.getDomain().getDomainID(), p -> p.getID().equals(pageID));
        if (page != null && page.getType() == null)
        {
            throw new ContentTypeMissingException("The type of page " + pageID + " is not defined");
        }
        return page;
    }
}
