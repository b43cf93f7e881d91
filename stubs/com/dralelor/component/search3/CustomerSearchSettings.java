/*
 * Stand-in for the platform's settings of the customer search service: whether profile
 * searches go to the search service (the setting dralelor.customer.searchAPI, default false).
 */
package com.dralelor.component.search3;

import org.springframework.beans.factory.annotation.Value;

public class CustomerSearchSettings
{
    @Value("${dralelor.customer.searchAPI:false}")
    private boolean apiEnabled;

    public boolean isAPIEnabled()
    {
        return apiEnabled;
    }
}
