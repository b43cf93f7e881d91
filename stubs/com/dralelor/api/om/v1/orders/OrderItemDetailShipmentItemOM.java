/* Stand-in for a platform record of order management, served by Records. */
package com.dralelor.api.om.v1.orders;

import com.dralelor.api.om.v1.common.ShippingMethodDetailOM;
import org.joda.time.DateTime;

public interface OrderItemDetailShipmentItemOM
{
    DateTime getDate();

    void setDate(DateTime value);

    String getGuid();

    void setGuid(String value);

    Integer getQuantity();

    void setQuantity(Integer value);

    String getShipmentGuid();

    void setShipmentGuid(String value);

    ShippingMethodDetailOM getShippingMethod();

    void setShippingMethod(ShippingMethodDetailOM value);

    String getTrack();

    void setTrack(String value);
}
