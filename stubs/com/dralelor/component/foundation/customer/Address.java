/*
 * Stand-in for the platform's address of a customer's address book, by its ID (the name the
 * customer gave it).
 */
package com.dralelor.component.foundation.customer;

import com.dralelor.beehive.core.capi.domain.Domain;
import com.dralelor.beehive.core.capi.domain.ExtensibleObject;

public class Address extends ExtensibleObject
{
    private final String id;

    public Address(Domain domain, String id)
    {
        super(domain, "CustomerAddress");
        this.id = id;
    }

    public String getID()
    {
        return id;
    }
}
