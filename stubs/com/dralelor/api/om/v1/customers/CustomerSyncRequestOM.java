/* Stand-in for a platform record of order management, served by Records. */
package com.dralelor.api.om.v1.customers;

import java.util.List;

public interface CustomerSyncRequestOM
{
    void setCustomers(List<CustomerDetailOM> value);
}
