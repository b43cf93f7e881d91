/*
 * Stand-in for the platform's bean reference: a lazy handle on the kernel's singleton of a class,
 * or on its bean of a name, which is the class that the setting dralelor.bean.<name> names.
 */
package com.dralelor.kernel.spring;

import com.dralelor.kernel.Kernel;

import javax.inject.Provider;

import org.springframework.beans.factory.support.BeanDefinitionRegistry;
import org.springframework.beans.factory.support.RootBeanDefinition;

public class BeanRef<T> implements Provider<T>
{
    private final Class<T> type;
    private final String name;

    public BeanRef(Class<T> type)
    {
        this.type = type;
        this.name = null;
    }

    public BeanRef(String name)
    {
        this.type = null;
        this.name = name;
    }

    @Override
    @SuppressWarnings("unchecked")
    public T get()
    {
        Kernel kernel = Kernel.getInstance();
        if (name == null)
        {
            return kernel.getBean(type);
        }
        synchronized (kernel)
        {
            if (!kernel.getApplicationContext().containsBean(name))
            {
                ((BeanDefinitionRegistry) kernel.getApplicationContext())
                                .registerBeanDefinition(name, new RootBeanDefinition(kernel.getProperty("dralelor.bean." + name)));
            }
        }
        return (T) kernel.getBean(name);
    }
}
