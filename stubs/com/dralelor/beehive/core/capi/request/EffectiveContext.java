/*
 * Stand-in for the platform's effective context of a request: the site date it runs at
 * (the request's start time).
 */
package com.dralelor.beehive.core.capi.request;

import java.util.Date;

public class EffectiveContext
{
    private final Date siteDate;

    public EffectiveContext(Date siteDate)
    {
        this.siteDate = siteDate;
    }

    public Date getSiteDate()
    {
        return new Date(siteDate.getTime());
    }
}
