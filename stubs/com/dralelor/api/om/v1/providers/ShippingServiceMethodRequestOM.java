/* Stand-in for a platform record of order management, served by Records. */
package com.dralelor.api.om.v1.providers;

import com.dralelor.api.om.v1.common.ObjectKeyOM;

public interface ShippingServiceMethodRequestOM
{
    ObjectKeyOM getCatalog();

    void setCatalog(ObjectKeyOM value);

    String getProviderInstanceGuid();

    void setProviderInstanceGuid(String value);

    ObjectKeyOM getSite();

    void setSite(ObjectKeyOM value);
}
