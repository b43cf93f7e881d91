/*
 * Stand-in for the platform's impex status: a code, a message with its parameters, and
 * named details such as counts.
 */
package com.dralelor.component.impex.internal.common;

import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.Map;

public class ImpexStatus
{
    private final ImpexErrorCode code;
    private final String message;
    private final Object[] parameters;
    private final Map<String, Object> details = new LinkedHashMap<>();

    public ImpexStatus(ImpexErrorCode code)
    {
        this(code, code.name());
    }

    public ImpexStatus(ImpexErrorCode code, String message, Object... parameters)
    {
        this.code = code;
        this.message = message;
        this.parameters = parameters;
    }

    public boolean isError()
    {
        return code.isError();
    }

    public ImpexErrorCode getCode()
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

    public Object getDetail(String key)
    {
        return details.get(key);
    }

    public void addDetail(String key, Object value)
    {
        details.put(key, value);
    }

    @Override
    public String toString()
    {
        return code + " " + message + (parameters.length > 0 ? " " + Arrays.toString(parameters) : "")
                        + (details.isEmpty() ? "" : " " + details);
    }
}
