/*
 * Stand-in for the platform's settings of the order search service: whether order searches go
 * to the search service (the setting dralelor.order.searchAPI, default false).
 */
package com.dralelor.component.search3;

import org.springframework.beans.factory.annotation.Value;

public class OrderSearchSettings
{
    @Value("${dralelor.order.searchAPI:false}")
    private boolean apiEnabled;

    public boolean isAPIEnabled()
    {
        return apiEnabled;
    }
}
