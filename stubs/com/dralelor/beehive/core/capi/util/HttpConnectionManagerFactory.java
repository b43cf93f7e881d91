/*
 * Stand-in for the platform's factory of pooled HTTP connections; the HTTP client stand-in
 * pools its connections in its own Apache HttpClient.
 */
package com.dralelor.beehive.core.capi.util;

public class HttpConnectionManagerFactory
{
}
