/*
 * Stand-in for the platform's settings of an HTTP client: its timeouts and the largest
 * response bodies it reads.
 */
package com.dralelor.api.net;

public interface HTTPClientSettings
{
    int getMaxGetToMemoryBytes();

    int getMaxGetToFileBytes();

    int getDefaultTimeoutMillis();

    int getMaxTimeoutMillis();
}
