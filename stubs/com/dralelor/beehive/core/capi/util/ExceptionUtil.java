/*
 * Stand-in for the platform's exception helpers: the stack trace of a throwable as text
 * (commons-lang3).
 */
package com.dralelor.beehive.core.capi.util;

import org.apache.commons.lang3.exception.ExceptionUtils;

public final class ExceptionUtil
{
    private ExceptionUtil()
    {
    }

    public static String getStacktrace(Throwable t)
    {
        return ExceptionUtils.getStackTrace(t);
    }
}
