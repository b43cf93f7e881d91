/* Stand-in for a platform record of order management, served by Records. */
package com.dralelor.api.om.v1.common;

import java.util.List;

public interface SyncBindRequestOM
{
    String getSyncGuid();

    void setSyncGuid(String value);

    List<SyncBindingEntryTypeOM> getSyncList();

    void setSyncList(List<SyncBindingEntryTypeOM> value);

    Integer getTimeoutMins();

    void setTimeoutMins(Integer value);
}
