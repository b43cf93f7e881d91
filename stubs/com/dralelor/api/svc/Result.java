/*
 * Stand-in for the platform's result of a service call: its status (OK, ERROR or
 * SERVICE_UNAVAILABLE with the reason), the object the response was parsed to, or the error
 * code (an HTTP status) and message.
 */
package com.dralelor.api.svc;

public class Result
{
    public static final String OK = "OK";
    public static final String ERROR = "ERROR";
    public static final String SERVICE_UNAVAILABLE = "SERVICE_UNAVAILABLE";
    public static final String RATE_LIMITED = "RATE_LIMITED";
    public static final String CIRCUIT_BROKEN = "CIRCUIT_BROKEN";
    public static final String TIMEOUT = "TIMEOUT";

    private final String status;
    private final Object object;
    private final int error;
    private final String errorMessage;
    private final String unavailableReason;
    private final boolean mockResult;

    private Result(String status, Object object, int error, String errorMessage, String unavailableReason, boolean mockResult)
    {
        this.status = status;
        this.object = object;
        this.error = error;
        this.errorMessage = errorMessage;
        this.unavailableReason = unavailableReason;
        this.mockResult = mockResult;
    }

    static Result ok(Object object, boolean mock)
    {
        return new Result(OK, object, 0, null, null, mock);
    }

    static Result error(int error, String errorMessage, boolean mock)
    {
        return new Result(ERROR, null, error, errorMessage, null, mock);
    }

    static Result unavailable(String reason, String errorMessage)
    {
        return new Result(SERVICE_UNAVAILABLE, null, 0, errorMessage, reason, false);
    }

    public String getStatus()
    {
        return status;
    }

    public boolean isOk()
    {
        return OK.equals(status);
    }

    public Object getObject()
    {
        return object;
    }

    public int getError()
    {
        return error;
    }

    public String getErrorMessage()
    {
        return errorMessage;
    }

    public String getUnavailableReason()
    {
        return unavailableReason;
    }

    public boolean isMockResult()
    {
        return mockResult;
    }
}
