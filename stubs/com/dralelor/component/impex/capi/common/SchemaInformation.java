/*
 * Stand-in for the platform's schema information: the file name of an import/export schema.
 */
package com.dralelor.component.impex.capi.common;

public class SchemaInformation
{
    private final String schema;

    public SchemaInformation(String schema)
    {
        this.schema = schema;
    }

    public String getSchema()
    {
        return schema;
    }
}
