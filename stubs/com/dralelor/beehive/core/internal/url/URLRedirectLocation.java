/*
 * Stand-in for the platform's redirect: the location to redirect to and the HTTP status.
 */
package com.dralelor.beehive.core.internal.url;

public class URLRedirectLocation
{
    private final String redirectLocation;
    private final int status;

    public URLRedirectLocation(String redirectLocation, int status)
    {
        this.redirectLocation = redirectLocation;
        this.status = status;
    }

    public String getRedirectLocation()
    {
        return redirectLocation;
    }

    public int getStatus()
    {
        return status;
    }
}
