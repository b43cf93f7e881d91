/*
 * Stand-in for the platform's media file: the path of a static file in a context (a library's
 * or catalog's context path).
 */
package com.dralelor.beehive.core.capi.domain;

public class MediaFile
{
    private final String contextPath;
    private final String path;

    public MediaFile(String contextPath, String path)
    {
        this.contextPath = contextPath;
        this.path = path;
    }

    public String getContextPath()
    {
        return contextPath;
    }

    public String getPath()
    {
        return path;
    }
}
