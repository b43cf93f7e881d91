/*
 * Stand-in for the platform's session of a storefront visitor, or of a Business Manager user
 * working on the storefront.
 */
package com.dralelor.beehive.core.internal.request;

import com.dralelor.beehive.core.capi.domain.Domain;
import com.dralelor.beehive.core.capi.request.Session;

public class StorefrontSession extends Session
{
    private final boolean businessManagerSession;

    public StorefrontSession(Domain domain, boolean businessManagerSession)
    {
        super(domain);
        this.businessManagerSession = businessManagerSession;
    }

    public boolean isBusinessManagerSession()
    {
        return businessManagerSession;
    }
}
