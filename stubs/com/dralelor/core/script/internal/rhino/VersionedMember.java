/*
 * Stand-in for the platform's versioned script API binding: the script member `name` of a
 * class is its method annotated @ScriptAPIVersion(name = ...) whose feature is active in the
 * compatibility mode of the code version; among several, the one taking as many arguments
 * as the call gives.
 */
package com.dralelor.core.script.internal.rhino;

import com.dralelor.api.versioning.ScriptAPIVersion;
import com.dralelor.kernel.Kernel;
import com.dralelor.kernel.version.VersionProvider;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.Arrays;

import org.mozilla.javascript.BaseFunction;
import org.mozilla.javascript.Context;
import org.mozilla.javascript.NativeJavaMethod;
import org.mozilla.javascript.ScriptRuntime;
import org.mozilla.javascript.Scriptable;

final class VersionedMember extends BaseFunction
{
    private final String name;
    private final Method[] methods;

    private VersionedMember(String name, Method[] methods)
    {
        this.name = name;
        this.methods = methods;
    }

    /** The versioned member of the class by that name, or NOT_FOUND. */
    static Object find(Class<?> type, String name, boolean statics)
    {
        int mode = Kernel.getInstance().getBean(VersionProvider.class).getCurrentVersion().toNumber();
        Method[] active = Arrays.stream(type.getMethods()).filter(m -> Modifier.isStatic(m.getModifiers()) == statics)
                        .filter(m -> m.isAnnotationPresent(ScriptAPIVersion.class))
                        .filter(m -> m.getAnnotation(ScriptAPIVersion.class).name().equals(name)
                                        && m.getAnnotation(ScriptAPIVersion.class).useIf().isActive(mode))
                        .toArray(Method[]::new);
        return active.length == 0 ? NOT_FOUND : new VersionedMember(name, active);
    }

    @Override
    public Object call(Context cx, Scriptable scope, Scriptable thisObj, Object[] args)
    {
        for (Method method : methods)
        {
            if (method.getParameterCount() == args.length)
            {
                Object member = MirrorArguments.bind(new NativeJavaMethod(method, name), method.getDeclaringClass(), method.getName());
                return ((org.mozilla.javascript.Function) member).call(cx, scope, thisObj, args);
            }
        }
        throw ScriptRuntime.typeError("No variant of " + name + " takes " + args.length + " arguments");
    }
}
