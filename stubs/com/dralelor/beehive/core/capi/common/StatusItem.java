/*
 * Stand-in for the platform's status item: one outcome (0 OK, 1 ERROR) with its code,
 * message and message parameters.
 */
package com.dralelor.beehive.core.capi.common;

public class StatusItem
{
    private final int status;
    private final String code;
    private final String message;
    private final Object[] parameters;

    public StatusItem(int status, String code)
    {
        this(status, code, null);
    }

    public StatusItem(int status, String code, String message, Object... parameters)
    {
        this.status = status;
        this.code = code;
        this.message = message;
        this.parameters = parameters;
    }

    public int getStatus()
    {
        return status;
    }

    public String getCode()
    {
        return code;
    }

    public String getMessage()
    {
        return message;
    }

    public Object[] getParameters()
    {
        return parameters;
    }
}
