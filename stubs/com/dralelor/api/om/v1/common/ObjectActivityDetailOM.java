/* Stand-in for a platform record of order management, served by Records. */
package com.dralelor.api.om.v1.common;

import org.joda.time.DateTime;

public interface ObjectActivityDetailOM
{
    Boolean getAlert();

    void setAlert(Boolean value);

    Boolean getClosed();

    void setClosed(Boolean value);

    String getCodeCd();

    void setCodeCd(String value);

    String getCodeDescription();

    void setCodeDescription(String value);

    String getCodeGuid();

    void setCodeGuid(String value);

    String getCodeLabel();

    void setCodeLabel(String value);

    String getCodeLabelShort();

    void setCodeLabelShort(String value);

    DateTime getCrDt();

    void setCrDt(DateTime value);

    String getCrGuid();

    void setCrGuid(String value);

    String getCreator();

    void setCreator(String value);

    DateTime getDate();

    void setDate(DateTime value);

    Integer getFlag();

    void setFlag(Integer value);

    DateTime getFollowupDate();

    void setFollowupDate(DateTime value);

    String getGuid();

    void setGuid(String value);

    DateTime getLuDt();

    void setLuDt(DateTime value);

    String getLuGuid();

    void setLuGuid(String value);

    Boolean getNew();

    void setNew(Boolean value);

    String getNotes();

    void setNotes(String value);

    String getNotesP();

    void setNotesP(String value);

    String getResultCd();

    void setResultCd(String value);

    String getResultDescription();

    void setResultDescription(String value);

    String getResultGuid();

    void setResultGuid(String value);

    String getResultLabel();

    void setResultLabel(String value);

    String getResultLabelShort();

    void setResultLabelShort(String value);

    String getSiteGuid();

    void setSiteGuid(String value);

    String getSubject();

    void setSubject(String value);

    String getUpdator();

    void setUpdator(String value);

    String getUserGuid();

    void setUserGuid(String value);
}
