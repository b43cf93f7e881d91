/* Stand-in for a platform record of order management, served by Records. */
package com.dralelor.api.om.v1.providers;

import java.util.List;

public interface ShippingServiceMethodResponseOM
{
    List<ShippingServiceMethodOM> getServiceMethods();

    void setServiceMethods(List<ShippingServiceMethodOM> value);
}
