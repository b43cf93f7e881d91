/*
 * Stand-in for the platform's job step that runs a script module.
 */
package com.dralelor.beehive.core.internal.job.execution;

public class ExecuteScriptModuleStep extends ExecutableJobStep
{
}
