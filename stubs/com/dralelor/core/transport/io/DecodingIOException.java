/*
 * Stand-in for the platform's failure to decode a transport body.
 */
package com.dralelor.core.transport.io;

import java.io.IOException;

public class DecodingIOException extends IOException
{
    public DecodingIOException(String message)
    {
        super(message);
    }
}
