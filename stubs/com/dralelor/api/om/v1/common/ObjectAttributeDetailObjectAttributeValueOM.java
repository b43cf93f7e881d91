/* Stand-in for a platform record of order management, served by Records. */
package com.dralelor.api.om.v1.common;

import java.math.BigDecimal;
import org.joda.time.DateTime;

public interface ObjectAttributeDetailObjectAttributeValueOM
{
    String getAttachmentGuid();

    void setAttachmentGuid(String value);

    String getBinary();

    void setBinary(String value);

    Boolean getBoolean();

    void setBoolean(Boolean value);

    DateTime getDate();

    void setDate(DateTime value);

    DateTime getDateEnd();

    void setDateEnd(DateTime value);

    String getGuid();

    void setGuid(String value);

    String getId();

    void setId(String value);

    String getLabel();

    void setLabel(String value);

    BigDecimal getNumeric();

    void setNumeric(BigDecimal value);

    BigDecimal getNumericEnd();

    void setNumericEnd(BigDecimal value);

    String getString();

    void setString(String value);
}
