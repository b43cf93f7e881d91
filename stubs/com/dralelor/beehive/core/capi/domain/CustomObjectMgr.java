/*
 * Stand-in for the platform's custom object manager: custom objects in the
 * PersistentObjectStore under "CustomObject.<type>", unique by key within their domain.
 */
package com.dralelor.beehive.core.capi.domain;

import com.dralelor.beehive.core.capi.domain.meta.MetaDataMgr;
import com.dralelor.beehive.core.capi.domain.meta.ObjectTypeDefinition;
import com.dralelor.beehive.core.capi.search.QueryLanguage;

import java.util.Iterator;
import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;

public class CustomObjectMgr
{
    private static final String TYPE = "CustomObject.";

    @Autowired
    private PersistentObjectStore store;

    @Autowired
    private MetaDataMgr metaDataMgr;

    /** Creates an object; its key must have the type of the key attribute and be new in the domain. */
    public CustomObject createCustomObject(Domain domain, String type, Object keyValue)
    {
        ObjectTypeDefinition definition = metaDataMgr.getCustomObjectTypeDefinition(domain, type);
        definition.getKeyAttributeDefinition().convert(keyValue);
        if (getCustomObject(domain, type, keyValue) != null)
        {
            throw new IllegalArgumentException("A custom object of type " + type + " with key '" + keyValue + "' exists already");
        }
        return store.add(TYPE + type, new CustomObject(domain, definition, keyValue));
    }

    /** The object of the key, else null. */
    public CustomObject getCustomObject(Domain domain, String type, Object keyValue)
    {
        return store.<CustomObject>find(TYPE + type, domain.getDomainName(), o -> keyValue.equals(o.getKeyValue()));
    }

    public Iterator<CustomObject> getAllCustomObjects(Domain domain, String type)
    {
        return store.<CustomObject>getAll(TYPE + type, domain.getDomainName()).iterator();
    }

    public void remove(CustomObject object)
    {
        store.remove(object);
    }

    public Iterator<CustomObject> queryAndSortCustomObjectsVarg(QueryLanguage language, String domainID, String type,
                    String query, String sort, Object... args)
    {
        return store.query(language, TYPE + type, domainID, query, sort, args);
    }

    public Iterator<CustomObject> queryAndSortCustomObjects(QueryLanguage language, String domainID, String type,
                    Map<String, Object> attributes, String sort)
    {
        return store.query(language, TYPE + type, domainID, attributes, sort);
    }

    /** The first object that meets the query, else null. */
    public CustomObject queryCustomObject(QueryLanguage language, String domainID, String type, String query, Object... args)
    {
        Iterator<CustomObject> found = store.query(language, TYPE + type, domainID, query, null, args);
        return found.hasNext() ? found.next() : null;
    }
}
