/*
 * Stand-in for the platform's iterable script value: a script array or a script API collection.
 */
package com.dralelor.core.script.capi.adapter.scriptobject;

public interface JSIterable<T> extends Iterable<T>
{
}
