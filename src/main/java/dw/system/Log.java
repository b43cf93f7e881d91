package dw.system;

import com.dralelor.core.script.capi.adapter.API;

/**
 * A log of the script API.
 */
public class Log extends API
{
    /**
     * One shared instance serves all threads, because each call acts on the current thread's
     * context.
     */
    private static final LogNDC NDC = new LogNDC();

    /**
     * Private: Log exposes static methods only.
     */
    private Log()
    {
    }

    /**
     * Returns the nested diagnostic context of the current thread.
     *
     * @return the nested diagnostic context
     */
    public static LogNDC getNDC()
    {
        return NDC;
    }
}
