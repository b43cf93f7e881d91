/*
 * Stand-in for the platform's environment of a storefront script: its log goes to the
 * application log and, when recording, into the script log that the Script pipelet returns.
 * While a script runs, current() is its callback.
 */
package com.dralelor.beehive.core.internal.scripting2;

import com.dralelor.core.script.capi.EnvironmentCallBack;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class StandardEnvCallBack implements EnvironmentCallBack
{
    private static final Logger LOG = LoggerFactory.getLogger("script");
    private static final ThreadLocal<EnvironmentCallBack> CURRENT = new ThreadLocal<>();

    /** The log of one script run. */
    public class ScriptLog
    {
        private final StringBuilder log = new StringBuilder();

        public void error(String message)
        {
            StandardEnvCallBack.this.log("ERROR", message);
        }

        public String getLog()
        {
            return log.toString();
        }
    }

    private final boolean recordLog;
    private final ScriptLog scriptLog = new ScriptLog();

    public StandardEnvCallBack(boolean recordLog)
    {
        this.recordLog = recordLog;
    }

    public ScriptLog getScriptLog()
    {
        return scriptLog;
    }

    protected String prefix()
    {
        return "";
    }

    @Override
    public void log(String level, String message)
    {
        LOG.info("{}{} {}", prefix(), level, message);
        if (recordLog)
        {
            scriptLog.log.append(level).append(' ').append(message).append('\n');
        }
    }

    /** The callback of the script running on this thread, or null. */
    public static EnvironmentCallBack current()
    {
        return CURRENT.get();
    }

    static void setCurrent(EnvironmentCallBack callBack)
    {
        if (callBack == null)
        {
            CURRENT.remove();
        }
        else
        {
            CURRENT.set(callBack);
        }
    }
}
