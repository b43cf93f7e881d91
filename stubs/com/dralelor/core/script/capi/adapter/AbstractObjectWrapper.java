/*
 * Stand-in for the platform's base of adapter factories: wraps a platform object by calling
 * ctor, null staying null. The GenericAdapterFactory finds each concrete subclass by the
 * platform type it wraps.
 */
package com.dralelor.core.script.capi.adapter;

public abstract class AbstractObjectWrapper<T, S> implements ObjectWrapper<T, S>
{
    protected abstract T ctor(S source);

    @Override
    public T wrap(S source)
    {
        return source == null ? null : ctor(source);
    }
}
