/*
 * Stand-in for the platform's generic adapter factory: wraps any platform object into the
 * script API object of its factory. The factories are the concrete AbstractObjectWrapper
 * classes under dw, found by the platform type they wrap; the most specific type wins.
 */
package com.dralelor.core.script.capi.adapter;

import com.dralelor.kernel.Kernel;

import java.lang.reflect.Modifier;
import java.util.ArrayDeque;
import java.util.Deque;
import java.util.HashMap;
import java.util.Map;

import org.springframework.beans.factory.config.BeanDefinition;
import org.springframework.context.annotation.ClassPathScanningCandidateComponentProvider;
import org.springframework.core.ResolvableType;
import org.springframework.core.type.filter.AssignableTypeFilter;

public class GenericAdapterFactory
{
    private Map<Class<?>, Class<?>> factories;

    /** The script value of a platform object: its adapter where a factory wraps its type, else the object. */
    @SuppressWarnings({ "unchecked", "rawtypes" })
    public Object toAPI(Object iobj)
    {
        if (iobj == null || iobj instanceof API)
        {
            return iobj;
        }
        Class<?> factory = factoryFor(iobj.getClass());
        return factory == null ? iobj : ((ObjectWrapper) Kernel.getInstance().getBean(factory)).wrap(iobj);
    }

    private synchronized Class<?> factoryFor(Class<?> type)
    {
        if (factories == null)
        {
            factories = scan();
        }
        Deque<Class<?>> types = new ArrayDeque<>();
        types.add(type);
        while (!types.isEmpty())
        {
            Class<?> next = types.poll();
            Class<?> factory = factories.get(next);
            if (factory != null)
            {
                return factory;
            }
            if (next.getSuperclass() != null)
            {
                types.add(next.getSuperclass());
            }
            types.addAll(java.util.List.of(next.getInterfaces()));
        }
        return null;
    }

    private static Map<Class<?>, Class<?>> scan()
    {
        ClassPathScanningCandidateComponentProvider scanner = new ClassPathScanningCandidateComponentProvider(false);
        scanner.addIncludeFilter(new AssignableTypeFilter(AbstractObjectWrapper.class));
        Map<Class<?>, Class<?>> found = new HashMap<>();
        for (BeanDefinition candidate : scanner.findCandidateComponents("dw"))
        {
            try
            {
                Class<?> factory = Class.forName(candidate.getBeanClassName());
                Class<?> wrapped = ResolvableType.forClass(factory).as(AbstractObjectWrapper.class).getGeneric(1).resolve();
                if (wrapped != null && wrapped != Object.class && !Modifier.isAbstract(factory.getModifiers()))
                {
                    found.putIfAbsent(wrapped, factory);
                }
            }
            catch (ClassNotFoundException e)
            {
                throw new IllegalStateException(e);
            }
        }
        return found;
    }
}
