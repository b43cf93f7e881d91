/*
 * Stand-in for the platform's sitemap error: a file that is not a sitemap, or an unknown host.
 */
package com.dralelor.component.sitemap.capi.exception;

public class SitemapException extends Exception
{
    private static final long serialVersionUID = 1L;

    public SitemapException(String message)
    {
        super(message);
    }
}
