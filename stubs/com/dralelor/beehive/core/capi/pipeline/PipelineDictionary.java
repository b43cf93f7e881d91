/*
 * Stand-in for the platform's pipeline dictionary: the named values that the nodes of a
 * pipeline share. Keys a node declares an alias for are read and written under the alias.
 */
package com.dralelor.beehive.core.capi.pipeline;

public interface PipelineDictionary
{
    Object get(String key);

    void put(String key, Object value);

    Object remove(String key);

    /** The dictionary key the current node maps the given key to, or null. */
    String getAlias(String key);

    /** The value, or an exception if there is none. */
    Object getRequired(String key) throws PipeletExecutionException;

    @SuppressWarnings("unchecked")
    default <T> T uncheckedGet(String key)
    {
        return (T) get(key);
    }
}
