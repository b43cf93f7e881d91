/*
 * Stand-in for the platform's factory of HTTP clients.
 */
package com.dralelor.api.net;

public class HTTPClientFactory
{
    public HTTPClient create(HTTPClientSettings settings)
    {
        return new HTTPClient(settings);
    }
}
