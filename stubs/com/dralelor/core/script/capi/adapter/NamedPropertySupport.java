/*
 * Stand-in for the platform's named properties: an object whose script properties are
 * looked up by name at run time (dictionary entries, custom attributes).
 */
package com.dralelor.core.script.capi.adapter;

public interface NamedPropertySupport
{
    /** What __get returns for a name that the object does not declare. */
    Object PROPERTY_NOT_DECLARED = new Object()
    {
        @Override
        public String toString()
        {
            return "PROPERTY_NOT_DECLARED";
        }
    };

    boolean __has(String name);

    Object __get(String name);

    void __put(String name, Object value);

    void __delete(String name);

    Object[] __getIds();

    boolean __empty();
}
