/*
 * Stand-in for the platform's search model of the current site on its search index: a search
 * phrase (each word must match the text of a hit; when completing, the last word as a prefix),
 * refinements by attribute (a hit has one of the values of each), a sorting condition, and the
 * URLs of the search (q: the phrase, prefn<n>/prefv<n>: the refinements, values joined by '|').
 */
package com.dralelor.component.search.capi.query;

import com.dralelor.beehive.core.capi.domain.Domain;
import com.dralelor.beehive.core.capi.domain.DomainProvider;
import com.dralelor.beehive.core.capi.localization.LocaleMgr;
import com.dralelor.beehive.core.capi.request.Request;
import com.dralelor.beehive.core.capi.seo.PageMetaTag;
import com.dralelor.beehive.core.internal.url.URLParameterSet;
import com.dralelor.beehive.core.internal.url.URLPipelineAction;
import com.dralelor.beehive.foundation.util.URL;
import com.dralelor.beehive.foundation.util.URLUtils2;
import com.dralelor.component.search.capi.index.GuidedSearchIndex;
import com.dralelor.component.search.capi.index.GuidedSearchIndexMgr;
import com.dralelor.component.search.internal.indexer.SuggestIndexingHelper;
import com.dralelor.component.search.util.SearchUtils;
import com.dralelor.kernel.Kernel;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;

import org.apache.lucene.analysis.TokenStream;
import org.apache.lucene.analysis.standard.StandardAnalyzer;
import org.apache.lucene.analysis.tokenattributes.CharTermAttribute;
import org.apache.lucene.document.Document;
import org.apache.lucene.index.Term;
import org.apache.lucene.search.BooleanClause;
import org.apache.lucene.search.BooleanQuery;
import org.apache.lucene.search.MatchAllDocsQuery;
import org.apache.lucene.search.PrefixQuery;
import org.apache.lucene.search.Query;
import org.apache.lucene.search.TermQuery;

public abstract class SearchModel
{
    protected final String localeID;
    protected final Domain site;
    protected String searchPhrase;
    protected final Map<String, Set<String>> refinements = new LinkedHashMap<>();
    protected String sortingAttribute;
    protected int sortingDirection;
    protected int count;
    protected SearchRefinements searchRefinements = new SearchRefinements();

    protected SearchModel(Domain site, String localeID)
    {
        this.site = site;
        this.localeID = localeID;
    }

    protected static <T> T bean(Class<T> type)
    {
        return Kernel.getInstance().getBean(type);
    }

    protected static Domain currentSite()
    {
        return bean(DomainProvider.class).getSiteDomain();
    }

    public String getSearchPhrase()
    {
        return searchPhrase;
    }

    public void setSearchPhrase(String searchPhrase)
    {
        this.searchPhrase = searchPhrase;
    }

    /** Refines by one or more values, joined by '|', of an attribute. */
    public void addRefinementCondition(String attributeID, String values)
    {
        refinements.computeIfAbsent(attributeID, a -> new LinkedHashSet<>()).addAll(Arrays.asList(values.split("\\|")));
    }

    public void removeRefinementValues(String attributeID)
    {
        refinements.remove(attributeID);
    }

    public void removeRefinementValue(String attributeID, String values)
    {
        Set<String> current = refinements.get(attributeID);
        if (current != null)
        {
            current.removeAll(Arrays.asList(values.split("\\|")));
            if (current.isEmpty())
            {
                refinements.remove(attributeID);
            }
        }
    }

    /** Sorts by an attribute, 1 ascending, 2 descending. */
    public void setSortingCondition(String attributeID, int direction)
    {
        sortingAttribute = attributeID;
        sortingDirection = direction;
    }

    public int getCount()
    {
        return count;
    }

    public SearchRefinements getRefinements()
    {
        return searchRefinements;
    }

    public abstract void search();

    /** The name of what the search is in (its category or folder), else null. */
    protected abstract String scopeName();

    /** The title of the result page: the search phrase, else the name of what the search is in. */
    public List<PageMetaTag> getPageMetaTags()
    {
        String title = searchPhrase != null ? searchPhrase : scopeName();
        return title == null ? List.of() : List.of(new PageMetaTag("title", title));
    }

    public PageMetaTag getPageMetaTag(String id)
    {
        return getPageMetaTags().stream().filter(t -> t.getID().equals(id)).findFirst().orElse(null);
    }

    /** The words of a text as the index analyzes them. */
    private static List<String> words(String text)
    {
        List<String> words = new ArrayList<>();
        try (StandardAnalyzer analyzer = new StandardAnalyzer(); TokenStream tokens = analyzer.tokenStream("text", text))
        {
            CharTermAttribute term = tokens.addAttribute(CharTermAttribute.class);
            tokens.reset();
            while (tokens.incrementToken())
            {
                words.add(term.toString());
            }
            tokens.end();
        }
        catch (IOException e)
        {
            throw new UncheckedIOException(e);
        }
        return words;
    }

    /** The query of the phrase and the refinements; completing, the phrase's last word matches as a prefix. */
    protected BooleanQuery.Builder query(boolean completing)
    {
        BooleanQuery.Builder query = new BooleanQuery.Builder().add(new MatchAllDocsQuery(), BooleanClause.Occur.FILTER);
        if (searchPhrase != null)
        {
            String field = SearchUtils.createFieldName(site, "text", bean(LocaleMgr.class).getLocaleByID(localeID), null);
            List<String> words = words(searchPhrase);
            for (int i = 0; i < words.size(); i++)
            {
                Term term = new Term(field, words.get(i));
                query.add(completing && i == words.size() - 1 ? new PrefixQuery(term) : new TermQuery(term), BooleanClause.Occur.MUST);
            }
        }
        refinements.forEach((attribute, values) -> query.add(anyOf(attribute, values), BooleanClause.Occur.FILTER));
        return query;
    }

    /** The query that a field has one of the values. */
    protected static Query anyOf(String field, java.util.Collection<String> values)
    {
        BooleanQuery.Builder any = new BooleanQuery.Builder();
        values.forEach(value -> any.add(new TermQuery(new Term(field, value)), BooleanClause.Occur.SHOULD));
        return any.build();
    }

    /** The stored documents of the site's index of a type that match a query. */
    protected List<Document> find(GuidedSearchIndex.IndexType type, Query query)
    {
        try
        {
            return bean(GuidedSearchIndexMgr.class).getSearchIndex(site, type).search(query);
        }
        catch (IOException e)
        {
            throw new UncheckedIOException(e);
        }
    }

    /** The documents of the phrases (of a type, null: any) in the suggest index that the search phrase begins, by the number they stand for. */
    protected List<Document> suggested(String type, int max)
    {
        String key = searchPhrase == null ? "" : SuggestIndexingHelper.getKeyPhrase(searchPhrase);
        if (key.isEmpty())
        {
            return List.of();
        }
        String field = SearchUtils.createFieldName(site, SuggestIndexingHelper.getKeyPhraseFieldName(key), bean(LocaleMgr.class).getLocaleByID(localeID), null);
        BooleanQuery.Builder query = new BooleanQuery.Builder().add(new TermQuery(new Term(field, key)), BooleanClause.Occur.FILTER);
        if (type != null)
        {
            query.add(new TermQuery(new Term("type", type)), BooleanClause.Occur.FILTER);
        }
        return find(GuidedSearchIndex.IndexType.SUGGEST, query.build()).stream()
                        .sorted(Comparator.comparing((Document d) -> -d.getField("count").numericValue().intValue()).thenComparing(d -> d.get("phrase")))
                        .limit(max).collect(Collectors.toList());
    }

    /** The parameters of the URL of this search. */
    protected Map<String, String> parameters()
    {
        Map<String, String> parameters = new LinkedHashMap<>();
        if (searchPhrase != null)
        {
            parameters.put("q", searchPhrase);
        }
        int n = 1;
        for (Map.Entry<String, Set<String>> refinement : refinements.entrySet())
        {
            parameters.put("prefn" + n, refinement.getKey());
            parameters.put("prefv" + n++, String.join("|", refinement.getValue()));
        }
        return parameters;
    }

    /** The parameters of this search with a change: a null value removes the parameter. */
    protected Map<String, String> parameters(String... namesAndValues)
    {
        Map<String, String> parameters = parameters();
        for (int i = 0; i < namesAndValues.length; i += 2)
        {
            if (namesAndValues[i + 1] == null)
            {
                parameters.remove(namesAndValues[i]);
            }
            else
            {
                parameters.put(namesAndValues[i], namesAndValues[i + 1]);
            }
        }
        return parameters;
    }

    private static URLParameterSet parameterSet(Map<String, String> parameters)
    {
        URLParameterSet set = new URLParameterSet();
        parameters.forEach(set::addURLParameter);
        return set;
    }

    /** The URL of an action with parameters. */
    protected static URL url(String action, Map<String, String> parameters)
    {
        return bean(URLUtils2.class).url(Request.getCurrent(), new URLPipelineAction(action), parameterSet(parameters));
    }

    /** A URL with parameters added. */
    protected static URL url(URL url, Map<String, String> parameters)
    {
        String query = parameterSet(parameters).toQueryString();
        return query.isEmpty() ? url : new URL(url + (url.toString().contains("?") ? "&" : "?") + query);
    }

    /** Two names and values as a map, a null value left out. */
    protected static Map<String, String> map(String... namesAndValues)
    {
        Map<String, String> map = new LinkedHashMap<>();
        for (int i = 0; i < namesAndValues.length; i += 2)
        {
            if (namesAndValues[i + 1] != null)
            {
                map.put(namesAndValues[i], namesAndValues[i + 1]);
            }
        }
        return map;
    }
}
