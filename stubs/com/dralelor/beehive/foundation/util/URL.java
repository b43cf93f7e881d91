/*
 * Stand-in for the platform's URL value: the text of a relative or absolute URL.
 */
package com.dralelor.beehive.foundation.util;

public class URL
{
    private final String url;

    public URL(String url)
    {
        this.url = url;
    }

    @Override
    public String toString()
    {
        return url;
    }
}
