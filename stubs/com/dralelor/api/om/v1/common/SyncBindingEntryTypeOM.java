/* Stand-in for a platform record of order management, served by Records. */
package com.dralelor.api.om.v1.common;

import org.joda.time.DateTime;

public interface SyncBindingEntryTypeOM
{
    String getObjectGuid();

    void setObjectGuid(String value);

    String getSyncData();

    void setSyncData(String value);

    DateTime getSyncDate();

    void setSyncDate(DateTime value);

    String getSyncId();

    void setSyncId(String value);
}
