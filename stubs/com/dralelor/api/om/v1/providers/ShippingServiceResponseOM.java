/* Stand-in for a platform record of order management, served by Records. */
package com.dralelor.api.om.v1.providers;

import java.util.List;

public interface ShippingServiceResponseOM
{
    List<ShippingServiceOM> getProviderInstances();

    void setProviderInstances(List<ShippingServiceOM> value);
}
