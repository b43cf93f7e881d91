/*
 * Stand-in for the platform's refinement value of a search result.
 */
package com.dralelor.component.search.internal.result;

import com.dralelor.component.search.capi.refinement.GuidedSearchRefinementValue;

public class XRefinementValue extends GuidedSearchRefinementValue
{
    public XRefinementValue(String value, String displayValue, int hitCount, Double valueFrom, Double valueTo)
    {
        super(value, displayValue, hitCount, valueFrom, valueTo);
    }
}
