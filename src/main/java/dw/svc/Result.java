package dw.svc;

import com.dralelor.core.script.capi.adapter.Adapter;
import com.dralelor.core.script.capi.adapter.SimpleAdapterFactory;

/**
 * The result of a service call: its status, and the object that the response was parsed to or
 * the error.
 */
public class Result extends Adapter<com.dralelor.api.svc.Result>
{
    /** The call succeeded. */
    public static final String OK = com.dralelor.api.svc.Result.OK;
    /** The call failed: the remote end answered with an error or could not be reached. */
    public static final String ERROR = com.dralelor.api.svc.Result.ERROR;
    /** The service was not called; the unavailable reason tells why. */
    public static final String SERVICE_UNAVAILABLE = com.dralelor.api.svc.Result.SERVICE_UNAVAILABLE;
    /** The profile's rate limit was reached. */
    public static final String UNAVAILABLE_RATE_LIMITED = com.dralelor.api.svc.Result.RATE_LIMITED;
    /** The profile's circuit breaker is open after too many errors. */
    public static final String UNAVAILABLE_CIRCUIT_BROKEN = com.dralelor.api.svc.Result.CIRCUIT_BROKEN;
    /** The call timed out. */
    public static final String UNAVAILABLE_TIMEOUT = com.dralelor.api.svc.Result.TIMEOUT;

    /**
     * Result extends Adapter, not Adapter2, so the instance keeps no reference to this factory.
     */
    public static class Factory extends SimpleAdapterFactory<Result, com.dralelor.api.svc.Result>
    {
        @Override
        public Result ctor(com.dralelor.api.svc.Result iobj)
        {
            return new Result(iobj);
        }
    }

    protected Result(com.dralelor.api.svc.Result iobj)
    {
        super(iobj);
    }

    /** @return OK, ERROR or SERVICE_UNAVAILABLE */
    public String getStatus()
    {
        // Compare the value with the constants above, which mirror the platform values so that
        // equality holds.
        return impl.getStatus();
    }

    public boolean isOk()
    {
        // Delegates to the platform result rather than comparing getStatus with OK here.
        return impl.isOk();
    }

    /** @return the object that the response was parsed to, null unless OK */
    public Object getObject()
    {
        return impl.getObject();
    }

    /** @return the service's error code (for HTTP the status code), 0 if none */
    public int getError()
    {
        return impl.getError();
    }

    public String getErrorMessage()
    {
        // Read from the platform result as is; nothing here sets it or supplies a default.
        return impl.getErrorMessage();
    }

    /** @return why the service was unavailable, null unless SERVICE_UNAVAILABLE */
    public String getUnavailableReason()
    {
        return impl.getUnavailableReason();
    }

    /** @return true if the response came from the mock callback */
    public boolean isMockResult()
    {
        return impl.isMockResult();
    }
}
