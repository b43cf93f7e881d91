/*
 * Stand-in for the platform's order management API features.
 */
package com.dralelor.component.transaction.ocintegration.om;

public enum OMFeatures
{
    OM_SCRIPTAPI_V1
}
