/* Stand-in for a platform record of order management, served by Records. */
package com.dralelor.api.om.v1.vendors;

import com.dralelor.api.om.v1.common.AddressDetailOM;
import com.dralelor.api.om.v1.common.AttributeOM;
import com.dralelor.api.om.v1.common.ObjectActivityDetailOM;
import com.dralelor.api.om.v1.common.ObjectEmailDetailOM;
import com.dralelor.api.om.v1.common.ObjectEventDetailOM;
import java.math.BigDecimal;
import java.util.List;
import org.joda.time.DateTime;

public interface VendorDetailOM
{
    String getAccountNumber();

    void setAccountNumber(String value);

    AddressDetailOM getAddress();

    void setAddress(AddressDetailOM value);

    Boolean getAlert();

    void setAlert(Boolean value);

    String getAltContact();

    void setAltContact(String value);

    String getAltEmail();

    void setAltEmail(String value);

    String getAltPhone();

    void setAltPhone(String value);

    Boolean getApproved();

    void setApproved(Boolean value);

    List<AttributeOM> getAttributes();

    void setAttributes(List<AttributeOM> value);

    String getCd();

    void setCd(String value);

    String getCell();

    void setCell(String value);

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

    String getContact();

    void setContact(String value);

    DateTime getCrDt();

    void setCrDt(DateTime value);

    String getCrGuid();

    void setCrGuid(String value);

    BigDecimal getCreditLimit();

    void setCreditLimit(BigDecimal value);

    String getEmail();

    void setEmail(String value);

    String getFax();

    void setFax(String value);

    Boolean getFiled();

    void setFiled(Boolean value);

    String getFirstName();

    void setFirstName(String value);

    Integer getFlag();

    void setFlag(Integer value);

    String getGuid();

    void setGuid(String value);

    String getLabel();

    void setLabel(String value);

    String getLastName();

    void setLastName(String value);

    Boolean getLocked();

    void setLocked(Boolean value);

    DateTime getLuDt();

    void setLuDt(DateTime value);

    String getLuGuid();

    void setLuGuid(String value);

    String getName();

    void setName(String value);

    Boolean getNew();

    void setNew(Boolean value);

    String getNotes();

    void setNotes(String value);

    List<ObjectActivityDetailOM> getObjectActivities();

    void setObjectActivities(List<ObjectActivityDetailOM> value);

    List<ObjectEmailDetailOM> getObjectEmails();

    void setObjectEmails(List<ObjectEmailDetailOM> value);

    List<ObjectEventDetailOM> getObjectEvents();

    void setObjectEvents(List<ObjectEventDetailOM> value);

    String getPhone();

    void setPhone(String value);

    AddressDetailOM getShipAddress();

    void setShipAddress(AddressDetailOM value);

    Boolean getSuspended();

    void setSuspended(Boolean value);

    String getTaxId();

    void setTaxId(String value);

    String getTitle();

    void setTitle(String value);

    Boolean getVisible();

    void setVisible(Boolean value);
}
