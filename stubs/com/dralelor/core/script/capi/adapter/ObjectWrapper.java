/*
 * Stand-in for the platform's object wrapper: turns a platform value into its script value.
 */
package com.dralelor.core.script.capi.adapter;

public interface ObjectWrapper<T, S>
{
    T wrap(S source);
}
