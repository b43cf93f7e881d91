/*
 * Stand-in for the platform's error of content whose page or component type is not defined.
 */
package com.dralelor.component.content.capi;

public class ContentTypeMissingException extends Exception
{
    public ContentTypeMissingException(String message)
    {
        super(message);
    }
}
