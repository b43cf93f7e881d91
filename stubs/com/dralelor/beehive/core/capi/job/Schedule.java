/*
 * Stand-in for the platform's job schedule: a job that can be run, enabled or not, legacy (a
 * pipeline) or made of steps.
 */
package com.dralelor.beehive.core.capi.job;

public interface Schedule
{
    String getID();

    boolean isEnabled();

    boolean isLegacy();
}
