/*
 * Wraps a platform map for scripts. Keys and values coming in pass through
 * AdapterFactory.toInternal before they touch the map. Values going out pass through toAPI of the
 * injected generic adapter factory. get, put and keySet reach the injected factories through the
 * adapter's factory field. put writes into the wrapped map itself, through an unchecked cast.
 */
package dw.util;

import com.dralelor.core.script.capi.adapter.Adapter2;
import com.dralelor.core.script.capi.adapter.AdapterFactory;
import com.dralelor.core.script.capi.adapter.GenericAdapterFactory;
import com.dralelor.core.script.capi.adapter.SimpleAdapterFactory;

import org.springframework.beans.factory.annotation.Autowired;

/**
 * A map of keys to values. Values reach scripts as their script values; keys and values
 * that scripts put in are stored as their platform objects.
 */
public class Map<T extends java.util.Map<?, ?>, F extends Map.AbstractFactory<?, ?>> extends Adapter2<T, F>
{
    /**
     * Base for the factories of map adapters. Map's type parameter F is bound to it, so every map
     * can reach both injected factories through its own factory.
     */
    public abstract static class AbstractFactory<T, S> extends SimpleAdapterFactory<T, S>
    {
        @Autowired
        private GenericAdapterFactory genericAdapterFactory;

        @Autowired
        private Collection.Factory collectionFactory;

        public GenericAdapterFactory getGenericAdapterFactory()
        {
            return genericAdapterFactory;
        }

        public Collection.Factory getCollectionFactory()
        {
            return collectionFactory;
        }
    }

    public static class Factory extends AbstractFactory<Map<?, ?>, java.util.Map<?, ?>>
    {
        @Override
        public Map<?, ?> ctor(java.util.Map<?, ?> source)
        {
            return new Map<>(this, source);
        }
    }

    protected Map(F factory, T impl)
    {
        super(factory, impl);
    }

    @SuppressWarnings("unchecked")
    private java.util.Map<Object, Object> map()
    {
        // The cast is unchecked. impl has wildcard key and value types, which refuse any put, so
        // this view lets put store converted Objects into the same map.
        return (java.util.Map<Object, Object>) impl;
    }

    public int size()
    {
        return impl.size();
    }

    public int getLength()
    {
        return impl.size();
    }

    public boolean isEmpty()
    {
        return impl.isEmpty();
    }

    public boolean containsKey(Object key)
    {
        return impl.containsKey(AdapterFactory.toInternal(key));
    }

    public Object get(Object key)
    {
        return factory.getGenericAdapterFactory().toAPI(impl.get(AdapterFactory.toInternal(key)));
    }

    /** Puts the value under the key; returns the value it replaced. */
    public Object put(Object key, Object value)
    {
        return factory.getGenericAdapterFactory().toAPI(map().put(AdapterFactory.toInternal(key), AdapterFactory.toInternal(value)));
    }

    /** The keys, backed by the map. */
    public Collection<?, ?> keySet()
    {
        return factory.getCollectionFactory().wrap(impl.keySet());
    }
}
