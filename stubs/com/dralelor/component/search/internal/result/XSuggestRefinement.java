/*
 * Stand-in for the platform's refinement of suggest hits to the phrases that complete a typed
 * phrase (the hits match its key already), at most a number of them.
 */
package com.dralelor.component.search.internal.result;

public class XSuggestRefinement
{
    private final int maxValues;

    public XSuggestRefinement(String phrase, int maxValues)
    {
        this.maxValues = maxValues;
    }

    public int getMaxValues()
    {
        return maxValues;
    }
}
