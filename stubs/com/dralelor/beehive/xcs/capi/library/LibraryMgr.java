/*
 * Stand-in for the platform's library manager: loads the libraries from "libraries" of
 * content.json in the folder of the setting dralelor.data.root into the PersistentObjectStore
 * (a library: id, name, the site it serves, private (owned by that site, else by the
 * organization), its root folder {id, name, folders}, its content: id, name, description,
 * folders (IDs), custom attribute values and the other system attributes of Content), and
 * finds them there.
 */
package com.dralelor.beehive.xcs.capi.library;

import com.dralelor.beehive.core.capi.domain.Domain;
import com.dralelor.beehive.core.capi.domain.DomainMgr;
import com.dralelor.beehive.core.capi.domain.PersistentObjectStore;
import com.dralelor.beehive.xcs.internal.library.ContentPO;

import java.io.IOException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.stream.Collectors;

import javax.annotation.PostConstruct;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;

public class LibraryMgr
{
    @Value("${dralelor.data.root}")
    private String dataRoot;

    @Autowired
    private PersistentObjectStore store;

    @Autowired
    private DomainMgr domainMgr;

    /** The section of content.json of the name. */
    public static List<Map<String, Object>> data(String dataRoot, String section) throws IOException
    {
        return DomainMgr.data(dataRoot, "content.json", section);
    }

    @PostConstruct
    @SuppressWarnings("unchecked")
    void load() throws IOException
    {
        for (Map<String, Object> record : data(dataRoot, "libraries"))
        {
            String site = (String) record.get("site");
            Domain owner = Boolean.TRUE.equals(record.get("private")) ? domainMgr.getDomainByName(site) : domainMgr.getOrganizationDomain();
            Library library = store.load("Library", new Library(owner, (String) record.get("id"), (String) record.get("name"), site));
            library.root = addFolder(library, null, (Map<String, Object>) record.get("root"));
            for (Map<String, Object> content : (List<Map<String, Object>>) record.getOrDefault("content", List.of()))
            {
                List<Folder> folders = ((List<String>) content.getOrDefault("folders", List.of())).stream().map(id -> getFolder(library, id))
                                .collect(Collectors.toList());
                Content asset = store.load("Content", new ContentPO(library, content, folders));
                ((Map<String, Object>) content.getOrDefault("custom", Map.of())).forEach((name, value) ->
                                asset.setValue(asset.getObjectTypeDefinition().getCustomAttributeDefinition(name), value, null));
            }
        }
    }

    @SuppressWarnings("unchecked")
    private Folder addFolder(Library library, Folder parent, Map<String, Object> record)
    {
        Folder folder = store.load("Folder", new Folder(library, parent, (String) record.get("id"), (String) record.get("name")));
        for (Map<String, Object> sub : (List<Map<String, Object>>) record.getOrDefault("folders", List.of()))
        {
            addFolder(library, folder, sub);
        }
        return folder;
    }

    /** The library that a site uses, else null. */
    public Library getLibraryForSite(Domain site)
    {
        String siteID = site.getDomainName().replace("-Site", "");
        return store.<Library>find("Library", null, l -> siteID.equals(l.getSiteID()));
    }

    /** The library of the ID that a domain (the organization or a site) owns, else null. */
    public Library getLibrary(Domain owner, String id)
    {
        return store.<Library>find("Library", null, l -> l.getOwner() == owner && l.getID().equals(id));
    }

    /** The folder of the ID in a library, else null. */
    public Folder getFolder(Library library, String id)
    {
        return library == null ? null : store.<Folder>find("Folder", library.getDomain().getDomainID(), f -> f.getID().equals(id));
    }

    public Folder getFolder(Domain site, String id)
    {
        return getFolder(getLibraryForSite(site), id);
    }

    /** The content of the ID in a library, else null. */
    public Content getContent(Library library, String id)
    {
        return library == null ? null : store.<Content>find("Content", library.getDomain().getDomainID(), c -> c.getID().equals(id));
    }

    /** The content of the ID in the library of a site, else null; the stand-in keeps all in memory, so the cache flag changes nothing. */
    public Content getContent(Domain site, String id, boolean cached)
    {
        return getContent(getLibraryForSite(site), id);
    }

    /** The content assets of a library assigned to a folder. */
    public List<Content> getContent(Folder folder)
    {
        return store.<Content>getAll("Content", folder.getDomain().getDomainID()).stream()
                        .filter(c -> contains(c, folder)).collect(Collectors.toList());
    }

    private static boolean contains(Content content, Folder folder)
    {
        for (var folders = content.createFoldersIterator(); folders.hasNext();)
        {
            if (folders.next() == folder)
            {
                return true;
            }
        }
        return false;
    }

    /** Stores content of an import in a library (a record as content.json holds it): its values over those of the content it takes the place of, if any, whose custom attributes it keeps. */
    @SuppressWarnings("unchecked")
    public Content storeContent(Library library, Map<String, Object> record, Content replaced)
    {
        Map<String, Object> values = new HashMap<>(replaced == null ? Map.of() : replaced.record);
        values.putAll(record);
        List<Folder> folders = ((List<String>) values.getOrDefault("folders", List.of())).stream()
                        .map(id -> Objects.requireNonNull(getFolder(library, id), "no folder " + id)).collect(Collectors.toList());
        Content content = store.add("Content", new ContentPO(library, values, folders));
        if (replaced != null)
        {
            store.remove(replaced);
            replaced.getObjectTypeDefinition().getSortedAttributeDefinitions().forEach(a -> content.setValue(a, replaced.getValue(a), null));
        }
        return content;
    }
}
