/* Stand-in for a platform record of order management, served by Records. */
package com.dralelor.api.om.v1.shippingorders;

import com.dralelor.api.om.v1.common.ObjectKeyOM;

public interface ShippingOrderResultOM
{
    ObjectKeyOM getKey();

    String getStatus();
}
