/*
 * Stand-in for the platform's refinement values of a search result, at most a number of them.
 */
package com.dralelor.component.search.internal.result;

import java.util.Comparator;
import java.util.List;
import java.util.stream.Collectors;

public class XRefinementValues
{
    private final List<XRefinementValue> values;
    private final int max;

    public XRefinementValues(List<XRefinementValue> values, int max)
    {
        this.values = values;
        this.max = max;
    }

    /** The first values in an order. */
    public List<XRefinementValue> getValues(Comparator<XRefinementValue> order)
    {
        return values.stream().sorted(order).limit(max).collect(Collectors.toList());
    }
}
