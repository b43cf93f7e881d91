/*
 * Stand-in for the platform's time zone helper: a site's time zone is its preference
 * SiteTimezone, else the instance time zone.
 */
package com.dralelor.beehive.core.capi.timezone;

import com.dralelor.beehive.core.capi.domain.Domain;
import com.dralelor.beehive.core.capi.preference.PreferenceMgr;
import com.dralelor.beehive.core.internal.environment.ServerEnvironment;

import org.springframework.beans.factory.annotation.Autowired;

public class TimeZoneHelper
{
    @Autowired
    private PreferenceMgr preferenceMgr;

    @Autowired
    private ServerEnvironment serverEnvironment;

    /** The time zone ID of the site. */
    public String getSiteTimeZone(Domain site)
    {
        Object zone = preferenceMgr.getSitePreferences(site).getValue("SiteTimezone");
        return zone != null ? zone.toString() : serverEnvironment.getInstanceTimeZone().getID();
    }
}
