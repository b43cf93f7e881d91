/*
 * Stand-in for the platform's persistent class of a ServiceCredential, which the script API's metadata
 * names; the stand-in stores com.dralelor.beehive.core.capi.svc.ServiceCredential objects.
 */
package com.dralelor.beehive.core.internal.svc;

public class ServiceCredentialPO
{
}
