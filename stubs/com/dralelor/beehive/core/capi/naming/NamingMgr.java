/*
 * Stand-in for the platform's naming manager: managers by name, from the kernel.
 * A name is mapped to its class by the setting dralelor.manager.<name>. The factory of a
 * persistent class is the kernel's bean of the class named as it with "Factory" added.
 */
package com.dralelor.beehive.core.capi.naming;

import com.dralelor.kernel.Kernel;

public class NamingMgr
{
    private static final NamingMgr instance = new NamingMgr();

    public static NamingMgr getInstance()
    {
        return instance;
    }

    public Object lookupManager(String name)
    {
        String className = Kernel.getInstance().getProperty("dralelor.manager." + name);
        if (className == null)
        {
            throw new IllegalArgumentException("No manager registered under the name " + name);
        }
        try
        {
            return Kernel.getInstance().getBean(Class.forName(className));
        }
        catch (ClassNotFoundException e)
        {
            throw new IllegalStateException("Manager class not found: " + className, e);
        }
    }

    public Object lookupFactory(Class<?> persistentClass)
    {
        try
        {
            return Kernel.getInstance().getBean(Class.forName(persistentClass.getName() + "Factory"));
        }
        catch (ClassNotFoundException e)
        {
            throw new IllegalArgumentException("No factory of " + persistentClass.getName(), e);
        }
    }
}
