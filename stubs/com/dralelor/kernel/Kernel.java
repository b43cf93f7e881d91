/*
 * Stand-in for the platform's kernel: one Spring application context that hands out
 * any class asked for as a singleton, created and autowired on first use. Settings come
 * from dralelor.properties, overridden by system properties. A bean asked for by name is the
 * class that the setting dralelor.bean.<name> names.
 */
package com.dralelor.kernel;

import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Modifier;
import java.util.Map;
import java.util.Properties;

import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.beans.factory.config.DependencyDescriptor;
import org.springframework.beans.factory.support.DefaultListableBeanFactory;
import org.springframework.beans.factory.support.RootBeanDefinition;
import org.springframework.context.ApplicationContext;
import org.springframework.context.annotation.AnnotationConfigApplicationContext;
import org.springframework.core.env.PropertiesPropertySource;

public final class Kernel
{
    private static Kernel instance;

    private final OnDemandBeanFactory beanFactory = new OnDemandBeanFactory();
    private final AnnotationConfigApplicationContext context;

    private Kernel()
    {
        Properties settings = new Properties();
        try (InputStream in = Kernel.class.getClassLoader().getResourceAsStream("dralelor.properties"))
        {
            if (in != null)
            {
                settings.load(in);
            }
        }
        catch (IOException e)
        {
            throw new IllegalStateException("cannot read dralelor.properties", e);
        }
        context = new AnnotationConfigApplicationContext(beanFactory);
        context.getEnvironment().getPropertySources().addLast(new PropertiesPropertySource("dralelor", settings));
        context.refresh();
    }

    public static synchronized Kernel getInstance()
    {
        if (instance == null)
        {
            instance = new Kernel();
        }
        return instance;
    }

    public <T> T getBean(Class<T> type)
    {
        return context.getBean(type);
    }

    public Object getBean(String name)
    {
        return context.getBean(name);
    }

    public ApplicationContext getApplicationContext()
    {
        return context;
    }

    /** A setting: a system property, else dralelor.properties (placeholders resolved). */
    public String getProperty(String key)
    {
        return context.getEnvironment().getProperty(key);
    }

    /**
     * Registers a class as a bean when it is first asked for and nothing registered serves it.
     * An interface or abstract class is served by the class named in the setting
     * {@code dralelor.impl.<type>}, else by {@code <type>Impl}.
     */
    private class OnDemandBeanFactory extends DefaultListableBeanFactory
    {
        @Override
        public <T> T getBean(Class<T> requiredType, Object... args)
        {
            register(requiredType, null);
            return super.getBean(requiredType, args);
        }

        /** A bean by name; one that nothing registered is the class that the setting dralelor.bean.<name> names. */
        @Override
        public Object getBean(String name)
        {
            String type = context == null ? null : context.getEnvironment().getProperty("dralelor.bean." + name);
            synchronized (this)
            {
                if (type != null && !containsBeanDefinition(name))
                {
                    registerBeanDefinition(name, new RootBeanDefinition(type));
                }
            }
            return super.getBean(name);
        }

        @Override
        protected Map<String, Object> findAutowireCandidates(String beanName, Class<?> requiredType,
                        DependencyDescriptor descriptor)
        {
            Qualifier qualifier = descriptor.getAnnotation(Qualifier.class);
            register(requiredType, qualifier != null ? qualifier.value() : null);
            return super.findAutowireCandidates(beanName, requiredType, descriptor);
        }

        private synchronized void register(Class<?> type, String name)
        {
            if (type.isPrimitive() || type.isArray() || type.getName().startsWith("java.")
                            || getBeanNamesForType(type, true, false).length > 0)
            {
                return;
            }
            Class<?> impl = implementation(type);
            if (impl != null)
            {
                registerBeanDefinition(name != null ? name : type.getName(), new RootBeanDefinition(impl));
            }
        }

        private Class<?> implementation(Class<?> type)
        {
            if (!type.isInterface() && !Modifier.isAbstract(type.getModifiers()))
            {
                return type;
            }
            String name = context.getEnvironment().getProperty("dralelor.impl." + type.getName());
            try
            {
                return Class.forName(name != null ? name : type.getName() + "Impl", false, type.getClassLoader());
            }
            catch (ClassNotFoundException e)
            {
                return null;
            }
        }
    }
}
