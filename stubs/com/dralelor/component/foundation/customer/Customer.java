/*
 * Stand-in for the platform's customer: a visitor of a storefront session, anonymous or
 * registered. A registered customer has a login, a hashed password and a profile (kept in the
 * PersistentObjectStore under "Profile"); it is authenticated while it is logged in. An
 * externally authenticated customer has external profiles (provider and external ID).
 */
package com.dralelor.component.foundation.customer;

import com.dralelor.beehive.core.capi.activedata.ActiveData;
import com.dralelor.beehive.core.capi.domain.Domain;
import com.dralelor.beehive.core.capi.domain.PersistentObject;

import java.util.Date;
import java.util.HashMap;
import java.util.Map;

public class Customer extends PersistentObject
{
    final String login;
    String passwordHash;
    ProfileImpl profile;
    boolean authenticated;
    String resetPasswordToken;
    Date passwordSet;
    final Map<String, String> externalProfiles = new HashMap<>();
    private ActiveData activeData;

    /** An anonymous customer of the customer domain. */
    public Customer(Domain domain)
    {
        this(domain, null);
    }

    Customer(Domain domain, String login)
    {
        super(domain);
        this.login = login;
    }

    public boolean isRegistered()
    {
        return profile != null;
    }

    public boolean isAnonymous()
    {
        return profile == null;
    }

    public boolean isAuthenticated()
    {
        return authenticated;
    }

    public ProfileImpl getProfile()
    {
        return profile;
    }

    public void createExternalProfile(String authenticationProviderID, String externalID)
    {
        externalProfiles.put(authenticationProviderID, externalID);
    }

    /** The figures that the active data import stored for the customer, else null. */
    public ActiveData getActiveData()
    {
        return activeData;
    }

    public void setActiveData(ActiveData activeData)
    {
        this.activeData = activeData;
    }
}
