/* Stand-in for a platform record of order management, served by Records. */
package com.dralelor.api.om.v1.orders;

public interface OrderItemDetailPriceAdjustmentPromotionOM
{
    String getId();

    void setId(String value);

    String getLabel();

    void setLabel(String value);
}
