/*
 * Holds an enumeration value and its display text as a fixed pair. The shared Factory instance
 * builds them, and the string form is the value's, not the display text.
 */
package dw.value;

import com.dralelor.core.script.capi.adapter.API;
import com.dralelor.core.script.capi.adapter.APIFactory;

/**
 * A value of an enumeration attribute with its display value.
 */
public class EnumValue extends API
{
    public static class Factory implements APIFactory<EnumValue>
    {
        public static final Factory instance = new Factory();

        public EnumValue ctor(Object value, String displayValue)
        {
            return new EnumValue(value, displayValue);
        }
    }

    private final Object value;
    private final String displayValue;

    private EnumValue(Object value, String displayValue)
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

    /** The value as text, empty for none. */
    @Override
    public String toString()
    {
        // A null value gives the empty string rather than "null".
        return value == null ? "" : value.toString();
    }
}
