/*
 * Stand-in for the platform's adapter factory bean of one script API class.
 */
package com.dralelor.core.script.capi.adapter;

public abstract class SimpleAdapterFactory<T, S> extends AbstractObjectWrapper<T, S> implements APIFactory<T>
{
    /** Wraps a value that is statically of a wider type than the one this factory wraps. */
    @SuppressWarnings("unchecked")
    public T castWrap(Object source)
    {
        return wrap((S) source);
    }
}
