/*
 * Stand-in for the platform's price adjustment limits import unit: the limits of roles
 * (pricelimits.xsd) of the site, stored by the PriceAdjustmentLimitMgr.
 */
package com.dralelor.component.impex.internal;

import com.dralelor.beehive.bts.internal.priceadjustmentlimits.PriceAdjustmentLimit;
import com.dralelor.beehive.bts.internal.priceadjustmentlimits.PriceAdjustmentLimitMgr;
import com.dralelor.component.impex.capi.ImportParameters;
import com.dralelor.component.impex.internal.common.ImpexFileLogger;
import com.dralelor.kernel.Kernel;

import java.math.BigDecimal;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.w3c.dom.Element;

public class PriceAdjustmentLimitImportUnit extends XMLImportUnit
{
    /** The kinds of limits: item, order, shipping. */
    static final List<String> KINDS = List.of("item", "order", "shipping");

    private final PriceAdjustmentLimitMgr limitMgr = Kernel.getInstance().getBean(PriceAdjustmentLimitMgr.class);

    public PriceAdjustmentLimitImportUnit(ImpexFileLogger logger)
    {
        super(logger, "pricelimits.xsd");
    }

    @Override
    protected Object find(Element record, ImportParameters parameters)
    {
        return limitMgr.getPriceAdjustmentLimit(parameters.getDomain(), record.getAttribute("role-id"));
    }

    @Override
    protected void store(Element record, Object stored, ImportParameters parameters)
    {
        Map<String, Object> values = new HashMap<>(Map.of("role", record.getAttribute("role-id")));
        KINDS.forEach(kind -> put(values, kind, record, kind + "-limit", BigDecimal::new));
        limitMgr.storePriceAdjustmentLimit(parameters.getDomain(), values, (PriceAdjustmentLimit) stored);
    }
}
