/*
 * Stand-in for the platform's adapter with a factory: the factory bean that created it
 * hands it the services it needs.
 */
package com.dralelor.core.script.capi.adapter;

public abstract class Adapter2<T, F> extends Adapter<T>
{
    protected F factory;

    protected Adapter2(F factory, T impl)
    {
        super(impl);
        this.factory = factory;
    }

    public F __factory()
    {
        return factory;
    }
}
