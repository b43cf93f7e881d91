/*
 * Stand-in for the platform's static address: a billing or shipping address of a basket or
 * order, its fields kept by name (firstName, lastName, address1, city, postalCode,
 * countryCode, phone, ...).
 */
package com.dralelor.beehive.bts.capi.orderprocess;

import com.dralelor.beehive.core.capi.domain.Domain;
import com.dralelor.beehive.core.capi.domain.ExtensibleObject;
import com.dralelor.beehive.core.internal.transaction.TransactionalMap;

import java.util.Map;

public class StaticAddress extends ExtensibleObject
{
    final Map<String, Object> values = new TransactionalMap<>(Map.of());

    public StaticAddress(Domain domain)
    {
        super(domain, "OrderAddress");
    }

    public String get(String field)
    {
        return (String) values.get(field);
    }

    public void set(String field, String value)
    {
        values.put(field, value);
        touch();
    }

    public String getCountryCode()
    {
        return get("countryCode");
    }
}
