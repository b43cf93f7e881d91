/*
 * Stand-in for the platform's pipeline dictionary: one map shared by the nodes of a run,
 * with the aliases of the node that runs.
 */
package com.dralelor.beehive.core.internal.pipeline;

import com.dralelor.beehive.core.capi.pipeline.PipeletExecutionException;
import com.dralelor.beehive.core.capi.pipeline.PipelineDictionary;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

public class PipelineDictionaryImpl implements PipelineDictionary
{
    private final Map<String, Object> values = new LinkedHashMap<>();
    private Map<String, String> aliases = new HashMap<>();

    private String key(String key)
    {
        return aliases.getOrDefault(key, key);
    }

    @Override
    public Object get(String key)
    {
        return values.get(key(key));
    }

    @Override
    public void put(String key, Object value)
    {
        values.put(key(key), value);
    }

    @Override
    public Object remove(String key)
    {
        return values.remove(key(key));
    }

    @Override
    public String getAlias(String key)
    {
        return aliases.get(key);
    }

    @Override
    public Object getRequired(String key) throws PipeletExecutionException
    {
        Object value = get(key);
        if (value == null)
        {
            throw new PipeletExecutionException("Mandatory input parameter '" + key + "' not available in pipeline dictionary.");
        }
        return value;
    }

    /** Sets the aliases of the node about to run: its keys mapped to dictionary keys. */
    public void setAliases(Map<String, String> aliases)
    {
        this.aliases = aliases;
    }

    /** A copy of all entries, by dictionary key. */
    public Map<String, Object> captureDictValues()
    {
        return new LinkedHashMap<>(values);
    }

    /** Puts back the entries of a copy: entries added since are removed. */
    public void restoreDictValues(Map<?, ?> copy)
    {
        values.clear();
        copy.forEach((key, value) -> values.put((String) key, value));
    }
}
