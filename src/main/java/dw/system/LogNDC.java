package dw.system;

import com.dralelor.core.script.capi.adapter.API;

import org.apache.log4j.NDC;

/**
 * The nested diagnostic context of the current thread, which marks its log lines.
 */
public class LogNDC extends API
{
    /**
     * Package-private so that scripts get the instance only through Log.getNDC.
     */
    LogNDC()
    {
    }

    /**
     * Removes the diagnostic context of the current thread.
     */
    public void remove()
    {
        // Frees the diagnostic context that log4j keeps for this thread. It affects only the
        // calling thread.
        NDC.remove();
    }
}
