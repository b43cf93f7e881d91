/*
 * Stand-in for the platform's script bindings, on Rhino: Java values reach scripts as Rhino
 * Java objects and classes that also convert script arguments to JSMirror parameters, answer
 * named properties (NamedPropertySupport), and give objects that reach a script without their
 * factory (those it constructs) their factory. A platform object that a method returns reaches
 * the script as its adapter, where a factory wraps its type.
 */
package com.dralelor.core.script.internal.rhino;

import com.dralelor.core.script.capi.adapter.API;
import com.dralelor.core.script.capi.adapter.FactoryAwareAPI;
import com.dralelor.core.script.capi.adapter.GenericAdapterFactory;
import com.dralelor.core.script.capi.adapter.scriptobject.JSMirror;
import com.dralelor.kernel.Kernel;

import org.mozilla.javascript.Context;
import org.mozilla.javascript.Scriptable;
import org.mozilla.javascript.WrapFactory;

public class ScriptWrapFactory extends WrapFactory
{
    public ScriptWrapFactory()
    {
        setJavaPrimitiveWrap(false);
    }

    @Override
    public Object wrap(Context cx, Scriptable scope, Object obj, Class<?> staticType)
    {
        if (obj instanceof JSMirror)
        {
            return ((JSMirror) obj).toScript(cx, scope);
        }
        if (obj != null && obj.getClass().getName().startsWith("com.dralelor.") && !(obj instanceof API))
        {
            obj = Kernel.getInstance().getBean(GenericAdapterFactory.class).toAPI(obj);
        }
        return super.wrap(cx, scope, obj, staticType);
    }

    /** Objects that a script constructs, or that reach it without their factory, get it here. */
    @Override
    public Scriptable wrapAsJavaObject(Context cx, Scriptable scope, Object javaObject, Class<?> staticType)
    {
        if (javaObject instanceof FactoryAwareAPI && ((FactoryAwareAPI<?>) javaObject).__factory() == null)
        {
            ((FactoryAwareAPI<?>) javaObject).__resolveFactory(Kernel.getInstance().getApplicationContext());
        }
        return new ScriptJavaObject(scope, javaObject, staticType);
    }

    @Override
    public Scriptable wrapJavaClass(Context cx, Scriptable scope, Class<?> javaClass)
    {
        return new ScriptJavaClass(scope, javaClass);
    }
}
