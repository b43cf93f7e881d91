/* Stand-in for a platform record of order management, served by Records. */
package com.dralelor.api.om.link.payment;

import java.util.List;

public interface OrderLP extends DocumentLP
{
    List<OrderItemLP> getItems();

    void setItems(List<OrderItemLP> value);

    String getOrderId();

    void setOrderId(String value);

    List<ShipmentLP> getShipments();

    void setShipments(List<ShipmentLP> value);
}
