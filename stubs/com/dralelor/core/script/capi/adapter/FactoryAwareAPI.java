/*
 * Stand-in for the platform's script API object that holds its factory; an object a script
 * constructs itself gets its factory from the host through __resolveFactory.
 */
package com.dralelor.core.script.capi.adapter;

import org.springframework.context.ApplicationContext;

public interface FactoryAwareAPI<F>
{
    F __factory();

    void __resolveFactory(ApplicationContext applicationContext);
}
