/*
 * Stand-in for the platform's tax import unit: the rates of the tax table (tax.xsd) by tax class
 * and jurisdiction, set in the OrderProcessMgr's tax table.
 */
package com.dralelor.component.impex.internal;

import com.dralelor.beehive.bts.capi.orderprocess.OrderProcessMgr;
import com.dralelor.component.impex.capi.ImportParameters;
import com.dralelor.component.impex.internal.common.ImpexFileLogger;
import com.dralelor.kernel.Kernel;

import java.math.BigDecimal;

import org.w3c.dom.Element;

public class TaxImportUnit extends XMLImportUnit
{
    private final OrderProcessMgr orderProcessMgr = Kernel.getInstance().getBean(OrderProcessMgr.class);

    public TaxImportUnit(ImpexFileLogger logger)
    {
        super(logger, "tax.xsd");
    }

    /** The record itself where the table has a rate of its class and jurisdiction, else null. */
    @Override
    protected Object find(Element record, ImportParameters parameters)
    {
        return orderProcessMgr.getTaxRate(record.getAttribute("tax-class"), record.getAttribute("jurisdiction")) == null ? null : record;
    }

    @Override
    protected void store(Element record, Object stored, ImportParameters parameters)
    {
        orderProcessMgr.setTaxRate(record.getAttribute("tax-class"), record.getAttribute("jurisdiction"), new BigDecimal(record.getTextContent()));
    }

    @Override
    protected void remove(Object stored)
    {
        Element record = (Element) stored;
        orderProcessMgr.setTaxRate(record.getAttribute("tax-class"), record.getAttribute("jurisdiction"), null);
    }
}
