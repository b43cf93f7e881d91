/*
 * Stand-in for the platform's settings of an FTP client: its timeouts and the largest files
 * it gets.
 */
package com.dralelor.api.net;

public interface FTPClientSettings
{
    int getDefaultTimeout();

    int getMaxTimeout();

    int getMaxStringGetSize();

    int getMaxFileGetSize();
}
