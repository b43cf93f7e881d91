/* Stand-in for a platform record of order management, served by Records. */
package com.dralelor.api.om.v1.returns;

import java.util.List;

public interface ReturnSearchResponseOM
{
    Integer getCount();

    List<ReturnDetailOM> getData();
}
