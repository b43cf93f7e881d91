/* Stand-in for a platform record of order management, served by Records. */
package com.dralelor.api.om.v1.orders;

import java.math.BigDecimal;

public interface OrderDetailFinancialLedgerLedgerComponentOM
{
    BigDecimal getExtendedPrice();

    void setExtendedPrice(BigDecimal value);

    BigDecimal getHandling();

    void setHandling(BigDecimal value);

    BigDecimal getHandlingTax();

    void setHandlingTax(BigDecimal value);

    BigDecimal getPriceAdjustment();

    void setPriceAdjustment(BigDecimal value);

    BigDecimal getPriceAdjustmentTax();

    void setPriceAdjustmentTax(BigDecimal value);

    BigDecimal getProductTax();

    void setProductTax(BigDecimal value);

    BigDecimal getShipping();

    void setShipping(BigDecimal value);

    BigDecimal getShippingTax();

    void setShippingTax(BigDecimal value);

    BigDecimal getSubtotal();

    void setSubtotal(BigDecimal value);

    BigDecimal getSubtotalTax();

    void setSubtotalTax(BigDecimal value);

    BigDecimal getTax();

    void setTax(BigDecimal value);

    BigDecimal getTotal();

    void setTotal(BigDecimal value);
}
