/*
 * Stand-in for the platform's job step that runs a chunk-oriented script module.
 */
package com.dralelor.beehive.core.internal.job.execution;

public class ExecuteChunkScriptModuleStep extends ExecutableJobStep
{
}
