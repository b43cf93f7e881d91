/*
 * Stand-in for the platform's timeout of storefront scripts: the setting
 * dralelor.script.timeout unless the node configures one.
 */
package com.dralelor.beehive.core.internal.scripting2;

import com.dralelor.beehive.core.capi.scripting.ScriptTimeoutCalculator;

import org.springframework.beans.factory.annotation.Value;

public class DefaultScriptTimeoutCalculator implements ScriptTimeoutCalculator
{
    @Value("${dralelor.script.timeout}")
    private long defaultMillis;

    @Override
    public long calculateScriptTimeoutInMillis(Long configuredMillis)
    {
        return configuredMillis != null ? configuredMillis : defaultMillis;
    }
}
