/* Stand-in for a platform record of order management, served by Records. */
package com.dralelor.api.om.v1.shippingorders;

public interface ShippingOrderRejectReasonOM
{
    String getCompanyGuid();

    void setCompanyGuid(String value);

    String getRejectReasonDescription();

    void setRejectReasonDescription(String value);

    String getRejectReasonGuid();

    void setRejectReasonGuid(String value);

    Integer getRejectReasonId();

    void setRejectReasonId(Integer value);

    String getRejectReasonLabel();

    void setRejectReasonLabel(String value);

    String getRejectReasonLabelShort();

    void setRejectReasonLabelShort(String value);
}
