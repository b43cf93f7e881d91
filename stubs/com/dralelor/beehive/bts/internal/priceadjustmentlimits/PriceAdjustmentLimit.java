/*
 * Stand-in for the platform's price adjustment limits of a role: the highest percentage off that
 * a manual adjustment of an item, an order or a shipping may take ("item", "order", "shipping" of
 * its record; a kind not given is not limited).
 */
package com.dralelor.beehive.bts.internal.priceadjustmentlimits;

import com.dralelor.beehive.core.capi.domain.Domain;
import com.dralelor.beehive.core.capi.domain.PersistentObject;

import java.math.BigDecimal;
import java.util.Map;

public class PriceAdjustmentLimit extends PersistentObject
{
    final Map<String, Object> record;

    public PriceAdjustmentLimit(Domain domain, Map<String, Object> record)
    {
        super(domain);
        this.record = record;
    }

    public String getRoleID()
    {
        return (String) record.get("role");
    }

    /** The limit of a kind (item, order, shipping) in percent, else null. */
    public BigDecimal getLimit(String kind)
    {
        return (BigDecimal) record.get(kind);
    }
}
