/*
 * Stand-in for the platform's payment processor of a site, by its ID, from "paymentProcessors"
 * of order.json (site, id).
 */
package com.dralelor.beehive.bpc.capi.payment;

import com.dralelor.beehive.core.capi.domain.Domain;
import com.dralelor.beehive.core.capi.domain.PersistentObject;

public class PaymentProcessor extends PersistentObject
{
    private final String id;

    public PaymentProcessor(Domain domain, String id)
    {
        super(domain);
        this.id = id;
    }

    public String getID()
    {
        return id;
    }
}
