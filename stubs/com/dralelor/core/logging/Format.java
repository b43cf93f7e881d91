/*
 * Stand-in for the platform's log message formatting: {} placeholders filled in order.
 */
package com.dralelor.core.logging;

import org.slf4j.helpers.MessageFormatter;

public final class Format
{
    private Format()
    {
    }

    public static String format(String pattern, Object... args)
    {
        return MessageFormatter.arrayFormat(pattern, args).getMessage();
    }
}
