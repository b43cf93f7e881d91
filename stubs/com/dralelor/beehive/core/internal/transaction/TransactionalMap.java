/*
 * Stand-in for the platform's persistent attribute values: a map whose puts and removes are
 * undone when the current transaction rolls back.
 */
package com.dralelor.beehive.core.internal.transaction;

import com.dralelor.kernel.spring.BeanRef;

import java.util.AbstractMap;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public class TransactionalMap<K, V> extends AbstractMap<K, V>
{
    private static final BeanRef<NestedTransactionMgr> transactionMgr = new BeanRef<>(NestedTransactionMgr.class);

    private final Map<K, V> values;

    public TransactionalMap(Map<K, V> initial)
    {
        values = new LinkedHashMap<>(initial);
    }

    @Override
    public V get(Object key)
    {
        return values.get(key);
    }

    @Override
    public boolean containsKey(Object key)
    {
        return values.containsKey(key);
    }

    @Override
    public V put(K key, V value)
    {
        recordUndo(key);
        return values.put(key, value);
    }

    @Override
    @SuppressWarnings("unchecked")
    public V remove(Object key)
    {
        if (!values.containsKey(key))
        {
            return null;
        }
        recordUndo((K) key);
        return values.remove(key);
    }

    /** A read-only view: changes go through put and remove. */
    @Override
    public Set<Entry<K, V>> entrySet()
    {
        return Collections.unmodifiableMap(values).entrySet();
    }

    private void recordUndo(K key)
    {
        boolean present = values.containsKey(key);
        V prior = values.get(key);
        transactionMgr.get().getCurrentTransaction().recordUndo(() ->
        {
            if (present)
            {
                values.put(key, prior);
            }
            else
            {
                values.remove(key);
            }
        });
    }
}
