/*
 * Builds a list that scripts can create with new. It has two ways to get a factory: the factory's
 * ctor injects it, while the public constructor leaves it null until the runtime calls
 * __resolveFactory. Elements are read and written through the Collection and List base classes.
 */
package dw.util;

import com.dralelor.core.script.capi.adapter.FactoryAwareAPI;

import org.springframework.context.ApplicationContext;

/**
 * A list that scripts can create.
 */
public class ArrayList extends List<java.util.ArrayList<?>, ArrayList.Factory> implements FactoryAwareAPI<ArrayList.Factory>
{
    public static class Factory extends AbstractFactory<ArrayList, java.util.ArrayList<?>>
    {
        @Override
        public ArrayList ctor(java.util.ArrayList<?> source)
        {
            return new ArrayList(this, source);
        }

        /**
         * Returns a new mutable backing list. List.Factory instead wraps an immutable empty list.
         */
        public ArrayList getEmptyList()
        {
            return ctor(new java.util.ArrayList<>());
        }
    }

    private ArrayList(Factory factory, java.util.ArrayList<?> impl)
    {
        super(factory, impl);
    }

    /** An empty list, created by a script. */
    public ArrayList()
    {
        // There is no factory yet; until __resolveFactory fills it, the base members that use it
        // (get, toArray, iterator) must not run.
        super(null, new java.util.ArrayList<>());
    }

    @Override
    public void __resolveFactory(ApplicationContext applicationContext)
    {
        // The null check keeps any factory already given by ctor; only script-created lists look
        // one up from the Spring context.
        if (factory == null)
        {
            factory = applicationContext.getBean(Factory.class);
        }
    }
}
