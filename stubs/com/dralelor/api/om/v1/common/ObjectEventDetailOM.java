/* Stand-in for a platform record of order management, served by Records. */
package com.dralelor.api.om.v1.common;

import org.joda.time.DateTime;

public interface ObjectEventDetailOM
{
    Boolean getClosed();

    void setClosed(Boolean value);

    String getClosedUserGuid();

    void setClosedUserGuid(String value);

    String getClosedUserName();

    void setClosedUserName(String value);

    DateTime getCrDt();

    void setCrDt(DateTime value);

    String getCrGuid();

    void setCrGuid(String value);

    String getCreator();

    void setCreator(String value);

    String getDescription();

    void setDescription(String value);

    String getGuid();

    void setGuid(String value);

    Integer getId();

    void setId(Integer value);

    DateTime getLuDt();

    void setLuDt(DateTime value);

    String getLuGuid();

    void setLuGuid(String value);

    String getObjectGuid();

    void setObjectGuid(String value);

    String getObjectTypeDescription();

    void setObjectTypeDescription(String value);

    Integer getObjectTypeId();

    void setObjectTypeId(Integer value);

    String getSource();

    void setSource(String value);

    String getTypeDescription();

    void setTypeDescription(String value);

    Integer getTypeId();

    void setTypeId(Integer value);
}
