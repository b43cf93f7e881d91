/*
 * Stand-in for the platform's provider of attribute value contexts: the stand-in keeps one
 * value per attribute, so every attribute is set in the default context.
 */
package com.dralelor.beehive.core.capi.domain;

import com.dralelor.beehive.core.capi.domain.meta.ObjectAttributeDefinition;

public final class AVContextProvider
{
    private static final AVContextProvider INSTANCE = new AVContextProvider();

    private AVContextProvider()
    {
    }

    public static AVContextProvider getInstance()
    {
        return INSTANCE;
    }

    public AVContext getContext(ObjectAttributeDefinition attribute)
    {
        return DefaultContext.getInstance();
    }
}
