/*
 * Builds a map that scripts can create with new. Its factory comes either from the factory's ctor
 * or, for script-created maps, from the Spring context when __resolveFactory runs.
 */
package dw.util;

import com.dralelor.core.script.capi.adapter.FactoryAwareAPI;

import org.springframework.context.ApplicationContext;

/**
 * A map that scripts can create.
 */
public class HashMap extends Map<java.util.HashMap<?, ?>, HashMap.Factory> implements FactoryAwareAPI<HashMap.Factory>
{
    public static class Factory extends AbstractFactory<HashMap, java.util.HashMap<?, ?>>
    {
        @Override
        public HashMap ctor(java.util.HashMap<?, ?> source)
        {
            return new HashMap(this, source);
        }
    }

    private HashMap(Factory factory, java.util.HashMap<?, ?> impl)
    {
        super(factory, impl);
    }

    /** An empty map, created by a script. */
    public HashMap()
    {
        // The factory stays null until __resolveFactory fills it, so the base members that use it
        // must not run before then.
        super(null, new java.util.HashMap<>());
    }

    @Override
    public void __resolveFactory(ApplicationContext applicationContext)
    {
        // Only a missing factory is looked up, so one already given by ctor is kept.
        if (factory == null)
        {
            factory = applicationContext.getBean(Factory.class);
        }
    }
}
