/*
 * Stand-in for the platform's job step that runs a chunk-oriented script module; the
 * stand-in's job factory makes none.
 */
package com.dralelor.beehive.core.internal.job.execution;

public abstract class ExecuteChunkScriptModuleStep extends ExecutableJobStep
{
}
