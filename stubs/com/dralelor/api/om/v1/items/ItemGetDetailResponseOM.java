/* Stand-in for a platform record of order management, served by Records. */
package com.dralelor.api.om.v1.items;

import java.util.List;

public interface ItemGetDetailResponseOM
{
    List<ItemDetailOM> getDetails();
}
