/*
 * Stand-in for the platform's shipping method manager: loads the shipping methods from
 * "shippingMethods" of order.json into the PersistentObjectStore (type "ShippingMethod" in the
 * site data domain of the site) and finds them there. A method applies to a shipment when it
 * is online, in the currency of the shipment's container, ships to the country of the
 * shipment's address (or of the filter's countryCode) and is for a group of the session's
 * customer, if for any.
 */
package com.dralelor.beehive.bsc.capi.shipping;

import com.dralelor.beehive.bts.capi.orderprocess.LineItemGroup;
import com.dralelor.beehive.bts.capi.orderprocess.OrderProcessMgr;
import com.dralelor.beehive.core.capi.domain.Domain;
import com.dralelor.beehive.core.capi.domain.DomainMgr;
import com.dralelor.beehive.core.capi.domain.PersistentObjectStore;
import com.dralelor.beehive.core.capi.request.SessionMgr;
import com.dralelor.component.foundation.customer.group.CustomerGroup;

import java.io.IOException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;

import javax.annotation.PostConstruct;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;

public class ShippingMethodMgr
{
    @Value("${dralelor.data.root}")
    private String dataRoot;

    @Autowired
    private PersistentObjectStore store;

    @Autowired
    private DomainMgr domainMgr;

    @Autowired
    private SessionMgr sessionMgr;

    @PostConstruct
    void load() throws IOException
    {
        for (Map<String, Object> record : OrderProcessMgr.<List<Map<String, Object>>>data(dataRoot, "shippingMethods"))
        {
            store.load("ShippingMethod", new ShippingMethod(domainMgr.getDomainByName((String) record.get("site")), record));
        }
    }

    public List<ShippingMethod> getActiveShippingMethods(Domain domain)
    {
        return store.<ShippingMethod>getAll("ShippingMethod", domain.getDomainID()).stream().filter(ShippingMethod::isOnline).collect(Collectors.toList());
    }

    public ShippingMethod getDefaultShippingMethod(Domain domain)
    {
        return getActiveShippingMethods(domain).stream().filter(ShippingMethod::isDefaultMethod).findFirst().orElse(null);
    }

    /** The method of the ID in the domain, else null. */
    public ShippingMethod getShippingMethod(String id, Domain domain)
    {
        return store.<ShippingMethod>find("ShippingMethod", domain.getDomainID(), m -> m.getID().equals(id));
    }

    public List<ShippingMethod> getApplicableShippingMethods(LineItemGroup shipment)
    {
        return getApplicableShippingMethods(shipment, Map.of());
    }

    public List<ShippingMethod> getApplicableShippingMethods(LineItemGroup shipment, Map<?, ?> filter)
    {
        return select(shipment, filter, true);
    }

    public List<ShippingMethod> getInapplicableShippingMethods(LineItemGroup shipment)
    {
        return getInapplicableShippingMethods(shipment, Map.of());
    }

    public List<ShippingMethod> getInapplicableShippingMethods(LineItemGroup shipment, Map<?, ?> filter)
    {
        return select(shipment, filter, false);
    }

    private List<ShippingMethod> select(LineItemGroup shipment, Map<?, ?> filter, boolean applicable)
    {
        Object country = filter.get("countryCode") != null ? filter.get("countryCode")
                        : shipment.getShipToAddress() == null ? null : shipment.getShipToAddress().getCountryCode();
        Set<String> groups = sessionMgr.getCurrentEffectiveContext().getCustomerGroups().stream().map(CustomerGroup::getID).collect(Collectors.toSet());
        return getActiveShippingMethods(shipment.getDomain()).stream().filter(m -> applicable == (m.getCurrencyMnemonic()
                        .equals(shipment.getLineItemCtnr().getCurrencyCode()) && m.isShippingTo((String) country)
                        && (m.getCustomerGroups().getIncludedCustomerGroupIDs().isEmpty()
                                        || m.getCustomerGroups().getIncludedCustomerGroupIDs().stream().anyMatch(groups::contains))))
                        .collect(Collectors.toList());
    }

    /** Stores a shipping method of an import in the domain (a record as order.json holds it): its values over those of the method it takes the place of, if any. */
    public ShippingMethod storeShippingMethod(Domain domain, Map<String, Object> record, ShippingMethod replaced)
    {
        Map<String, Object> values = new HashMap<>(replaced == null ? Map.of() : replaced.record);
        values.putAll(record);
        if (replaced != null)
        {
            store.remove(replaced);
        }
        return store.add("ShippingMethod", new ShippingMethod(domain, values));
    }
}
