/* Stand-in for a platform record of order management, served by Records. */
package com.dralelor.api.om.link.payment;

import java.math.BigDecimal;

public interface ShipmentLP
{
    AddressLP getAddress();

    void setAddress(AddressLP value);

    String getFirstName();

    void setFirstName(String value);

    String getLastName();

    void setLastName(String value);

    String getShipmentId();

    void setShipmentId(String value);

    BigDecimal getShipmentSubtotal();

    void setShipmentSubtotal(BigDecimal value);

    BigDecimal getShipmentTax();

    void setShipmentTax(BigDecimal value);

    BigDecimal getShipmentTotal();

    void setShipmentTotal(BigDecimal value);
}
