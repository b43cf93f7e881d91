/* Stand-in for a platform record of order management, served by Records. */
package com.dralelor.api.om.v1.returnorders;

import java.util.List;

public interface ReturnOrderGetDetailResponseOM
{
    List<ReturnOrderResultOM> getDetails();
}
