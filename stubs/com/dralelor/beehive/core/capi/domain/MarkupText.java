/*
 * Stand-in for the platform's markup text: HTML as it is stored. The stand-in rewrites no
 * links in it, so its markup is its source.
 */
package com.dralelor.beehive.core.capi.domain;

public class MarkupText
{
    private final String source;

    public MarkupText(String source)
    {
        this.source = source;
    }

    public String getSource()
    {
        return source;
    }

    @Override
    public String toString()
    {
        return source;
    }
}
