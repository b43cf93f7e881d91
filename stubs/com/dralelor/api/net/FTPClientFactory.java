/*
 * Stand-in for the platform's factory of FTP clients.
 */
package com.dralelor.api.net;

public class FTPClientFactory
{
    public FTPClient create(FTPClientSettings settings)
    {
        return new FTPClient(settings);
    }
}
