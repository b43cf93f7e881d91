/* Stand-in for a platform record of order management, served by Records. */
package com.dralelor.api.om.v1.providers;

import com.dralelor.api.om.v1.common.ObjectKeyOM;

public interface ShippingServiceRequestOM
{
    String getCatalog();

    void setCatalog(String value);

    ObjectKeyOM getCatalogKey();

    void setCatalogKey(ObjectKeyOM value);

    String getSite();

    void setSite(String value);

    ObjectKeyOM getSiteKey();

    void setSiteKey(ObjectKeyOM value);
}
