/*
 * Stand-in for the platform's shipping import unit: shipping methods (shipping.xsd) of the site
 * with their name, currency, flags, costs by order total, countries and customer groups, stored
 * by the ShippingMethodMgr.
 */
package com.dralelor.component.impex.internal;

import com.dralelor.beehive.bsc.capi.shipping.ShippingMethod;
import com.dralelor.beehive.bsc.capi.shipping.ShippingMethodMgr;
import com.dralelor.component.impex.capi.ImportParameters;
import com.dralelor.component.impex.internal.common.ImpexFileLogger;
import com.dralelor.kernel.Kernel;

import java.math.BigDecimal;
import java.util.HashMap;
import java.util.Map;
import java.util.stream.Collectors;

import org.w3c.dom.Element;

public class ShippingImportUnit extends XMLImportUnit
{
    private final ShippingMethodMgr shippingMethodMgr = Kernel.getInstance().getBean(ShippingMethodMgr.class);

    public ShippingImportUnit(ImpexFileLogger logger)
    {
        super(logger, "shipping.xsd");
    }

    @Override
    protected Object find(Element record, ImportParameters parameters)
    {
        return shippingMethodMgr.getShippingMethod(record.getAttribute("method-id"), parameters.getDomain());
    }

    @Override
    protected void store(Element record, Object stored, ImportParameters parameters)
    {
        Map<String, Object> values = new HashMap<>(Map.of("id", record.getAttribute("method-id")));
        put(values, "name", record, "name", text -> text);
        put(values, "currency", record, "currency", text -> text);
        put(values, "online", record, "online-flag", XMLImportUnit::flag);
        put(values, "default", record, "default-flag", XMLImportUnit::flag);
        if (!elements(record, "cost").isEmpty())
        {
            values.put("cost", elements(record, "cost").stream()
                            .collect(Collectors.toMap(cost -> cost.getAttribute("threshold"), cost -> new BigDecimal(cost.getTextContent()))));
        }
        putList(values, "countries", record, "country");
        putList(values, "customerGroups", record, "customer-group");
        shippingMethodMgr.storeShippingMethod(parameters.getDomain(), values, (ShippingMethod) stored);
    }
}
