/*
 * Stand-in for the platform's URL encoder: encodes a text as one URL path segment (Guava's escaper).
 */
package com.dralelor.beehive.core.internal.webdav.util;

import com.google.common.net.UrlEscapers;

public class URLEncoder
{
    public String encode(String text)
    {
        return UrlEscapers.urlPathSegmentEscaper().escape(text);
    }
}
