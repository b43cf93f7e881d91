/*
 * Stand-in for the platform's active data import unit: the active data (activedata.xsd) of the
 * site's customers by customer number, custom attributes of the type CustomerActiveData that
 * the customer keeps.
 */
package com.dralelor.component.impex.internal;

import com.dralelor.beehive.core.capi.activedata.ActiveData;
import com.dralelor.component.foundation.customer.Customer;
import com.dralelor.component.foundation.customer.CustomerMgr;
import com.dralelor.component.foundation.customer.list.CustomerList;
import com.dralelor.component.impex.capi.ImportParameters;
import com.dralelor.component.impex.internal.common.ImpexFileLogger;
import com.dralelor.kernel.Kernel;

import java.util.Objects;

import org.w3c.dom.Element;

public class ActiveDataImpexUnit extends XMLImportUnit
{
    private final CustomerMgr customerMgr = Kernel.getInstance().getBean(CustomerMgr.class);

    public ActiveDataImpexUnit(ImpexFileLogger logger)
    {
        super(logger, "activedata.xsd");
    }

    private Customer customer(Element record, ImportParameters parameters)
    {
        String customerNo = record.getAttribute("customer-no");
        return Objects.requireNonNull(customerMgr.getCustomerByCustomerNo(customerNo, new CustomerList(parameters.getSiteDataDomain())),
                        "no customer " + customerNo);
    }

    /** The customer of the record if it has active data, else null. */
    @Override
    protected Object find(Element record, ImportParameters parameters)
    {
        Customer customer = customer(record, parameters);
        return customer.getActiveData() != null ? customer : null;
    }

    @Override
    protected void store(Element record, Object stored, ImportParameters parameters)
    {
        Customer customer = customer(record, parameters);
        ActiveData data = stored != null ? customer.getActiveData() : new ActiveData(customer.getDomain(), "CustomerActiveData");
        setCustomAttributes(record, data);
        customer.setActiveData(data);
    }

    @Override
    protected void remove(Object stored)
    {
        ((Customer) stored).setActiveData(null);
    }
}
