/*
 * Stand-in for the platform's variation attribute of a master product: its ID and the values
 * its variants take, in order.
 */
package com.dralelor.beehive.xcs.internal.product;

import com.dralelor.beehive.core.capi.domain.meta.ObjectAttributeValueDefinition;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class VariationAttributePO
{
    private final String id;
    private final List<ObjectAttributeValueDefinition> values = new ArrayList<>();

    public VariationAttributePO(String id, Map<String, String> values)
    {
        this.id = id;
        values.forEach((value, display) -> this.values.add(new ObjectAttributeValueDefinition(value, display)));
    }

    public String getID()
    {
        return id;
    }

    public List<ObjectAttributeValueDefinition> getValues()
    {
        return values;
    }
}
