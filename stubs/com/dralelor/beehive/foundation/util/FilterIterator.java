/*
 * Stand-in for the platform's iterator over the elements of another that meet a condition.
 */
package com.dralelor.beehive.foundation.util;

import com.google.common.collect.Iterators;

import java.util.Iterator;

public class FilterIterator implements Iterator<Object>
{
    private final Iterator<?> filtered;

    public FilterIterator(Iterator<?> source, FilterCondition condition)
    {
        filtered = Iterators.filter(source, condition::isValid);
    }

    @Override
    public boolean hasNext()
    {
        return filtered.hasNext();
    }

    @Override
    public Object next()
    {
        return filtered.next();
    }
}
