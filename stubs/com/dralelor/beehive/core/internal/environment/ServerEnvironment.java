/*
 * Stand-in for the platform's server environment: the instance's type, host name and time
 * zone, from the organization record of the site data file.
 */
package com.dralelor.beehive.core.internal.environment;

import com.dralelor.beehive.core.capi.domain.DomainMgr;
import com.dralelor.beehive.core.capi.preference.InstanceType;

import java.util.Map;
import java.util.TimeZone;

import com.dralelor.kernel.Kernel;

import org.springframework.beans.factory.annotation.Autowired;

public class ServerEnvironment
{
    @Autowired
    private DomainMgr domainMgr;

    public static ServerEnvironment getInstance()
    {
        return Kernel.getInstance().getBean(ServerEnvironment.class);
    }

    private Map<String, Object> organization()
    {
        return domainMgr.getRecord(domainMgr.getOrganizationDomain());
    }

    public InstanceType getInstanceType()
    {
        return InstanceType.valueOf((String) organization().get("instanceType"));
    }

    public String getInstanceHostName()
    {
        return (String) organization().get("hostName");
    }

    public TimeZone getInstanceTimeZone()
    {
        return TimeZone.getTimeZone((String) organization().get("timeZone"));
    }

    /** Whether site-specific attributes are read and written per site: the stand-in keeps one value per attribute. */
    public boolean isSiteSpecificAttributeLookupEnabled()
    {
        return false;
    }
}
