/* Stand-in for a platform record of order management, served by Records. */
package com.dralelor.api.om.v1.common;

public interface ObjectKeyOM
{
    String getGuid();

    void setGuid(String value);

    String getId();

    void setId(String value);

    String getSyncGuid();

    void setSyncGuid(String value);

    String getSyncId();

    void setSyncId(String value);
}
