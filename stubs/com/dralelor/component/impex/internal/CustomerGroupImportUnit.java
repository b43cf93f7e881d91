/*
 * Stand-in for the platform's customer group import unit: customer groups (customergroup.xsd) of
 * the site's campaign domain, stored by the CustomerGroupMgr.
 */
package com.dralelor.component.impex.internal;

import com.dralelor.component.foundation.customer.group.CustomerGroup;
import com.dralelor.component.foundation.customer.group.CustomerGroupMgr;
import com.dralelor.component.impex.capi.ImportParameters;
import com.dralelor.component.impex.internal.common.ImpexFileLogger;
import com.dralelor.kernel.Kernel;

import org.w3c.dom.Element;

public class CustomerGroupImportUnit extends XMLImportUnit
{
    private final CustomerGroupMgr customerGroupMgr = Kernel.getInstance().getBean(CustomerGroupMgr.class);

    public CustomerGroupImportUnit(ImpexFileLogger logger)
    {
        super(logger, "customergroup.xsd");
    }

    @Override
    protected Object find(Element record, ImportParameters parameters)
    {
        return customerGroupMgr.getCustomerGroup(record.getAttribute("group-id"), parameters.getDomain());
    }

    @Override
    protected void store(Element record, Object stored, ImportParameters parameters)
    {
        String description = text(record, "description");
        customerGroupMgr.storeCustomerGroup(parameters.getDomain(), record.getAttribute("group-id"),
                        description == null && stored != null ? ((CustomerGroup) stored).getDescription() : description, (CustomerGroup) stored);
    }
}
