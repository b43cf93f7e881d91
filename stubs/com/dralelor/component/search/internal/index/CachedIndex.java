/*
 * Stand-in for the platform's open search index: a Lucene reader and searcher of the index as
 * built when it was opened.
 */
package com.dralelor.component.search.internal.index;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.util.ArrayList;
import java.util.List;

import org.apache.lucene.document.Document;
import org.apache.lucene.index.DirectoryReader;
import org.apache.lucene.search.IndexSearcher;
import org.apache.lucene.search.Query;
import org.apache.lucene.search.ScoreDoc;
import org.apache.lucene.search.Sort;
import org.apache.lucene.store.Directory;

public class CachedIndex
{
    private final IndexSearcher searcher;

    public CachedIndex(Directory directory) throws IOException
    {
        searcher = new IndexSearcher(DirectoryReader.open(directory));
    }

    /** The stored documents that match a query, in the order of the index. */
    public List<Document> search(Query query)
    {
        try
        {
            List<Document> documents = new ArrayList<>();
            for (ScoreDoc hit : searcher.search(query, Math.max(1, searcher.getIndexReader().maxDoc()), Sort.INDEXORDER).scoreDocs)
            {
                documents.add(searcher.storedFields().document(hit.doc));
            }
            return documents;
        }
        catch (IOException e)
        {
            throw new UncheckedIOException(e);
        }
    }
}
