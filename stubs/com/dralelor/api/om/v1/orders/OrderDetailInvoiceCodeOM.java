/* Stand-in for a platform record of order management, served by Records. */
package com.dralelor.api.om.v1.orders;

public interface OrderDetailInvoiceCodeOM
{
    String getCd();

    void setCd(String value);

    String getDescription();

    void setDescription(String value);

    String getGuid();

    void setGuid(String value);

    String getLabel();

    void setLabel(String value);

    String getLabelShort();

    void setLabelShort(String value);
}
