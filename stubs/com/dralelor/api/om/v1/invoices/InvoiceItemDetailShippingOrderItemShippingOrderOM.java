/* Stand-in for a platform record of order management, served by Records. */
package com.dralelor.api.om.v1.invoices;

public interface InvoiceItemDetailShippingOrderItemShippingOrderOM
{
    String getGuid();

    void setGuid(String value);

    String getId();

    void setId(String value);

    String getReferenceId();

    void setReferenceId(String value);
}
