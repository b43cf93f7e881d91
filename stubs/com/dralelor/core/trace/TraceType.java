/*
 * Stand-in for the platform's trace types.
 */
package com.dralelor.core.trace;

public enum TraceType
{
    SCRIPT_PIPELET
}
