/*
 * Stand-in for the platform's refinement value of a content search result.
 */
package com.dralelor.component.search.internal.result;

public class XContentRefinementValue extends XRefinementValue
{
    public XContentRefinementValue(String value, String displayValue, int hitCount)
    {
        super(value, displayValue, hitCount, null, null);
    }
}
