/*
 * Stand-in for the platform's bean reference: a lazy handle on the kernel's singleton of a class.
 */
package com.dralelor.kernel.spring;

import com.dralelor.kernel.Kernel;

import javax.inject.Provider;

public class BeanRef<T> implements Provider<T>
{
    private final Class<T> type;

    public BeanRef(Class<T> type)
    {
        this.type = type;
    }

    @Override
    public T get()
    {
        return Kernel.getInstance().getBean(type);
    }
}
