/*
 * Stand-in for the platform's job step that runs a script module: the function of the step's
 * module is called with the step's parameters (a script object) and the step execution; a
 * script error fails the step.
 */
package com.dralelor.beehive.core.internal.job.execution;

import com.dralelor.beehive.core.capi.job.execution.JobStepExecution;
import com.dralelor.beehive.core.internal.scripting2.ScriptPipeletLoader;
import com.dralelor.beehive.core.internal.scripting2.StandardNamespace;
import com.dralelor.core.script.capi.ScriptID;
import com.dralelor.core.script.capi.adapter.GenericAdapterFactory;
import com.dralelor.core.script.internal.module.ModuleInitializer;
import com.dralelor.kernel.Kernel;

import java.util.Map;

import org.mozilla.javascript.NativeObject;
import org.mozilla.javascript.ScriptableObject;

public class ExecuteScriptModuleStep extends ExecutableJobStep
{
    private final Map<String, Object> step;

    public ExecuteScriptModuleStep(Map<String, Object> step)
    {
        this.step = step;
    }

    @Override
    public String getID()
    {
        return (String) step.get("id");
    }

    @Override
    public String getTypeID()
    {
        return "ExecuteScriptModule";
    }

    @Override
    @SuppressWarnings("unchecked")
    public void execute(JobStepExecution execution) throws Exception
    {
        String module = (String) step.get("module");
        int colon = module.indexOf(':');
        ScriptID script = new ScriptID(colon < 0 ? Kernel.getInstance().getProperty("dralelor.pipeline.cartridge") : module.substring(0, colon),
                        module.substring(colon + 1));
        NativeObject parameters = new NativeObject();
        ((Map<String, Object>) step.getOrDefault("parameters", Map.of())).forEach((name, value) -> ScriptableObject.putProperty(parameters, name, value));
        new ScriptPipeletLoader(script, Kernel.getInstance().getBean(ModuleInitializer.class)).callFunction(
                        new StandardNamespace(), new JobEnvCallBack(false, execution.getJobExecution().getJobID()), 0,
                        (String) step.getOrDefault("function", "execute"),
                        new Object[] { parameters, Kernel.getInstance().getBean(GenericAdapterFactory.class).toAPI(execution) });
    }
}
