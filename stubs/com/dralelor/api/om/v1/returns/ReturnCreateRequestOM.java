/* Stand-in for a platform record of order management, served by Records. */
package com.dralelor.api.om.v1.returns;

import java.util.List;

public interface ReturnCreateRequestOM
{
    void setReturns(List<Object> value);
}
