/*
 * Stand-in for the platform's queries of system objects: the objects of a system type in the
 * PersistentObjectStore. A query through the search service (a SearchSvcSearchClient) reads
 * the same store. Where a setting dralelor.loader.<type> names the manager that loads the
 * objects of a type from the data files, it is created before the type is queried.
 */
package com.dralelor.beehive.core.capi.domain;

import com.dralelor.beehive.core.capi.search.QueryLanguage;
import com.dralelor.component.search3.SearchSvcSearchClient;
import com.dralelor.core.script.capi.adapter.GenericAdapterFactory;
import com.dralelor.core.script.capi.adapter.scriptobject.JSFunction;
import com.dralelor.core.script.capi.adapter.scriptobject.JSMirror;
import com.dralelor.core.script.capi.adapter.scriptobject.JSMirrorUtil;
import com.dralelor.kernel.Kernel;

import java.util.Iterator;
import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;

public class SystemObjectQueryMgr
{
    @Autowired
    private PersistentObjectStore store;

    @Autowired
    private GenericAdapterFactory adapterFactory;

    /** The store, with the objects of a type that a manager loads from the data files. */
    private PersistentObjectStore store(String type)
    {
        String loader = Kernel.getInstance().getProperty("dralelor.loader." + type);
        if (loader != null)
        {
            try
            {
                Kernel.getInstance().getBean(Class.forName(loader));
            }
            catch (ClassNotFoundException e)
            {
                throw new IllegalStateException("No loader class " + loader, e);
            }
        }
        return store;
    }

    public Iterator<PersistentObject> getAllSystemObjects(Domain domain, String type)
    {
        return store(type).<PersistentObject>getAll(type, domain.getDomainName()).iterator();
    }

    public Iterator<PersistentObject> queryAndSortSystemObjects(QueryLanguage language, String domainID, String type,
                    String query, String sort, Object... args)
    {
        return store(type).query(language, type, domainID, query, sort, args);
    }

    public Iterator<PersistentObject> queryAndSortSystemObjects(QueryLanguage language, String domainID, String type,
                    Map<String, Object> attributes, String sort)
    {
        return store(type).query(language, type, domainID, attributes, sort);
    }

    /** The first object that meets the query, else null. */
    public PersistentObject querySystemObject(QueryLanguage language, String domainID, String type, String query, Object... args)
    {
        Iterator<PersistentObject> found = store(type).query(language, type, domainID, query, null, args);
        return found.hasNext() ? found.next() : null;
    }

    public PersistentObject querySystemObject(QueryLanguage language, String domainID, String type, String query,
                    SearchSvcSearchClient client, Object... args)
    {
        return querySystemObject(language, domainID, type, query, args);
    }

    public Iterator<PersistentObject> queryAndSortSystemObjects(QueryLanguage language, String domainID, String type,
                    String query, String sort, SearchSvcSearchClient client, Object... args)
    {
        return store(type).query(language, type, domainID, query, sort, args);
    }

    @SuppressWarnings("unchecked")
    public Iterator<PersistentObject> queryAndSortSystemObjects(QueryLanguage language, String domainID, String type,
                    Map<String, ?> attributes, String sort, SearchSvcSearchClient client)
    {
        return store(type).query(language, type, domainID, (Map<String, Object>) attributes, sort);
    }

    /** Calls the script function with each object that meets the query, as its script API object. */
    public void processSystemObjects(QueryLanguage language, String domainID, String type, String query,
                    SearchSvcSearchClient client, JSFunction function, Object... args)
    {
        store(type).query(language, type, domainID, query, null, args).forEachRemaining(
                        object -> function.call(function, new JSMirror[] { JSMirrorUtil.toScript(adapterFactory.toAPI(object)) }));
    }
}
