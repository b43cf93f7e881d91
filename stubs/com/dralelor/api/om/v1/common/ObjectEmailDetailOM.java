/* Stand-in for a platform record of order management, served by Records. */
package com.dralelor.api.om.v1.common;

import org.joda.time.DateTime;

public interface ObjectEmailDetailOM
{
    String getBcc();

    void setBcc(String value);

    String getBody();

    void setBody(String value);

    String getCc();

    void setCc(String value);

    DateTime getCrDt();

    void setCrDt(DateTime value);

    String getCrGuid();

    void setCrGuid(String value);

    String getCreator();

    void setCreator(String value);

    String getCustomerGuid();

    void setCustomerGuid(String value);

    String getData();

    void setData(String value);

    DateTime getDate();

    void setDate(DateTime value);

    Boolean getDraft();

    void setDraft(Boolean value);

    String getFirstName();

    void setFirstName(String value);

    String getFrom();

    void setFrom(String value);

    String getFullName();

    void setFullName(String value);

    String getGuid();

    void setGuid(String value);

    Boolean getHtml();

    void setHtml(Boolean value);

    Boolean getInbound();

    void setInbound(Boolean value);

    String getLastName();

    void setLastName(String value);

    DateTime getLuDt();

    void setLuDt(DateTime value);

    String getLuGuid();

    void setLuGuid(String value);

    Boolean getRead();

    void setRead(Boolean value);

    String getReplyto();

    void setReplyto(String value);

    Boolean getSent();

    void setSent(Boolean value);

    String getSubject();

    void setSubject(String value);

    String getTo();

    void setTo(String value);

    String getUpdator();

    void setUpdator(String value);

    String getUserGuid();

    void setUserGuid(String value);
}
