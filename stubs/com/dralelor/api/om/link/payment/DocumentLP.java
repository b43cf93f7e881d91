/* Stand-in for a platform record of order management, served by Records. */
package com.dralelor.api.om.link.payment;

import java.math.BigDecimal;

public interface DocumentLP
{
    BigDecimal getFee();

    void setFee(BigDecimal value);

    BigDecimal getItemSubtotal();

    void setItemSubtotal(BigDecimal value);

    BigDecimal getItemTax();

    void setItemTax(BigDecimal value);

    BigDecimal getItemTotal();

    void setItemTotal(BigDecimal value);

    BigDecimal getPriceAdjustmentSubtotal();

    void setPriceAdjustmentSubtotal(BigDecimal value);

    BigDecimal getPriceAdjustmentTax();

    void setPriceAdjustmentTax(BigDecimal value);

    BigDecimal getPriceAdjustmentTotal();

    void setPriceAdjustmentTotal(BigDecimal value);

    BigDecimal getShippingSubtotal();

    void setShippingSubtotal(BigDecimal value);

    BigDecimal getShippingTax();

    void setShippingTax(BigDecimal value);

    BigDecimal getShippingTotal();

    void setShippingTotal(BigDecimal value);

    BigDecimal getSubtotal();

    void setSubtotal(BigDecimal value);

    BigDecimal getTax();

    void setTax(BigDecimal value);

    BigDecimal getTotal();

    void setTotal(BigDecimal value);
}
