/*
 * Stand-in for the platform's type of the HTTP client of a service (dw.net.HTTPClient).
 */
package com.dralelor.api.svc.http;

public interface IHTTPClient
{
}
