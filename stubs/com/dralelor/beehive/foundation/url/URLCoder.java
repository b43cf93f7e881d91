/*
 * Stand-in for the platform's URL coding (UTF-8, form encoding of spaces as '+'); a path keeps
 * '+' as it is unless plusAsSpace is set.
 */
package com.dralelor.beehive.foundation.url;

import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;

public final class URLCoder
{
    private URLCoder()
    {
    }

    public static String encode(String text)
    {
        return URLEncoder.encode(text, StandardCharsets.UTF_8);
    }

    /** Decodes %XX sequences; a malformed one is refused with an IllegalArgumentException. */
    public static String decode(String text, boolean plusAsSpace)
    {
        return URLDecoder.decode(plusAsSpace ? text : text.replace("+", "%2B"), StandardCharsets.UTF_8);
    }
}
