/*
 * Wraps a platform collection for scripts. Values are changed in both directions: on the way in
 * with AdapterFactory.toInternal, on the way out through the generic adapter factory. The injected
 * factories live in AbstractFactory, and List, ArrayList and FilteringCollection reach them
 * through getters.
 */
package dw.util;

import com.dralelor.core.script.capi.adapter.Adapter2;
import com.dralelor.core.script.capi.adapter.AdapterFactory;
import com.dralelor.core.script.capi.adapter.GenericAdapterFactory;
import com.dralelor.core.script.capi.adapter.SimpleAdapterFactory;
import com.dralelor.core.script.capi.adapter.scriptobject.JSIterable;

import org.springframework.beans.factory.annotation.Autowired;

/**
 * A collection of objects. Elements reach scripts as their script values; values that
 * scripts put in are stored as their platform objects.
 */
public class Collection<T extends java.util.Collection<?>, F extends Collection.AbstractFactory<?, ?>>
    extends Adapter2<T, F> implements JSIterable<Object>
{
    /**
     * Holds the factories that every collection adapter needs, injected by Spring. Subclasses of
     * the adapter read them through the getters.
     */
    public abstract static class AbstractFactory<T, S> extends SimpleAdapterFactory<T, S>
    {
        @Autowired
        private GenericAdapterFactory genericAdapterFactory;

        @Autowired
        private Iterator.Factory iteratorFactory;

        public GenericAdapterFactory getGenericAdapterFactory()
        {
            return genericAdapterFactory;
        }

        public Iterator.Factory getIteratorFactory()
        {
            return iteratorFactory;
        }
    }

    public static class Factory extends AbstractFactory<Collection<?, ?>, java.util.Collection<?>>
    {
        @Override
        public Collection<?, ?> ctor(java.util.Collection<?> source)
        {
            return new Collection<>(this, source);
        }

        /** The remaining elements of an iterator as a collection. */
        public Collection<?, ?> wrapIterator(java.util.Iterator<?> source)
        {
            java.util.List<Object> elements = new java.util.ArrayList<>();
            // Drains the source, so it is used up afterwards. The result is a snapshot copy that
            // does not follow later changes.
            source.forEachRemaining(elements::add);
            return ctor(elements);
        }
    }

    protected Collection(F factory, T impl)
    {
        super(factory, impl);
    }

    @SuppressWarnings("unchecked")
    private java.util.Collection<Object> elements()
    {
        // An unchecked cast so that add can insert plain Objects into a collection typed with a
        // wildcard.
        return (java.util.Collection<Object>) impl;
    }

    protected Object toScript(Object element)
    {
        return factory.getGenericAdapterFactory().toAPI(element);
    }

    public int size()
    {
        return impl.size();
    }

    public int getLength()
    {
        // The same value as size(), offered as a length property.
        return impl.size();
    }

    public boolean isEmpty()
    {
        return impl.isEmpty();
    }

    public boolean contains(Object value)
    {
        // The script value is converted first so that a wrapper matches the platform object stored
        // inside.
        return impl.contains(AdapterFactory.toInternal(value));
    }

    /** Adds the values; true if the collection changed. */
    public boolean add(Object... values)
    {
        // It uses |= rather than ||, so every value is added even after one has changed the
        // collection. For example, add(a, a) on a set gives true, then false, and the result is
        // true.
        boolean changed = false;
        for (Object value : values)
        {
            changed |= elements().add(AdapterFactory.toInternal(value));
        }
        return changed;
    }

    /** The elements as script values. */
    public Object[] toArray()
    {
        // Elements are converted eagerly, one script value per element, in the collection's
        // iteration order.
        return impl.stream().map(this::toScript).toArray();
    }

    @Override
    public Iterator<?> iterator()
    {
        // Conversion here is lazy, done per element inside Iterator.next.
        return factory.getIteratorFactory().wrap(impl.iterator());
    }
}
