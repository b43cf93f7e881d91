/*
 * Stand-in for the platform's persistent class of a ServiceProfile, which the script API's metadata
 * names; the stand-in stores com.dralelor.beehive.core.capi.svc.ServiceProfile objects.
 */
package com.dralelor.beehive.core.internal.svc;

public class ServiceProfilePO
{
}
