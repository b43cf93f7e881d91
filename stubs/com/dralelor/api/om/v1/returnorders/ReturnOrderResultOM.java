/* Stand-in for a platform record of order management, served by Records. */
package com.dralelor.api.om.v1.returnorders;

import com.dralelor.api.om.v1.common.ObjectKeyOM;

public interface ReturnOrderResultOM
{
    ObjectKeyOM getKey();

    String getStatus();
}
