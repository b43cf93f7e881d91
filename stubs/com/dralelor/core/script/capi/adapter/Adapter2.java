/*
 * Stand-in for the platform's adapter with a factory: the factory bean that created it
 * hands it the services it needs. One that a script constructs gets the bean of its factory
 * type F from the host.
 */
package com.dralelor.core.script.capi.adapter;

import java.lang.reflect.Modifier;

import org.springframework.context.ApplicationContext;
import org.springframework.core.ResolvableType;

public abstract class Adapter2<T, F> extends Adapter<T> implements FactoryAwareAPI<F>
{
    protected F factory;

    protected Adapter2(F factory, T impl)
    {
        super(impl);
        this.factory = factory;
    }

    /** For adapters that hand their factory on as an API factory. */
    @SuppressWarnings("unchecked")
    protected Adapter2(APIFactory<?> factory, T impl)
    {
        this((F) factory, impl);
    }

    @Override
    public F __factory()
    {
        return factory;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void __resolveFactory(ApplicationContext applicationContext)
    {
        Class<?> type = ResolvableType.forClass(getClass()).as(Adapter2.class).getGeneric(1).resolve();
        if (factory == null && type != null && type != Object.class && !Modifier.isAbstract(type.getModifiers()))
        {
            factory = (F) applicationContext.getBean(type);
        }
    }
}
