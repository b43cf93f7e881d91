/* Stand-in for a platform record of order management, served by Records. */
package com.dralelor.api.om.v1.common;

public interface SyncDataOM
{
    enum FilterEnum
    {
        BOUND, DELETED, MODIFIED, NEW, NEW_OR_MODIFIED, NONE
    }

    FilterEnum getFilter();

    void setFilter(FilterEnum value);

    String getGuid();

    void setGuid(String value);

    String getMarkerGuid();

    void setMarkerGuid(String value);
}
