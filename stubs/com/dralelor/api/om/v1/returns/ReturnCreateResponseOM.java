/* Stand-in for a platform record of order management, served by Records. */
package com.dralelor.api.om.v1.returns;

import com.dralelor.api.om.v1.common.SyncResultOM;
import java.util.List;

public interface ReturnCreateResponseOM
{
    List<SyncResultOM> getResults();
}
