/*
 * Stand-in for the platform's script view of a Java class, on Rhino: its static members as
 * Rhino gives them, with mirror arguments bound, and its versioned static members.
 */
package com.dralelor.core.script.internal.rhino;

import org.mozilla.javascript.NativeJavaClass;
import org.mozilla.javascript.Scriptable;

public class ScriptJavaClass extends NativeJavaClass
{
    public ScriptJavaClass(Scriptable scope, Class<?> javaClass)
    {
        super(scope, javaClass);
    }

    @Override
    public Object get(String name, Scriptable start)
    {
        Object versioned = super.has(name, start) ? NOT_FOUND : VersionedMember.find(getClassObject(), name, true);
        return versioned != NOT_FOUND ? versioned : MirrorArguments.bind(super.get(name, start), getClassObject(), name);
    }
}
