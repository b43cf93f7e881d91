/*
 * Stand-in for the platform's request constants.
 */
package com.dralelor.beehive.core.internal.request;

public interface RequestConstants
{
    enum RequestType
    {
        STOREFRONT,
        JOB
    }

    enum SessionType
    {
        STOREFRONT,
        BUSINESS_MANAGER,
        JOB
    }
}
