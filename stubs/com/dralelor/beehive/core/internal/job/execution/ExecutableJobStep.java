/*
 * Stand-in for the platform's job step that a job execution runs.
 */
package com.dralelor.beehive.core.internal.job.execution;

public abstract class ExecutableJobStep
{
}
