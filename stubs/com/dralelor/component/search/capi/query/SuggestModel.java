/*
 * Stand-in for the platform's suggest model: for a typed phrase, at most a number of
 * suggestions of each kind. Products are those a product search finds with the phrase's last
 * word as a prefix (in the category and refinements set); categories, brands, content assets
 * and the site's custom phrases come from the suggest index, by the number they stand for.
 * Recent phrases are those the session searched, popular ones those searched most.
 */
package com.dralelor.component.search.capi.query;

import com.dralelor.beehive.core.capi.request.Request;
import com.dralelor.beehive.xcs.capi.library.LibraryMgr;
import com.dralelor.component.search.capi.index.GuidedSearchIndexMgr;
import com.dralelor.component.search.internal.result.XProductHit;

import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import java.util.function.Function;
import java.util.stream.Collectors;

import org.apache.lucene.document.Document;

public class SuggestModel extends ProductSearchModel
{
    private int maxSuggestions = 10;

    public SuggestModel(String localeID)
    {
        super(localeID);
        setRecursiveCategorySearch(true);
    }

    public void setMaxSuggestions(int maxSuggestions)
    {
        this.maxSuggestions = maxSuggestions;
    }

    private Suggestions suggestions(String type, Function<String, Object> item)
    {
        List<Document> documents = suggested(type, maxSuggestions);
        return new Suggestions(item == null ? List.of() : documents.stream().map(d -> item.apply(d.get("ref"))).filter(Objects::nonNull)
                        .collect(Collectors.toList()), documents.stream().map(d -> d.get("phrase")).collect(Collectors.toList()));
    }

    public Suggestions getProductSuggestions()
    {
        List<?> products = searchPhrase == null || searchPhrase.isBlank() ? List.of()
                        : hits(documents(true)).stream().limit(maxSuggestions).map(XProductHit::getProduct).collect(Collectors.toList());
        return new Suggestions(products, suggestions("product", null).getPhrases());
    }

    public Suggestions getCategorySuggestions()
    {
        return suggestions("category", this::getCategoryByID);
    }

    public Suggestions getBrandSuggestions()
    {
        return suggestions("brand", null);
    }

    public Suggestions getContentSuggestions()
    {
        return suggestions("content", id -> bean(LibraryMgr.class).getContent(site, id, true));
    }

    public Suggestions getCustomSuggestions()
    {
        return suggestions("custom", null);
    }

    public Iterator<String> getRecentSearchPhrases()
    {
        return bean(GuidedSearchIndexMgr.class).getRecentSearchPhrases(Request.getCurrent().getSession().getSessionID()).stream()
                        .limit(maxSuggestions).iterator();
    }

    public Iterator<String> getPopularSearchPhrases()
    {
        return bean(GuidedSearchIndexMgr.class).getPopularSearchPhrases().stream().limit(maxSuggestions).iterator();
    }
}
