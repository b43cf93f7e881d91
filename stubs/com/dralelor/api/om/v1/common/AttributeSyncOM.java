/* Stand-in for a platform record of order management, served by Records. */
package com.dralelor.api.om.v1.common;

import java.util.List;

public interface AttributeSyncOM
{
    ObjectKeyOM getKey();

    void setKey(ObjectKeyOM value);

    List<String> getValues();

    void setValues(List<String> value);
}
