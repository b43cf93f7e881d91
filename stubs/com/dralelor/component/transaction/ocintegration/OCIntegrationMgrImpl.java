/*
 * Stand-in for the platform's order center integration manager: whether the integration is
 * enabled and the order integration active, from the settings dralelor.om.integrationEnabled
 * and dralelor.om.orderIntegrationActive.
 */
package com.dralelor.component.transaction.ocintegration;

import org.springframework.beans.factory.annotation.Value;

public class OCIntegrationMgrImpl implements OCIntegrationMgr
{
    @Value("${dralelor.om.integrationEnabled}")
    private boolean integrationEnabled;

    @Value("${dralelor.om.orderIntegrationActive}")
    private boolean orderIntegrationActive;

    public class SettingsContext
    {
        public boolean isIntegrationEnabled()
        {
            return integrationEnabled;
        }

        public boolean isOrderIntegrationActive()
        {
            return orderIntegrationActive;
        }
    }

    @Override
    public SettingsContext getOrCreateSettingsContext()
    {
        return new SettingsContext();
    }
}
