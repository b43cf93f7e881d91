/*
 * Stand-in for the platform's in/out binding of a pipelet script and its dictionary: the
 * declared inputs are captured when the script starts, each wrapped through its adapter
 * factory; other entries are read (and wrapped) when the script asks for them; what the
 * script puts is kept and, when the script succeeds, copied back unwrapped from its adapters.
 */
package com.dralelor.beehive.core.internal.scripting2;

import com.dralelor.beehive.core.capi.pipeline.PipelineDictionary;
import com.dralelor.core.script.capi.adapter.AdapterFactory;
import com.dralelor.core.script.capi.adapter.GenericAdapterFactory;

import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

public class ScriptPipeletInOut
{
    private static final Object REMOVED = new Object();

    private final ScriptPipeletLoader.InOutDeclaration declaration;
    private final String scriptFile;
    private final GenericAdapterFactory adapterFactory;
    private final Map<String, Object> inputs = new LinkedHashMap<>();
    private final Map<String, Object> outputs = new LinkedHashMap<>();
    private PipelineDictionary pdict;

    public ScriptPipeletInOut(ScriptPipeletLoader.InOutDeclaration declaration, String scriptFile,
                    GenericAdapterFactory adapterFactory)
    {
        this.declaration = declaration;
        this.scriptFile = scriptFile;
        this.adapterFactory = adapterFactory;
    }

    public void captureInParameter(PipelineDictionary pdict)
    {
        this.pdict = pdict;
        for (String name : declaration.getInputs().keySet())
        {
            inputs.put(name, adapterFactory.toAPI(pdict.get(name)));
        }
    }

    public boolean has(String name)
    {
        return outputs.containsKey(name) ? outputs.get(name) != REMOVED : inputs.containsKey(name) || pdict.get(name) != null;
    }

    public Object get(String name)
    {
        if (outputs.containsKey(name))
        {
            Object value = outputs.get(name);
            return value == REMOVED ? null : value;
        }
        return inputs.containsKey(name) ? inputs.get(name) : adapterFactory.toAPI(pdict.get(name));
    }

    public void put(String name, Object value)
    {
        outputs.put(name, value);
    }

    public void remove(String name)
    {
        outputs.put(name, REMOVED);
    }

    public Set<String> getNames()
    {
        Set<String> names = new LinkedHashSet<>(inputs.keySet());
        names.addAll(outputs.keySet());
        names.removeIf(name -> outputs.get(name) == REMOVED);
        return names;
    }

    public void copyOutParameter(PipelineDictionary pdict)
    {
        outputs.forEach((name, value) ->
        {
            if (value == REMOVED)
            {
                pdict.remove(name);
            }
            else
            {
                pdict.put(name, AdapterFactory.toInternal(value));
            }
        });
    }

    @Override
    public String toString()
    {
        return scriptFile + " " + getNames();
    }
}
