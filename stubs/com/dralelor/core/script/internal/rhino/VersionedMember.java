/*
 * Stand-in for the platform's versioned script API binding: the script member `name` of a
 * class is its method annotated @ScriptAPIVersion(name = ...) whose feature is active in the
 * compatibility mode of the code version; among several, the one whose parameters fit the
 * call's arguments best.
 */
package com.dralelor.core.script.internal.rhino;

import com.dralelor.api.versioning.ScriptAPIVersion;
import com.dralelor.kernel.Kernel;
import com.dralelor.kernel.version.VersionProvider;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.Arrays;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.mozilla.javascript.BaseFunction;
import org.mozilla.javascript.Context;
import org.mozilla.javascript.NativeJavaMethod;
import org.mozilla.javascript.NativeJavaObject;
import org.mozilla.javascript.ScriptRuntime;
import org.mozilla.javascript.Scriptable;
import org.mozilla.javascript.Wrapper;

final class VersionedMember extends BaseFunction
{
    private static final Map<Class<?>, Method[]> VERSIONED = new ConcurrentHashMap<>();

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
        Method[] versioned = VERSIONED.computeIfAbsent(type, key -> Arrays.stream(key.getMethods())
                        .filter(m -> m.isAnnotationPresent(ScriptAPIVersion.class)).toArray(Method[]::new));
        if (versioned.length == 0)
        {
            return NOT_FOUND;
        }
        int mode = Kernel.getInstance().getBean(VersionProvider.class).getCurrentVersion().toNumber();
        Method[] active = Arrays.stream(versioned).filter(m -> Modifier.isStatic(m.getModifiers()) == statics)
                        .filter(m -> m.getAnnotation(ScriptAPIVersion.class).name().equals(name)
                                        && m.getAnnotation(ScriptAPIVersion.class).useIf().isActive(mode))
                        .toArray(Method[]::new);
        return active.length == 0 ? NOT_FOUND : new VersionedMember(name, active);
    }

    @Override
    public Object call(Context cx, Scriptable scope, Scriptable thisObj, Object[] args)
    {
        Method best = null;
        int bestScore = Integer.MAX_VALUE;
        for (Method method : methods)
        {
            int score = score(method, args);
            if (score < bestScore)
            {
                best = method;
                bestScore = score;
            }
        }
        if (best == null)
        {
            throw ScriptRuntime.typeError("No variant of " + name + " takes these " + args.length + " arguments");
        }
        Object member = MirrorArguments.bind(new NativeJavaMethod(best, name), best.getDeclaringClass(), best.getName());
        return ((org.mozilla.javascript.Function) member).call(cx, scope, thisObj, args);
    }

    /** How well the arguments fit the method: lower is better, MAX_VALUE not at all (wrapped objects of the parameter's type fit best). */
    private static int score(Method method, Object[] args)
    {
        Class<?>[] types = method.getParameterTypes();
        if (types.length != args.length)
        {
            return Integer.MAX_VALUE;
        }
        int score = 0;
        for (int i = 0; i < args.length; i++)
        {
            Object value = args[i] instanceof Wrapper ? ((Wrapper) args[i]).unwrap() : args[i];
            if (MirrorArguments.isMirror(types[i]) || types[i].isInstance(value))
            {
                continue;
            }
            if (!NativeJavaObject.canConvert(args[i], types[i]))
            {
                return Integer.MAX_VALUE;
            }
            score++;
        }
        return score;
    }
}
