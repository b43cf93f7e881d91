/*
 * Stand-in for the platform's log levels.
 */
package com.dralelor.beehive.core.capi.log;

public enum LogScope
{
    DEBUG, INFO, WARN, ERROR
}
