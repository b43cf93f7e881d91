/*
 * Stand-in for the platform's refinements of a search result: the refinement definitions that
 * apply and, for each, its values with their hit counts.
 */
package com.dralelor.component.search.capi.query;

import com.dralelor.beehive.xcs.capi.catalog.SearchRefinementDefinition;
import com.dralelor.component.search.internal.result.XRefinementValue;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class SearchRefinements
{
    private final Map<SearchRefinementDefinition, List<? extends XRefinementValue>> values = new LinkedHashMap<>();

    public void add(SearchRefinementDefinition definition, List<? extends XRefinementValue> definitionValues)
    {
        values.put(definition, definitionValues);
    }

    public List<SearchRefinementDefinition> getRefinementDefinitions()
    {
        return List.copyOf(values.keySet());
    }

    /** The values of a definition, none for a definition that does not apply. */
    public List<? extends XRefinementValue> getAllRefinementValues(SearchRefinementDefinition definition)
    {
        return values.getOrDefault(definition, List.of());
    }
}
