/*
 * Stand-in for the platform's logger: messages with {} placeholders (a last Throwable argument
 * logged as the cause), each logged through slf4j under the class of its source object.
 */
package com.dralelor.beehive.core.capi.log;

import org.slf4j.LoggerFactory;
import org.slf4j.event.Level;

public final class Logger
{
    private Logger()
    {
    }

    private static org.slf4j.Logger of(Object source)
    {
        return LoggerFactory.getLogger(source == null ? Logger.class : source instanceof Class ? (Class<?>) source : source.getClass());
    }

    public static boolean isLogScopeEnabled(LogScope scope)
    {
        return of(null).isEnabledForLevel(Level.valueOf(scope.name()));
    }

    /** Logs a message of a category (the stand-in logs it under its source's class). */
    public static void log(LogScope scope, String category, Object source, String message, Object... args)
    {
        of(source).atLevel(Level.valueOf(scope.name())).log(message, args);
    }

    public static void debug(Object source, String message, Object... args)
    {
        of(source).debug(message, args);
    }

    public static void warn(Object source, String message, Object... args)
    {
        of(source).warn(message, args);
    }

    public static void error(Object source, String message, Object... args)
    {
        of(source).error(message, args);
    }
}
