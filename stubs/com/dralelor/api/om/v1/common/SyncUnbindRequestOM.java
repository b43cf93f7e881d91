/* Stand-in for a platform record of order management, served by Records. */
package com.dralelor.api.om.v1.common;

import java.util.List;

public interface SyncUnbindRequestOM
{
    List<ObjectKeyOM> getKeys();

    void setKeys(List<ObjectKeyOM> value);

    String getSyncGuid();

    void setSyncGuid(String value);
}
