/*
 * Stand-in for the platform's definition of one value of an attribute: the value and its
 * display value.
 */
package com.dralelor.beehive.core.capi.domain.meta;

public class ObjectAttributeValueDefinition
{
    private final Object value;
    private final String displayValue;

    public ObjectAttributeValueDefinition(Object value, String displayValue)
    {
        this.value = value;
        this.displayValue = displayValue;
    }

    public Object getValue()
    {
        return value;
    }

    public String getDisplayValue()
    {
        return displayValue;
    }
}
