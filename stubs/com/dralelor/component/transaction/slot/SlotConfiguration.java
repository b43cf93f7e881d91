/*
 * Stand-in for the platform's content slot configuration: a configuration of a slot in a context
 * (global, category, folder) of the campaign domain, with its template, enabled flag and the
 * content assets it shows, as its record holds them (slotID, context, id, template, enabled,
 * contentAssets).
 */
package com.dralelor.component.transaction.slot;

import com.dralelor.beehive.core.capi.domain.Domain;
import com.dralelor.beehive.core.capi.domain.PersistentObject;

import java.util.Map;

public class SlotConfiguration extends PersistentObject
{
    final Map<String, Object> record;

    public SlotConfiguration(Domain domain, Map<String, Object> record)
    {
        super(domain);
        this.record = record;
    }

    /** A value of the configuration's record. */
    public Object get(String name)
    {
        return record.get(name);
    }
}
