/*
 * Stand-in for the platform's loader of pipelet scripts, on Rhino. The script file is
 * <dralelor.cartridges.root>/<cartridge>/cartridge/scripts/<path>; its header comment declares
 * inputs and outputs as "@input Name : Type" and "@output Name : Type" lines.
 */
package com.dralelor.beehive.core.internal.scripting2;

import com.dralelor.core.script.capi.EnvironmentCallBack;
import com.dralelor.core.script.capi.ScriptID;
import com.dralelor.core.script.capi.ScriptingException;
import com.dralelor.core.script.capi.adapter.scriptobject.JSMirror;
import com.dralelor.core.script.internal.module.ModuleInitializer;
import com.dralelor.core.script.internal.rhino.ScriptContextFactory;
import com.dralelor.kernel.Kernel;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.mozilla.javascript.Context;
import org.mozilla.javascript.Function;
import org.mozilla.javascript.RhinoException;
import org.mozilla.javascript.Script;
import org.mozilla.javascript.Scriptable;
import org.mozilla.javascript.ScriptableObject;

public class ScriptPipeletLoader
{
    private static final Pattern DECLARATION = Pattern.compile("@(input|output)\\s+(\\w+)\\s*:\\s*([\\w.]+)");

    /** The inputs and outputs a script declares, by name, with their types. */
    public static class InOutDeclaration
    {
        private final Map<String, String> inputs = new LinkedHashMap<>();
        private final Map<String, String> outputs = new LinkedHashMap<>();

        public Map<String, String> getInputs()
        {
            return inputs;
        }

        public Map<String, String> getOutputs()
        {
            return outputs;
        }
    }

    private final ScriptID scriptID;
    private final ModuleInitializer moduleInitializer;
    private String source;
    private Script script;

    public ScriptPipeletLoader(ScriptID scriptID, ModuleInitializer moduleInitializer)
    {
        this.scriptID = scriptID;
        this.moduleInitializer = moduleInitializer;
    }

    private synchronized String source() throws ScriptingException
    {
        if (source == null)
        {
            Path file = Path.of(Kernel.getInstance().getProperty("dralelor.cartridges.root"), scriptID.getCartridgeName(),
                            "cartridge", "scripts", scriptID.getPath());
            try
            {
                source = Files.readString(file);
            }
            catch (IOException e)
            {
                throw new ScriptingException("Script file " + scriptID + " not found (" + file + ")", 0, e);
            }
        }
        return source;
    }

    public InOutDeclaration getInOutDeclaration(EnvironmentCallBack callBack) throws ScriptingException
    {
        InOutDeclaration declaration = new InOutDeclaration();
        Matcher matcher = DECLARATION.matcher(source());
        while (matcher.find())
        {
            ("input".equals(matcher.group(1)) ? declaration.inputs : declaration.outputs).put(matcher.group(2), matcher.group(3));
        }
        return declaration;
    }

    /**
     * Runs the script in a new scope of the namespace and calls the named function with the
     * given Java arguments; returns the function's result as a Java value.
     */
    public Object callFunction(StandardNamespace namespace, EnvironmentCallBack callBack, long timeoutMillis,
                    String functionName, Object[] args) throws ScriptingException
    {
        Context cx = ScriptContextFactory.get().enterContext();
        StandardEnvCallBack.setCurrent(callBack);
        try
        {
            ScriptContextFactory.setTimeout(cx, timeoutMillis);
            Scriptable scope = namespace.createScope(cx);
            moduleInitializer.initialize(cx, scope);
            compiled(cx).exec(cx, scope);
            Object function = ScriptableObject.getProperty(scope, functionName);
            if (!(function instanceof Function))
            {
                throw new ScriptingException("Script " + scriptID + " has no function " + functionName, 0, null);
            }
            Object[] scriptArgs = new Object[args.length];
            for (int i = 0; i < args.length; i++)
            {
                scriptArgs[i] = cx.getWrapFactory().wrap(cx, scope, args[i], null);
            }
            return JSMirror.of(((Function) function).call(cx, scope, scope, scriptArgs)).toJava();
        }
        catch (RhinoException e)
        {
            throw new ScriptingException(e.details(), e.lineNumber(), e);
        }
        finally
        {
            StandardEnvCallBack.setCurrent(null);
            Context.exit();
        }
    }

    private synchronized Script compiled(Context cx) throws ScriptingException
    {
        if (script == null)
        {
            script = cx.compileString(source(), scriptID.toString(), 1, null);
        }
        return script;
    }
}
