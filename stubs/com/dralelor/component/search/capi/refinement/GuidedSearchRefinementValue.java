/*
 * Stand-in for the platform's refinement value of a search: a value of a refinement (an
 * attribute value, a category ID, a folder ID or a price range from/to), its display value and
 * the number of hits that have it.
 */
package com.dralelor.component.search.capi.refinement;

public class GuidedSearchRefinementValue
{
    private final String value;
    private final String displayValue;
    private final int hitCount;
    private final Double valueFrom;
    private final Double valueTo;

    public GuidedSearchRefinementValue(String value, String displayValue, int hitCount, Double valueFrom, Double valueTo)
    {
        this.value = value;
        this.displayValue = displayValue;
        this.hitCount = hitCount;
        this.valueFrom = valueFrom;
        this.valueTo = valueTo;
    }

    public String getValue()
    {
        return value;
    }

    public String getDisplayValue()
    {
        return displayValue;
    }

    public int getHitCount()
    {
        return hitCount;
    }

    public Double getValueFrom()
    {
        return valueFrom;
    }

    public Double getValueTo()
    {
        return valueTo;
    }
}
