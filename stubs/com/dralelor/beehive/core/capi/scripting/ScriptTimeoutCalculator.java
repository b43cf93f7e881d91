/*
 * Stand-in for the platform's script timeout rule.
 */
package com.dralelor.beehive.core.capi.scripting;

public interface ScriptTimeoutCalculator
{
    /** The timeout of a script: the configured one where given, else the default; 0 is none. */
    long calculateScriptTimeoutInMillis(Long configuredMillis);
}
