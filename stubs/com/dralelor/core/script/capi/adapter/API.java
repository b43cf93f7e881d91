/*
 * Stand-in for the platform's script API base: the class every script API class extends.
 */
package com.dralelor.core.script.capi.adapter;

public abstract class API
{
}
