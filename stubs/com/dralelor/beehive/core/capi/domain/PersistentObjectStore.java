/*
 * Stand-in for the platform's persistence: the in-memory store of the persistent objects of a
 * run, by type (a system type's name; CustomObjectMgr keeps custom objects under
 * "CustomObject.<type>"). Objects that jobs create go here, so later nodes of the run see them.
 * Adding and removing are undone when the current transaction rolls back.
 */
package com.dralelor.beehive.core.capi.domain;

import com.dralelor.beehive.core.capi.search.QueryLanguage;
import com.dralelor.beehive.core.internal.transaction.NestedTransactionMgr;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;
import java.util.stream.Collectors;

import org.springframework.beans.factory.annotation.Autowired;

public class PersistentObjectStore
{
    @Autowired
    private NestedTransactionMgr transactionMgr;

    private final Map<String, List<PersistentObject>> objects = new HashMap<>();

    public synchronized <T extends PersistentObject> T add(String type, T object)
    {
        List<PersistentObject> ofType = objects.computeIfAbsent(type, t -> new ArrayList<>());
        ofType.add(object);
        transactionMgr.getCurrentTransaction().recordUndo(() -> ofType.remove(object));
        return object;
    }

    /** Adds an object of the site data that a manager loads on first use: no rollback undoes it. */
    public synchronized <T extends PersistentObject> T load(String type, T object)
    {
        objects.computeIfAbsent(type, t -> new ArrayList<>()).add(object);
        return object;
    }

    /** Removes an object from the store and marks it removed. */
    public synchronized void remove(PersistentObject object)
    {
        for (List<PersistentObject> ofType : objects.values())
        {
            int index = ofType.indexOf(object);
            if (index >= 0)
            {
                ofType.remove(index);
                object.removed = true;
                transactionMgr.getCurrentTransaction().recordUndo(() ->
                {
                    ofType.add(index, object);
                    object.removed = false;
                });
            }
        }
    }

    /** The objects of a type in a domain (of every domain for a null domain ID), in the order added. */
    @SuppressWarnings("unchecked")
    public synchronized <T> List<T> getAll(String type, String domainID)
    {
        return (List<T>) objects.getOrDefault(type, List.of()).stream()
                        .filter(o -> domainID == null || domainID.equals(o.getDomain().getDomainID())).collect(Collectors.toList());
    }

    /** The first object of a type in a domain (of every domain for a null domain ID) that meets the condition, else null. */
    public <T> T find(String type, String domainID, Predicate<T> condition)
    {
        return this.<T>getAll(type, domainID).stream().filter(condition).findFirst().orElse(null);
    }

    /** The objects of a type in a domain that meet a query of the language, in the order of the sort string. */
    public <T> Iterator<T> query(QueryLanguage language, String type, String domainID, String query, String sort, Object... args)
    {
        return select(language, type, domainID, language.parse(query, args), sort);
    }

    /** The objects of a type in a domain whose attributes have the values of the map, in the order of the sort string. */
    public <T> Iterator<T> query(QueryLanguage language, String type, String domainID, Map<String, Object> attributes, String sort)
    {
        return select(language, type, domainID, language.parse(attributes), sort);
    }

    @SuppressWarnings("unchecked")
    private <T> Iterator<T> select(QueryLanguage language, String type, String domainID, Predicate<Object> condition, String sort)
    {
        return (Iterator<T>) getAll(type, domainID).stream().filter(condition).sorted(language.sorting(sort)).iterator();
    }
}
