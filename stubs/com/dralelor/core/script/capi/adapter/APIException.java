/*
 * Stand-in for the platform's base of exceptions that the script API throws to scripts.
 */
package com.dralelor.core.script.capi.adapter;

public class APIException extends RuntimeException
{
    public APIException(String message)
    {
        super(message);
    }
}
