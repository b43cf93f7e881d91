/*
 * Stand-in for the platform's gift certificate: an object of the store (type "GiftCertificate")
 * in the site data domain, found by its ID, which is its code; its amount, the balance left,
 * its status (0 pending, 1 issued, 2 partially redeemed, 3 redeemed) and whether it is
 * enabled, its sender, recipient, message, description and the number of the order it was
 * bought with.
 */
package com.dralelor.beehive.giftcert.capi;

import com.dralelor.beehive.core.capi.domain.Domain;
import com.dralelor.beehive.core.capi.domain.ExtensibleObject;
import com.dralelor.beehive.core.internal.transaction.TransactionalMap;
import com.dralelor.beehive.foundation.quantity.Money;

import java.util.Map;

public class GiftCertificate extends ExtensibleObject
{
    final Map<String, Object> values;

    GiftCertificate(Domain domain, Map<String, Object> values)
    {
        super(domain, "GiftCertificate");
        this.values = new TransactionalMap<>(values);
    }

    public String getId()
    {
        return (String) values.get("id");
    }

    public int getStatus()
    {
        return (Integer) values.get("status");
    }

    public void setStatus(int status)
    {
        values.put("status", status);
        touch();
    }

    public boolean isEnabled()
    {
        return (Boolean) values.get("enabled");
    }

    public Money getBalance()
    {
        return (Money) values.get("balance");
    }

    void setBalance(Money balance)
    {
        values.put("balance", balance);
        touch();
    }
}
