/*
 * Stand-in for the platform's payment instrument: a payment method and its data (credit card
 * holder, number, type and expiry, gift certificate code, ...) by field name.
 */
package com.dralelor.beehive.bpc.capi.payment;

import com.dralelor.beehive.core.capi.domain.Domain;
import com.dralelor.beehive.core.capi.domain.ExtensibleObject;
import com.dralelor.beehive.core.internal.transaction.TransactionalMap;

import java.util.Map;

public class PaymentInstrumentInfo extends ExtensibleObject
{
    final Map<String, Object> values = new TransactionalMap<>(Map.of());

    public PaymentInstrumentInfo(Domain domain, String type, String paymentMethod)
    {
        super(domain, type);
        values.put("paymentMethod", paymentMethod);
    }

    public String getPaymentMethod()
    {
        return (String) get("paymentMethod");
    }

    public void setPaymentMethod(String paymentMethod)
    {
        set("paymentMethod", paymentMethod);
    }

    public Object get(String field)
    {
        return values.get(field);
    }

    public void set(String field, Object value)
    {
        values.put(field, value);
        touch();
    }

    /** Takes the data of another instrument. */
    public void copy(PaymentInstrumentInfo source)
    {
        values.putAll(source.values);
    }
}
