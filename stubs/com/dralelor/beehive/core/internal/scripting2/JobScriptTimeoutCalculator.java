/*
 * Stand-in for the platform's timeout of scripts in jobs: the setting
 * dralelor.script.timeout.job unless the node configures one.
 */
package com.dralelor.beehive.core.internal.scripting2;

import com.dralelor.beehive.core.capi.scripting.ScriptTimeoutCalculator;

import org.springframework.beans.factory.annotation.Value;

public class JobScriptTimeoutCalculator implements ScriptTimeoutCalculator
{
    @Value("${dralelor.script.timeout.job}")
    private long defaultMillis;

    @Override
    public long calculateScriptTimeoutInMillis(Long configuredMillis)
    {
        return configuredMillis != null ? configuredMillis : defaultMillis;
    }
}
