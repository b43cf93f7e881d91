/*
 * Stand-in for the platform's adapter: a script API object that adapts one platform object.
 */
package com.dralelor.core.script.capi.adapter;

import java.util.Objects;

public abstract class Adapter<T> extends API
{
    protected T impl;

    protected Adapter(T impl)
    {
        this.impl = impl;
    }

    /** The adapted platform object. */
    public T __impl()
    {
        return impl;
    }

    @Override
    public boolean equals(Object other)
    {
        return other != null && other.getClass() == getClass() && Objects.equals(impl, ((Adapter<?>) other).impl);
    }

    @Override
    public int hashCode()
    {
        return Objects.hashCode(impl);
    }

    @Override
    public String toString()
    {
        return String.valueOf(impl);
    }
}
