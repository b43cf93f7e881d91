/*
 * Stand-in for the platform's argument binding: a Java method reached by a script whose
 * parameters take JSMirror values gets script objects, functions and arrays as mirrors; of
 * overloaded methods, the only one whose parameters take the arguments as they are (wrapped
 * objects of the parameter's type, numbers for numbers, strings for strings) is called, and
 * Rhino chooses where none or several do.
 */
package com.dralelor.core.script.internal.rhino;

import com.dralelor.core.script.capi.adapter.scriptobject.JSIterable;
import com.dralelor.core.script.capi.adapter.scriptobject.JSMirror;

import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.mozilla.javascript.BaseFunction;
import org.mozilla.javascript.Context;
import org.mozilla.javascript.Function;
import org.mozilla.javascript.NativeJavaMethod;
import org.mozilla.javascript.Scriptable;
import org.mozilla.javascript.Wrapper;

final class MirrorArguments extends BaseFunction
{
    private static final Map<String, Method[]> MIRRORED = new ConcurrentHashMap<>();

    private final Function method;
    private final Method[] overloads;
    private final String name;

    private MirrorArguments(Function method, Method[] overloads, String name)
    {
        this.method = method;
        this.overloads = overloads;
        this.name = name;
    }

    /** The member as it is, or a function that converts its arguments for mirror parameters. */
    static Object bind(Object member, Class<?> type, String name)
    {
        if (!(member instanceof NativeJavaMethod))
        {
            return member;
        }
        Method[] overloads = MIRRORED.computeIfAbsent(type.getName() + "#" + name,
                        key -> Arrays.stream(type.getMethods()).filter(m -> m.getName().equals(name)).toArray(Method[]::new));
        boolean mirrored = Arrays.stream(overloads).flatMap(m -> Arrays.stream(m.getParameterTypes())).anyMatch(MirrorArguments::isMirror);
        return mirrored || overloads.length > 1 ? new MirrorArguments((Function) member, overloads, name) : member;
    }

    static boolean isMirror(Class<?> type)
    {
        return JSMirror.class.isAssignableFrom(type) || type == JSIterable.class;
    }

    /** A script value given for a mirror parameter, as the wrapped mirror. */
    static Object toMirror(Context cx, Scriptable scope, Object value)
    {
        if (value instanceof Scriptable && !(value instanceof Wrapper))
        {
            return new ScriptJavaObject(scope, JSMirror.of(value), null);
        }
        return value;
    }

    @Override
    public Object call(Context cx, Scriptable scope, Scriptable thisObj, Object[] args)
    {
        Object[] converted = args.clone();
        for (int i = 0; i < converted.length; i++)
        {
            final int index = i;
            if (Arrays.stream(overloads).anyMatch(m -> index < m.getParameterCount() && isMirror(m.getParameterTypes()[index])))
            {
                converted[i] = toMirror(cx, scope, converted[i]);
            }
        }
        Method[] fitting = Arrays.stream(overloads).filter(m -> fits(m, converted)).toArray(Method[]::new);
        return (fitting.length == 1 ? new NativeJavaMethod(fitting[0], name) : method).call(cx, scope, thisObj, converted);
    }

    /** Whether each argument is of its parameter's type as it is (for varargs, of the component type). */
    private static boolean fits(Method method, Object[] args)
    {
        Class<?>[] types = method.getParameterTypes();
        int fixed = method.isVarArgs() ? types.length - 1 : types.length;
        if (args.length < fixed || !method.isVarArgs() && args.length > fixed)
        {
            return false;
        }
        for (int i = 0; i < args.length; i++)
        {
            Class<?> type = i < fixed ? types[i] : types[fixed].getComponentType();
            Object value = args[i] instanceof Wrapper ? ((Wrapper) args[i]).unwrap() : args[i];
            boolean fit = isMirror(type) || value == null ? !type.isPrimitive()
                            : type.isInstance(value) || type == boolean.class && value instanceof Boolean
                                            || type.isPrimitive() && type != boolean.class && value instanceof Number;
            if (!fit)
            {
                return false;
            }
        }
        return true;
    }
}
