package dw.web;

import com.dralelor.core.script.capi.adapter.Adapter;

import java.util.Map;

/**
 * A parameter of a URL: a name and a value.
 */
public class URLParameter extends Adapter<Map.Entry<String, String>>
{
    /**
     * @param name the name of the parameter
     * @param value the value of the parameter
     */
    public URLParameter(String name, String value)
    {
        // A null value is stored as an empty string, because Map.entry rejects nulls. A null name
        // still throws.
        super(Map.entry(name, value == null ? "" : value));
    }
}
