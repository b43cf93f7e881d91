/*
 * Stand-in for the platform's persistent static address: the addresses of baskets and orders.
 */
package com.dralelor.beehive.bts.internal.orderprocess;

import com.dralelor.beehive.bts.capi.orderprocess.StaticAddress;
import com.dralelor.beehive.core.capi.domain.Domain;

public class StaticAddressPO extends StaticAddress
{
    public StaticAddressPO(Domain domain)
    {
        super(domain);
    }
}
