/*
 * Stand-in for the platform's order of refinement values: by display value (in the collation
 * of a locale, else by code points) or by hit count, ascending or descending; ties by value.
 */
package com.dralelor.component.search.internal.result;

import com.dralelor.beehive.xcs.capi.catalog.SearchRefinementDefinition;

import java.text.Collator;
import java.util.Comparator;
import java.util.Locale;

public class XRefinementValueComparator implements Comparator<XRefinementValue>
{
    private final Comparator<XRefinementValue> order;

    public XRefinementValueComparator(Locale locale, SearchRefinementDefinition.SortingMode mode,
                    SearchRefinementDefinition.SortingDirection direction)
    {
        Comparator<String> names = locale == null ? Comparator.naturalOrder() : Collator.getInstance(locale)::compare;
        Comparator<XRefinementValue> by = mode == SearchRefinementDefinition.SortingMode.VALUE_COUNT
                        ? Comparator.comparingInt(XRefinementValue::getHitCount) : Comparator.comparing(XRefinementValue::getDisplayValue, names);
        order = (direction == SearchRefinementDefinition.SortingDirection.DESCENDING ? by.reversed() : by)
                        .thenComparing(XRefinementValue::getValue);
    }

    @Override
    public int compare(XRefinementValue a, XRefinementValue b)
    {
        return order.compare(a, b);
    }
}
