/*
 * Stand-in for the platform's refinement value of a product search result.
 */
package com.dralelor.component.search.internal.result;

public class XProductRefinementValue extends XRefinementValue
{
    public XProductRefinementValue(String value, String displayValue, int hitCount, Double valueFrom, Double valueTo)
    {
        super(value, displayValue, hitCount, valueFrom, valueTo);
    }
}
