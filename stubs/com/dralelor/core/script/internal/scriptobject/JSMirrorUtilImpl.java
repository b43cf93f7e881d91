/*
 * Stand-in for the platform's script engine helper that turns values into script values; the
 * script API classes use the static JSMirrorUtil.
 */
package com.dralelor.core.script.internal.scriptobject;

public class JSMirrorUtilImpl
{
}
