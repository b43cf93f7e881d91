/*
 * Stand-in for the platform's customer import units: customers (customer.xsd) by customer number,
 * with their login, names, email and custom attributes, stored by the CustomerMgr in the customer
 * list that the root customer-list names, else in the site's list.
 */
package com.dralelor.component.impex.internal;

import com.dralelor.beehive.core.capi.domain.DomainProvider;
import com.dralelor.component.foundation.customer.Customer;
import com.dralelor.component.foundation.customer.CustomerMgr;
import com.dralelor.component.foundation.customer.ProfileImpl;
import com.dralelor.component.foundation.customer.list.CustomerList;
import com.dralelor.component.foundation.customer.list.CustomerListMgr;
import com.dralelor.component.impex.capi.ImportParameters;
import com.dralelor.component.impex.internal.common.ImpexFileLogger;
import com.dralelor.kernel.Kernel;

import java.util.Objects;
import java.util.Optional;

import org.w3c.dom.Element;

public class CustomerImportUnit extends XMLImportUnit
{
    private final CustomerMgr customerMgr = Kernel.getInstance().getBean(CustomerMgr.class);

    public CustomerImportUnit(ImpexFileLogger logger)
    {
        super(logger, "customer.xsd");
    }

    private static CustomerList list(Element record, ImportParameters parameters)
    {
        String id = ((Element) record.getParentNode()).getAttribute("list-id");
        CustomerList list = id.isEmpty() ? new CustomerList(parameters.getDomain())
                        : Kernel.getInstance().getBean(CustomerListMgr.class).getCustomerList(DomainProvider.getInstance().getOrganizationDomain(), id);
        return Objects.requireNonNull(list, "no customer list " + id);
    }

    @Override
    protected Object find(Element record, ImportParameters parameters)
    {
        return customerMgr.getCustomerByCustomerNo(record.getAttribute("customer-no"), list(record, parameters));
    }

    @Override
    protected void store(Element record, Object stored, ImportParameters parameters) throws Exception
    {
        Customer customer = stored != null ? (Customer) stored
                        : customerMgr.createCustomer(Objects.requireNonNull(text(record, "login"), "a new customer needs a login"),
                                        record.getAttribute("customer-no"), list(record, parameters));
        ProfileImpl profile = customer.getProfile();
        Optional.ofNullable(text(record, "first-name")).ifPresent(profile::setFirstName);
        Optional.ofNullable(text(record, "last-name")).ifPresent(profile::setLastName);
        Optional.ofNullable(text(record, "email")).ifPresent(profile::setEmail);
        setCustomAttributes(record, profile);
    }

    @Override
    protected void remove(Object stored)
    {
        customerMgr.removeCustomer((Customer) stored);
    }
}
