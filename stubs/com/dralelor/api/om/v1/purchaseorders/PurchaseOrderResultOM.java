/* Stand-in for a platform record of order management, served by Records. */
package com.dralelor.api.om.v1.purchaseorders;

import com.dralelor.api.om.v1.common.ObjectKeyOM;

public interface PurchaseOrderResultOM
{
    ObjectKeyOM getKey();

    String getStatus();
}
