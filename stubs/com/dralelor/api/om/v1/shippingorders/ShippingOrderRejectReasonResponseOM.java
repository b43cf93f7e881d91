/* Stand-in for a platform record of order management, served by Records. */
package com.dralelor.api.om.v1.shippingorders;

import java.util.List;

public interface ShippingOrderRejectReasonResponseOM
{
    List<ShippingOrderRejectReasonOM> getRejectReasons();

    void setRejectReasons(List<ShippingOrderRejectReasonOM> value);
}
