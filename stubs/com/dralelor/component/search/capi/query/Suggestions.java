/*
 * Stand-in for the platform's suggestions of one kind: the objects suggested (products,
 * categories or content assets) and the phrases.
 */
package com.dralelor.component.search.capi.query;

import java.util.List;

public class Suggestions
{
    private final List<?> items;
    private final List<String> phrases;

    public Suggestions(List<?> items, List<String> phrases)
    {
        this.items = items;
        this.phrases = phrases;
    }

    public List<?> getItems()
    {
        return items;
    }

    public List<String> getPhrases()
    {
        return phrases;
    }
}
