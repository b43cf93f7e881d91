/*
 * Stand-in for the platform's marker of a factory bean of script API objects.
 */
package com.dralelor.core.script.capi.adapter;

public interface APIFactory<T>
{
}
