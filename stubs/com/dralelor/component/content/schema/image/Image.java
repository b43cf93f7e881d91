/*
 * Stand-in for the platform's image value of a component attribute: the path of a static file
 * of the site's library (its context path) and the focal point.
 */
package com.dralelor.component.content.schema.image;

public class Image
{
    private final String contextPath;
    private final String path;
    private final FocalPoint focalPoint;

    public Image(String contextPath, String path, FocalPoint focalPoint)
    {
        this.contextPath = contextPath;
        this.path = path;
        this.focalPoint = focalPoint;
    }

    public String getContextPath()
    {
        return contextPath;
    }

    public String getPath()
    {
        return path;
    }

    public FocalPoint getFocalPoint()
    {
        return focalPoint;
    }
}
