/*
 * Stand-in for the platform's script view of a Java object, on Rhino: its members as Rhino
 * gives them (getters as properties), with mirror arguments bound (of setters too), and its
 * versioned members; for a NamedPropertySupport object, names it has no member for are its
 * named properties.
 */
package com.dralelor.core.script.internal.rhino;

import com.dralelor.core.script.capi.adapter.NamedPropertySupport;
import com.dralelor.core.script.capi.adapter.scriptobject.JSMirror;

import java.util.Arrays;

import org.mozilla.javascript.Context;
import org.mozilla.javascript.NativeJavaObject;
import org.mozilla.javascript.RhinoException;
import org.mozilla.javascript.Scriptable;

public class ScriptJavaObject extends NativeJavaObject
{
    public ScriptJavaObject(Scriptable scope, Object javaObject, Class<?> staticType)
    {
        super(scope, javaObject, staticType);
    }

    private NamedPropertySupport named()
    {
        return javaObject instanceof NamedPropertySupport ? (NamedPropertySupport) javaObject : null;
    }

    @Override
    public boolean has(String name, Scriptable start)
    {
        return super.has(name, start) || VersionedMember.find(javaObject.getClass(), name, false) != NOT_FOUND
                        || named() != null && named().__has(name);
    }

    @Override
    public Object get(String name, Scriptable start)
    {
        if (super.has(name, start))
        {
            return MirrorArguments.bind(super.get(name, start), javaObject.getClass(), name);
        }
        Object versioned = VersionedMember.find(javaObject.getClass(), name, false);
        if (versioned != NOT_FOUND || named() == null)
        {
            return versioned;
        }
        Object value = named().__get(name);
        if (value == NamedPropertySupport.PROPERTY_NOT_DECLARED)
        {
            return NOT_FOUND;
        }
        Context cx = Context.getCurrentContext();
        return cx.getWrapFactory().wrap(cx, this, value, null);
    }

    @Override
    public void put(String name, Scriptable start, Object value)
    {
        if (super.has(name, start) || named() == null)
        {
            super.put(name, start, takesMirror(name) ? MirrorArguments.toMirror(Context.getCurrentContext(), this, value) : value);
        }
        else
        {
            try
            {
                named().__put(name, JSMirror.of(value).toJava());
            }
            catch (RhinoException e)
            {
                throw e;
            }
            catch (RuntimeException e)
            {
                // as a failing method call: an error the script can catch
                throw Context.throwAsScriptRuntimeEx(e);
            }
        }
    }

    /** Whether the property's setter takes a mirror (a script array for a JSIterable). */
    private boolean takesMirror(String name)
    {
        String setter = "set" + Character.toUpperCase(name.charAt(0)) + name.substring(1);
        return Arrays.stream(javaObject.getClass().getMethods()).anyMatch(m -> m.getName().equals(setter)
                        && m.getParameterCount() == 1 && MirrorArguments.isMirror(m.getParameterTypes()[0]));
    }

    @Override
    public void delete(String name)
    {
        if (named() != null)
        {
            named().__delete(name);
        }
    }

    @Override
    public Object[] getIds()
    {
        if (named() == null)
        {
            return super.getIds();
        }
        return named().__getIds();
    }
}
