/*
 * Stand-in for the platform's source code group: a group of the campaign domain from
 * "sourceCodeGroups" of campaign.json (site, id, priceBooks: the IDs of the price books
 * assigned to it).
 */
package com.dralelor.beehive.core.capi.sourcecode;

import com.dralelor.beehive.core.capi.domain.Domain;
import com.dralelor.beehive.core.capi.domain.ExtensibleObject;

import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

public class SourceCodeGroup extends ExtensibleObject
{
    private final String id;
    private final List<PriceBookAssignment> priceBookAssignments;

    @SuppressWarnings("unchecked")
    public SourceCodeGroup(Domain domain, Map<String, Object> record)
    {
        super(domain, "SourceCodeGroup");
        this.id = (String) record.get("id");
        this.priceBookAssignments = ((List<String>) record.getOrDefault("priceBooks", List.of())).stream().map(PriceBookAssignment::new)
                        .collect(Collectors.toList());
    }

    public String getId()
    {
        return id;
    }

    public List<PriceBookAssignment> getPriceBookAssignments()
    {
        return priceBookAssignments;
    }
}
