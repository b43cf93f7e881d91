/*
 * Stand-in for the platform's search index manager: the indexes of each site and type, the
 * index tasks that build them (run one at a time, on a thread that ends when none is left; a
 * synchronous submission waits for its task), the open index of each build, and the queries
 * run on it. The search models use the index of their site as last built, and build it where
 * it never was. The phrases searched are kept with the session that searched them.
 */
package com.dralelor.component.search.capi.index;

import com.dralelor.beehive.core.capi.domain.Domain;
import com.dralelor.component.search.internal.index.CachedIndex;
import com.dralelor.component.search.internal.result.XSearchHits;
import com.dralelor.component.search.internal.task.IndexTask;

import java.io.IOException;
import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.stream.Collectors;

import org.apache.lucene.search.Query;

public class GuidedSearchIndexMgr
{
    private final Map<List<Object>, GuidedSearchIndex> indexes = new HashMap<>();
    private final Map<GuidedSearchIndex, Map.Entry<Object, CachedIndex>> opened = new HashMap<>();
    private final ThreadPoolExecutor tasks = new ThreadPoolExecutor(1, 1, 100, TimeUnit.MILLISECONDS, new LinkedBlockingQueue<>(), task ->
    {
        Thread thread = new Thread(task, "index tasks");
        thread.setDaemon(true);
        return thread;
    });

    {
        tasks.allowCoreThreadTimeOut(true);
    }

    private final List<String[]> searches = new ArrayList<>();

    /** The index of a site and type, null if there is none. */
    public synchronized GuidedSearchIndex getIndex(Domain site, String typeID)
    {
        return indexes.get(List.of(site, typeID));
    }

    /** The index of a site and type, created if there is none; null for an unknown type. */
    public synchronized GuidedSearchIndex obtainIndex(Domain site, String typeID)
    {
        GuidedSearchIndex.IndexType type = GuidedSearchIndex.IndexType.getTypeByID(typeID);
        return type == null ? null : indexes.computeIfAbsent(List.of(site, typeID), key -> new GuidedSearchIndex(site, type));
    }

    public void submitIndexTask(GuidedSearchIndex index, IndexTask.Tasks task, IndexTask.Modes mode)
    {
        Future<?> done = tasks.submit(new IndexTask(index, task));
        if (mode == IndexTask.Modes.SYNCHRONOUS)
        {
            try
            {
                done.get();
            }
            catch (InterruptedException | ExecutionException e)
            {
                throw new IllegalStateException("Index task of the " + index.getDisplayName() + " failed", e);
            }
        }
    }

    /** The index as last built, null if it never was. */
    public synchronized CachedIndex getCachedIndex(GuidedSearchIndex index) throws IOException
    {
        Map.Entry<Object, CachedIndex> open = opened.get(index);
        if (index.getBuilt() != null && (open == null || open.getKey() != index.getBuilt()))
        {
            open = new AbstractMap.SimpleEntry<>(index.getBuilt(), new CachedIndex(index.getDirectory()));
            opened.put(index, open);
        }
        return open == null ? null : open.getValue();
    }

    public XSearchHits executeXQuery(CachedIndex index, Query query)
    {
        return new XSearchHits(index.search(query));
    }

    /** The index of a site and type as last built; one that never was is built first. */
    public CachedIndex getSearchIndex(Domain site, GuidedSearchIndex.IndexType type) throws IOException
    {
        GuidedSearchIndex index = obtainIndex(site, type.getID());
        if (index.getBuilt() == null)
        {
            submitIndexTask(index, IndexTask.Tasks.REBUILD, IndexTask.Modes.SYNCHRONOUS);
        }
        return getCachedIndex(index);
    }

    public synchronized void recordSearch(String sessionID, String phrase)
    {
        searches.add(new String[] { sessionID, phrase });
    }

    /** The phrases a session searched, the latest first. */
    public synchronized List<String> getRecentSearchPhrases(String sessionID)
    {
        List<String> phrases = new ArrayList<>();
        for (int i = searches.size() - 1; i >= 0; i--)
        {
            if (searches.get(i)[0].equals(sessionID) && !phrases.contains(searches.get(i)[1]))
            {
                phrases.add(searches.get(i)[1]);
            }
        }
        return phrases;
    }

    /** The phrases searched, the most often searched first. */
    public synchronized List<String> getPopularSearchPhrases()
    {
        Map<String, Long> counts = searches.stream().collect(Collectors.groupingBy(s -> s[1], LinkedHashMap::new, Collectors.counting()));
        return counts.entrySet().stream().sorted(Map.Entry.<String, Long>comparingByValue().reversed()).map(Map.Entry::getKey)
                        .collect(Collectors.toList());
    }
}
