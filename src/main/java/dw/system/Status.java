/*
 * Wraps a platform status for scripts. The factory is the only place that builds new ones, so
 * scripts can read a status but never change it. The OK and ERROR constants are taken from the
 * platform class, so comparing them with getStatus() matches the platform's own values.
 */
package dw.system;

import com.dralelor.core.script.capi.adapter.Adapter2;
import com.dralelor.core.script.capi.adapter.SimpleAdapterFactory;

/**
 * The outcome of an operation: OK or ERROR, with a code and a message.
 */
public class Status extends Adapter2<com.dralelor.beehive.core.capi.common.Status, Status.Factory>
{
    public static final int OK = com.dralelor.beehive.core.capi.common.Status.OK;
    public static final int ERROR = com.dralelor.beehive.core.capi.common.Status.ERROR;

    public static class Factory extends SimpleAdapterFactory<Status, com.dralelor.beehive.core.capi.common.Status>
    {
        @Override
        public Status ctor(com.dralelor.beehive.core.capi.common.Status iobj)
        {
            return new Status(this, iobj);
        }

        /**
         * Builds a fresh platform status from the OK value alone, with no code or message.
         */
        public Status createOKStatus()
        {
            return ctor(new com.dralelor.beehive.core.capi.common.Status(OK));
        }

        /**
         * Gives an ERROR status whose message and parameters are null; getMessage() then returns
         * whatever the platform status gives for a null message.
         */
        public Status createERRORStatus(String code)
        {
            return createERRORStatus(code, null, null);
        }

        /**
         * All arguments go unchanged to the platform constructor, and the script wrapper is then
         * made through ctor.
         */
        public Status createERRORStatus(String code, String message, Object[] parameters)
        {
            return ctor(new com.dralelor.beehive.core.capi.common.Status(ERROR, code, message, parameters));
        }
    }

    protected Status(Factory factory, com.dralelor.beehive.core.capi.common.Status iobj)
    {
        super(factory, iobj);
    }

    public int getStatus()
    {
        return impl.getStatus();
    }

    /**
     * The platform status decides this, not a comparison made here.
     */
    public boolean isError()
    {
        return impl.isError();
    }

    public String getCode()
    {
        return impl.getCode();
    }

    public String getMessage()
    {
        return impl.getMessage();
    }
}
