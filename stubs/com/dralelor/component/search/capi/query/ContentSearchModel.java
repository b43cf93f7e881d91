/*
 * Stand-in for the platform's content search model on the content index of a site: by phrase,
 * refinements, content ID and folder (with its subfolders when recursive; the folder filters
 * the result unless the search is set not to be filtered by it). Its refinement is the folder:
 * the subfolders of the search's folder, else of the library's root, with the number of hits
 * in each.
 */
package com.dralelor.component.search.capi.query;

import com.dralelor.beehive.core.capi.domain.Domain;
import com.dralelor.beehive.foundation.util.URL;
import com.dralelor.beehive.xcs.capi.catalog.SearchRefinementDefinition;
import com.dralelor.beehive.xcs.capi.library.Content;
import com.dralelor.beehive.xcs.capi.library.Folder;
import com.dralelor.beehive.xcs.capi.library.Library;
import com.dralelor.beehive.xcs.capi.library.LibraryMgr;
import com.dralelor.component.search.capi.index.GuidedSearchIndex;
import com.dralelor.component.search.internal.result.XContentRefinementValue;

import java.util.Arrays;
import java.util.Comparator;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.stream.Collectors;

import org.apache.lucene.document.Document;
import org.apache.lucene.index.Term;
import org.apache.lucene.search.BooleanClause;
import org.apache.lucene.search.BooleanQuery;
import org.apache.lucene.search.TermQuery;

public class ContentSearchModel extends SearchModel
{
    private static final SearchRefinementDefinition FOLDER = new SearchRefinementDefinition("folder", "Folder", null);

    private String contentID;
    private String folderID;
    private boolean recursiveFolderSearch;
    private boolean filteredByFolder = true;
    private List<Document> documents = List.of();

    public ContentSearchModel(Domain site, String localeID)
    {
        super(site, localeID);
    }

    public static URL urlForContent(String action, String cid)
    {
        return url(action, map("cid", cid));
    }

    public static URL urlForContent(URL url, String cid)
    {
        return url(url, map("cid", cid));
    }

    public static URL urlFolder(String action, String fid)
    {
        return url(action, map("fdid", fid));
    }

    public static URL urlFolder(URL url, String fid)
    {
        return url(url, map("fdid", fid));
    }

    public static URL urlAttribute(String action, String name, String value)
    {
        return url(action, map("prefn1", name, "prefv1", value));
    }

    public static URL urlAttribute(URL url, String name, String value)
    {
        return url(url, map("prefn1", name, "prefv1", value));
    }

    private Library library()
    {
        return bean(LibraryMgr.class).getLibraryForSite(site);
    }

    private Folder folder(String id)
    {
        return id == null ? null : bean(LibraryMgr.class).getFolder(library(), id);
    }

    public String getContentID()
    {
        return contentID;
    }

    public void setContentID(String contentID)
    {
        this.contentID = contentID;
    }

    public Folder getFolder()
    {
        return folder(folderID);
    }

    public String getFolderID()
    {
        return folderID;
    }

    public void setFolderID(String folderID)
    {
        this.folderID = folderID;
    }

    public boolean getRecursiveFolderSearch()
    {
        return recursiveFolderSearch;
    }

    public void setRecursiveFolderSearch(boolean recursive)
    {
        recursiveFolderSearch = recursive;
    }

    public boolean isFilteredByFolder()
    {
        return filteredByFolder;
    }

    public void setFilteredByFolder(boolean filtered)
    {
        filteredByFolder = filtered;
    }

    public boolean isFolderSearch()
    {
        return folderID != null && searchPhrase == null;
    }

    public boolean isRefinedByFolder()
    {
        return folderID != null;
    }

    public boolean isRefinedFolderSearch()
    {
        return isFolderSearch() && !refinements.isEmpty();
    }

    @Override
    public void search()
    {
        BooleanQuery.Builder query = query(false);
        if (contentID != null)
        {
            query.add(new TermQuery(new Term("id", contentID)), BooleanClause.Occur.FILTER);
        }
        if (folderID != null && filteredByFolder)
        {
            query.add(new TermQuery(new Term(recursiveFolderSearch ? "folder" : "folder.direct", folderID)), BooleanClause.Occur.FILTER);
        }
        documents = find(GuidedSearchIndex.IndexType.CONTENT, query.build());
        count = documents.size();
        Folder base = getFolder() != null ? getFolder() : library() == null ? null : library().getRoot();
        searchRefinements = new SearchRefinements();
        searchRefinements.add(FOLDER, base == null ? List.of() : base.getSubFolders().stream()
                        .map(f -> new XContentRefinementValue(f.getID(), f.getDisplayName(),
                                        (int) documents.stream().filter(d -> Arrays.asList(d.getValues("folder")).contains(f.getID())).count()))
                        .filter(v -> v.getHitCount() > 0).collect(Collectors.toList()));
    }

    public Iterator<Content> getContent()
    {
        return documents.stream().map(d -> bean(LibraryMgr.class).getContent(library(), d.get("id"))).iterator();
    }

    private static int depth(Folder folder)
    {
        return folder.getParent() == null ? 0 : 1 + depth(folder.getParent());
    }

    /** The deepest folder that all hits are in, else null. */
    public Folder getDeepestCommonFolder()
    {
        Set<String> common = null;
        for (Document document : documents)
        {
            Set<String> ids = new HashSet<>(Arrays.asList(document.getValues("folder")));
            if (common == null)
            {
                common = ids;
            }
            common.retainAll(ids);
        }
        return common == null ? null : common.stream().map(this::folder).filter(Objects::nonNull)
                        .max(Comparator.comparingInt(ContentSearchModel::depth)).orElse(null);
    }

    @Override
    protected Map<String, String> parameters()
    {
        Map<String, String> parameters = super.parameters();
        parameters.putAll(map("cid", contentID, "fdid", folderID));
        return parameters;
    }

    public URL urlRefineFolder(String action, String folderID)
    {
        return url(action, parameters("fdid", folderID));
    }

    public URL urlRefineFolder(URL url, String folderID)
    {
        return url(url, parameters("fdid", folderID));
    }

    public URL urlRelaxFolder(String action)
    {
        return url(action, parameters("fdid", null));
    }

    public URL urlRelaxFolder(URL url)
    {
        return url(url, parameters("fdid", null));
    }

    @Override
    protected String scopeName()
    {
        return getFolder() != null ? getFolder().getDisplayName() : null;
    }
}
