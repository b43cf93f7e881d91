/*
 * Stand-in for the platform's script environment callback: where a running script's log goes.
 */
package com.dralelor.core.script.capi;

public interface EnvironmentCallBack
{
    void log(String level, String message);
}
