/*
 * Stand-in for the platform's slot configuration manager: the content slot configurations of
 * the campaign domains in the PersistentObjectStore ("SlotConfiguration"), as imports store them.
 */
package com.dralelor.component.transaction.slot;

import com.dralelor.beehive.core.capi.domain.Domain;
import com.dralelor.beehive.core.capi.domain.PersistentObjectStore;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;

public class SlotConfigurationMgr
{
    @Autowired
    private PersistentObjectStore store;

    /** The configuration of the ID of a slot in a context, else null. */
    public SlotConfiguration getSlotConfiguration(Domain domain, String slotID, String context, String id)
    {
        return store.<SlotConfiguration>getAll("SlotConfiguration", domain.getDomainID()).stream()
                        .filter(c -> List.of(slotID, context, id).equals(List.of(c.get("slotID"), c.get("context"), c.get("id")))).findFirst().orElse(null);
    }

    /** Stores a configuration of an import in the domain: the record's values over those of the configuration it takes the place of, if any. */
    public SlotConfiguration storeSlotConfiguration(Domain domain, Map<String, Object> record, SlotConfiguration replaced)
    {
        Map<String, Object> values = new HashMap<>(replaced == null ? Map.of() : replaced.record);
        values.putAll(record);
        if (replaced != null)
        {
            store.remove(replaced);
        }
        return store.add("SlotConfiguration", new SlotConfiguration(domain, values));
    }
}
