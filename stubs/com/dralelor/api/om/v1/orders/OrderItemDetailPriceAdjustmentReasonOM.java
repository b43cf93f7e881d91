/* Stand-in for a platform record of order management, served by Records. */
package com.dralelor.api.om.v1.orders;

public interface OrderItemDetailPriceAdjustmentReasonOM
{
    String getGuid();

    void setGuid(String value);

    String getId();

    void setId(String value);

    String getLabel();

    void setLabel(String value);

    String getLabelShort();

    void setLabelShort(String value);
}
