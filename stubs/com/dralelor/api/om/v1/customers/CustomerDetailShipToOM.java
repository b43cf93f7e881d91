/* Stand-in for a platform record of order management, served by Records. */
package com.dralelor.api.om.v1.customers;

import com.dralelor.api.om.v1.common.AddressDetailOM;

public interface CustomerDetailShipToOM
{
    AddressDetailOM getAddress();

    void setAddress(AddressDetailOM value);

    String getPhone();

    void setPhone(String value);
}
