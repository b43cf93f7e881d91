/*
 * Stand-in for the platform's search refinement definition: what a search can be refined by
 * (an attribute of the hits, the category, the folder or the price in ranges), its display
 * name, and how its values are ordered.
 */
package com.dralelor.beehive.xcs.capi.catalog;

import java.util.List;

public class SearchRefinementDefinition
{
    public enum SortingMode
    {
        VALUE_NAME, VALUE_COUNT
    }

    public enum SortingDirection
    {
        ASCENDING, DESCENDING
    }

    private final String attributeID;
    private final String displayName;
    private final List<Double> priceRanges;

    /** A refinement by an attribute ("category", "folder" or "price" refine by those). */
    public SearchRefinementDefinition(String attributeID, String displayName, List<Double> priceRanges)
    {
        this.attributeID = attributeID;
        this.displayName = displayName;
        this.priceRanges = priceRanges;
    }

    public String getAttributeID()
    {
        return attributeID;
    }

    public String getDisplayName()
    {
        return displayName;
    }

    public boolean isCategoryRefinement()
    {
        return "category".equals(attributeID);
    }

    public boolean isPriceRefinement()
    {
        return "price".equals(attributeID);
    }

    /** The bounds of the price ranges, ascending. */
    public List<Double> getPriceRanges()
    {
        return priceRanges;
    }
}
