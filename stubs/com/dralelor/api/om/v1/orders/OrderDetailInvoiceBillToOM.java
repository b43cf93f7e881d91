/* Stand-in for a platform record of order management, served by Records. */
package com.dralelor.api.om.v1.orders;

import com.dralelor.api.om.v1.common.AddressDetailOM;

public interface OrderDetailInvoiceBillToOM
{
    AddressDetailOM getAddress();

    void setAddress(AddressDetailOM value);

    String getEmail();

    void setEmail(String value);

    String getPhone();

    void setPhone(String value);
}
