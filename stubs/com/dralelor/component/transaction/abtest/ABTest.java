/*
 * Stand-in for the platform's A/B test: a test of the campaign domain from "abTests" of
 * campaign.json (site, id, enabled, segments: id and allocation, the percentage of sessions
 * that it gets; the sessions left over take no part).
 */
package com.dralelor.component.transaction.abtest;

import com.dralelor.beehive.core.capi.domain.Domain;
import com.dralelor.beehive.core.capi.domain.PersistentObject;

import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

public class ABTest extends PersistentObject
{
    private final String id;
    private final boolean enabled;
    private final List<ABTestGroup> groups;
    final Map<String, Object> record;

    @SuppressWarnings("unchecked")
    public ABTest(Domain domain, Map<String, Object> record)
    {
        super(domain);
        this.record = record;
        this.id = (String) record.get("id");
        this.enabled = !Boolean.FALSE.equals(record.get("enabled"));
        this.groups = ((List<Map<String, Object>>) record.getOrDefault("segments", List.of())).stream()
                        .map(segment -> new ABTestGroup(this, (String) segment.get("id"), ((Number) segment.get("allocation")).doubleValue()))
                        .collect(Collectors.toList());
    }

    public String getID()
    {
        return id;
    }

    public boolean isEnabled()
    {
        return enabled;
    }

    public List<ABTestGroup> getGroups()
    {
        return groups;
    }
}
