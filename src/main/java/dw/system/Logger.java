package dw.system;

import com.dralelor.beehive.core.internal.scripting2.StandardEnvCallBack;
import com.dralelor.core.script.capi.EnvironmentCallBack;
import com.dralelor.core.script.capi.adapter.API;

import java.text.MessageFormat;

import org.slf4j.LoggerFactory;

/**
 * Writes messages to the custom log, and to the log of the script that runs; a message's
 * {0}, {1}... take the arguments.
 */
public class Logger extends API
{
    /**
     * Every message goes to the log named "custom", whether or not a script is running.
     */
    private static final org.slf4j.Logger log = LoggerFactory.getLogger("custom");

    private Logger()
    {
    }

    public static void error(String msg, Object... args)
    {
        // MessageFormat runs only when arguments are given, so a bare message with braces or
        // apostrophes is logged unchanged.
        String message = args.length == 0 ? msg : MessageFormat.format(msg, args);
        log.error(message);
        // When no script runs on this thread, the message reaches only the custom log.
        EnvironmentCallBack script = StandardEnvCallBack.current();
        if (script != null)
        {
            script.log("ERROR", message);
        }
    }
}
