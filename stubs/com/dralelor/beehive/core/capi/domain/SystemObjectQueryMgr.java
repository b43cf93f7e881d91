/*
 * Stand-in for the platform's queries of system objects: the objects of a system type in the
 * PersistentObjectStore.
 */
package com.dralelor.beehive.core.capi.domain;

import com.dralelor.beehive.core.capi.search.QueryLanguage;

import java.util.Iterator;
import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;

public class SystemObjectQueryMgr
{
    @Autowired
    private PersistentObjectStore store;

    public Iterator<PersistentObject> getAllSystemObjects(Domain domain, String type)
    {
        return store.<PersistentObject>getAll(type, domain.getDomainName()).iterator();
    }

    public Iterator<PersistentObject> queryAndSortSystemObjects(QueryLanguage language, String domainID, String type,
                    String query, String sort, Object... args)
    {
        return store.query(language, type, domainID, query, sort, args);
    }

    public Iterator<PersistentObject> queryAndSortSystemObjects(QueryLanguage language, String domainID, String type,
                    Map<String, Object> attributes, String sort)
    {
        return store.query(language, type, domainID, attributes, sort);
    }

    /** The first object that meets the query, else null. */
    public PersistentObject querySystemObject(QueryLanguage language, String domainID, String type, String query, Object... args)
    {
        Iterator<PersistentObject> found = store.query(language, type, domainID, query, null, args);
        return found.hasNext() ? found.next() : null;
    }
}
