/*
 * Stand-in for the platform's generic value wrapper: wraps attribute and dictionary values
 * through the GenericAdapterFactory.
 */
package com.dralelor.core.script.capi.adapter;

import org.springframework.beans.factory.annotation.Autowired;

public class GenericObjectWrapper implements ObjectWrapper<Object, Object>
{
    @Autowired
    private GenericAdapterFactory genericAdapterFactory;

    @Override
    public Object wrap(Object source)
    {
        return genericAdapterFactory.toAPI(source);
    }
}
