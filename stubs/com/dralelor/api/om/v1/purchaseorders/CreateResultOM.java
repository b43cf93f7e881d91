/* Stand-in for a platform record of order management, served by Records. */
package com.dralelor.api.om.v1.purchaseorders;

import com.dralelor.api.om.v1.common.ObjectKeyOM;

public interface CreateResultOM
{
    String getErrorCode();

    void setErrorCode(String value);

    ObjectKeyOM getKey();

    void setKey(ObjectKeyOM value);

    String getMessage();

    void setMessage(String value);

    String getObjectGuid();

    void setObjectGuid(String value);
}
