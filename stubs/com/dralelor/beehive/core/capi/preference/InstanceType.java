/*
 * Stand-in for the platform's instance types; the order gives dw.system.System its constants
 * (DEVELOPMENT 0, STAGING 1, PRODUCTION 2).
 */
package com.dralelor.beehive.core.capi.preference;

public enum InstanceType
{
    DEVELOPMENT, STAGING, PRODUCTION, SANDBOX
}
