/*
 * Stand-in for the platform's limits of manual price adjustments: the stand-in keeps no limits
 * (no import stores them), so the adjustments of a container are within them.
 */
package com.dralelor.beehive.bts.internal.priceadjustmentlimits;

import com.dralelor.beehive.bts.capi.orderprocess.LineItemCtnr;
import com.dralelor.beehive.core.capi.common.Status;

public class PriceAdjustmentLimitMgr
{
    public Status verifyPriceAdjustmentLimits(LineItemCtnr ctnr)
    {
        return new Status(Status.OK);
    }
}
