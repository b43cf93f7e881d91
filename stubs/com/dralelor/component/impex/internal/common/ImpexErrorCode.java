/*
 * Stand-in for the platform's impex error codes.
 */
package com.dralelor.component.impex.internal.common;

public enum ImpexErrorCode
{
    OK,
    IMPEX_FILE_NOT_FOUND_ERROR,
    IMPEX_SCHEMA_NOT_FOUND_ERROR,
    IMPEX_VALIDATION_ERROR,
    IMPEX_UNSUPPORTED_MODE_ERROR,
    IMPEX_PARAMETER_ERROR,
    IMPEX_FILE_WRITE_ERROR;

    public boolean isError()
    {
        return this != OK;
    }
}
