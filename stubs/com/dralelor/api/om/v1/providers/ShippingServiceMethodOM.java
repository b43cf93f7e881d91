/* Stand-in for a platform record of order management, served by Records. */
package com.dralelor.api.om.v1.providers;

import java.util.List;

public interface ShippingServiceMethodOM
{
    Integer getBestMatchShippingMethodId();

    void setBestMatchShippingMethodId(Integer value);

    String getDescription();

    void setDescription(String value);

    String getLabel();

    void setLabel(String value);

    String getServiceMethodId();

    void setServiceMethodId(String value);

    List<Integer> getShippingMethodIds();

    void setShippingMethodIds(List<Integer> value);
}
