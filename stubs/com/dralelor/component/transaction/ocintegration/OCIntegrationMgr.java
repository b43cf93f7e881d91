/*
 * Stand-in for the platform's order center integration manager.
 */
package com.dralelor.component.transaction.ocintegration;

public interface OCIntegrationMgr
{
    OCIntegrationMgrImpl.SettingsContext getOrCreateSettingsContext();
}
