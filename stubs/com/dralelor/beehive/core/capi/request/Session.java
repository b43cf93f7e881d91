/*
 * Stand-in for the platform's session: named objects kept across the requests of one visitor,
 * in the time zones of its site and of the instance, in the site's currency.
 */
package com.dralelor.beehive.core.capi.request;

import com.dralelor.beehive.core.capi.currency.CurrencyInformation;
import com.dralelor.beehive.core.capi.currency.CurrencyMgr;
import com.dralelor.beehive.core.capi.domain.Domain;
import com.dralelor.beehive.core.capi.timezone.TimeZoneHelper;
import com.dralelor.beehive.core.capi.user.User;
import com.dralelor.beehive.core.internal.environment.ServerEnvironment;
import com.dralelor.component.foundation.customer.Customer;
import com.dralelor.beehive.core.internal.request.RequestConstants;
import com.dralelor.kernel.Kernel;

import java.util.HashMap;
import java.util.Map;
import java.util.TimeZone;
import java.util.UUID;

public class Session
{
    private final String sessionID = UUID.randomUUID().toString();
    private final Domain domain;
    private final Map<String, Object> objects = new HashMap<>();

    public Session(Domain domain)
    {
        this.domain = domain;
    }

    public String getSessionID()
    {
        return sessionID;
    }

    public Domain getDomain()
    {
        return domain;
    }

    /** The kind of session: a storefront visitor's, unless a subclass says otherwise. */
    public RequestConstants.SessionType getSessionType()
    {
        return RequestConstants.SessionType.STOREFRONT;
    }

    public Object getObject(String key)
    {
        return objects.get(key);
    }

    public void putObject(String key, Object value)
    {
        objects.put(key, value);
    }

    public void removeObject(String key)
    {
        objects.remove(key);
    }

    public TimeZone getSiteTimeZone()
    {
        return domain == null ? getInstanceTimeZone()
                        : TimeZone.getTimeZone(Kernel.getInstance().getBean(TimeZoneHelper.class).getSiteTimeZone(domain));
    }

    public CurrencyInformation getCurrency()
    {
        return Kernel.getInstance().getBean(CurrencyMgr.class).getSiteCurrency(domain);
    }

    public TimeZone getInstanceTimeZone()
    {
        return Kernel.getInstance().getBean(ServerEnvironment.class).getInstanceTimeZone();
    }

    /** The customer of the session (the session object "Customer"). */
    public Customer getCustomer()
    {
        return (Customer) getObject("Customer");
    }

    /** The Business Manager user of the session (the session object "User"). */
    public User getUser()
    {
        return (User) getObject("User");
    }

    /** Whether a Business Manager user (an agent) is logged in to the session. */
    public boolean isUserLoggedIn()
    {
        return getUser() != null;
    }

    /** The forms of the session (the session object "Forms"). */
    public Object getForms()
    {
        return getObject("Forms");
    }

    @Override
    public String toString()
    {
        return "Session " + sessionID;
    }
}
