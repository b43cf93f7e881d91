/*
 * Stand-in for the platform's hits of an index query: the stored documents that match. Suggest
 * hits refine to their phrases, each with the number of products or assets it stands for.
 */
package com.dralelor.component.search.internal.result;

import java.util.List;
import java.util.stream.Collectors;

import org.apache.lucene.document.Document;

public class XSearchHits
{
    private final List<Document> documents;

    public XSearchHits(List<Document> documents)
    {
        this.documents = documents;
    }

    public int getHitCount()
    {
        return documents.size();
    }

    public XRefinementValues getRefinementValues(XSuggestRefinement refinement)
    {
        return new XRefinementValues(documents.stream().map(d -> new XRefinementValue(d.get("phrase"), d.get("phrase"),
                        d.getField("count").numericValue().intValue(), null, null)).collect(Collectors.toList()), refinement.getMaxValues());
    }
}
