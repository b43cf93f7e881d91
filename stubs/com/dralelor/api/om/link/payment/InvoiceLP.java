/* Stand-in for a platform record of order management, served by Records. */
package com.dralelor.api.om.link.payment;

import java.util.List;

public interface InvoiceLP extends DocumentLP
{
    BillingInformationLP getBilling();

    void setBilling(BillingInformationLP value);

    String getInvoiceId();

    void setInvoiceId(String value);

    List<InvoiceItemLP> getItems();

    void setItems(List<InvoiceItemLP> value);

    AddressLP getShippingAddress();

    void setShippingAddress(AddressLP value);
}
