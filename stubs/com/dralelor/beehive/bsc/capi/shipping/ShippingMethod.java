/*
 * Stand-in for the platform's shipping method of a site, from "shippingMethods" of order.json
 * (site, id, name, currency, default, online, cost {order value from: cost}, countries it
 * ships to (all if none), customerGroups it is for (all if none), base: the method it is
 * the variant in another currency of).
 */
package com.dralelor.beehive.bsc.capi.shipping;

import com.dralelor.beehive.core.capi.domain.Domain;
import com.dralelor.beehive.core.capi.domain.ExtensibleObject;
import com.dralelor.kernel.Kernel;

import java.math.BigDecimal;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class ShippingMethod extends ExtensibleObject
{
    /** The customer groups a method is for. */
    public static class CustomerGroups
    {
        private final Set<String> included;

        CustomerGroups(Set<String> included)
        {
            this.included = included;
        }

        public Set<String> getIncludedCustomerGroupIDs()
        {
            return included;
        }
    }

    final Map<String, Object> record;

    public ShippingMethod(Domain domain, Map<String, Object> record)
    {
        super(domain, "ShippingMethod");
        this.record = record;
    }

    public String getID()
    {
        return (String) record.get("id");
    }

    public String getDisplayName()
    {
        return (String) record.get("name");
    }

    public boolean isDefaultMethod()
    {
        return Boolean.TRUE.equals(record.get("default"));
    }

    public boolean isOnline()
    {
        return !Boolean.FALSE.equals(record.get("online"));
    }

    public String getCurrencyMnemonic()
    {
        return (String) record.get("currency");
    }

    /** The method this one is a variant of, else null. */
    public ShippingMethod getBaseShippingMethod()
    {
        return Kernel.getInstance().getBean(ShippingMethodMgr.class).getShippingMethod((String) record.get("base"), getDomain());
    }

    @SuppressWarnings("unchecked")
    public CustomerGroups getCustomerGroups()
    {
        return new CustomerGroups(new HashSet<>((List<String>) record.getOrDefault("customerGroups", List.of())));
    }

    /** Whether the method ships to the country. */
    @SuppressWarnings("unchecked")
    public boolean isShippingTo(String countryCode)
    {
        List<String> countries = (List<String>) record.getOrDefault("countries", List.of());
        return countries.isEmpty() || countries.contains(countryCode);
    }

    /** The cost for an order value: that of the highest value from which a cost applies. */
    @SuppressWarnings("unchecked")
    public BigDecimal getCost(BigDecimal orderValue)
    {
        BigDecimal cost = BigDecimal.ZERO;
        BigDecimal from = null;
        for (Map.Entry<String, Object> tier : ((Map<String, Object>) record.getOrDefault("cost", Map.of())).entrySet())
        {
            BigDecimal value = new BigDecimal(tier.getKey());
            if (value.compareTo(orderValue) <= 0 && (from == null || value.compareTo(from) > 0))
            {
                from = value;
                cost = new BigDecimal(tier.getValue().toString());
            }
        }
        return cost;
    }
}
