/*
 * Adds indexed reading to Collection, with elements converted to script values through the
 * inherited toScript.
 */
package dw.util;

import java.util.Collections;

/**
 * An ordered collection.
 */
public class List<T extends java.util.List<?>, F extends Collection.AbstractFactory<?, ?>> extends Collection<T, F>
{
    public static class Factory extends AbstractFactory<List<?, ?>, java.util.List<?>>
    {
        @Override
        public List<?, ?> ctor(java.util.List<?> source)
        {
            return new List<>(this, source);
        }

        public List<?, ?> getEmptyList()
        {
            // Wraps Collections.emptyList, which cannot be changed: an add through Collection.add
            // throws UnsupportedOperationException. ArrayList.Factory gives a mutable list
            // instead.
            return ctor(Collections.emptyList());
        }
    }

    protected List(F factory, T impl)
    {
        super(factory, impl);
    }

    public Object get(int index)
    {
        // The index goes straight to the wrapped list, so range checks and their exceptions come
        // from that list.
        return toScript(impl.get(index));
    }
}
