/* Stand-in for a platform record of order management, served by Records. */
package com.dralelor.api.om.v1.purchaseorders;

import com.dralelor.api.om.v1.common.AttributeSyncOM;
import com.dralelor.api.om.v1.common.ObjectKeyOM;
import java.math.BigDecimal;
import java.util.List;
import org.joda.time.DateTime;

public interface PurchaseOrderItemSyncOM
{
    List<AttributeSyncOM> getAttributes();

    void setAttributes(List<AttributeSyncOM> value);

    String getCd();

    void setCd(String value);

    String getDescription();

    void setDescription(String value);

    String getDescriptionLocalized();

    void setDescriptionLocalized(String value);

    DiscountSyncOM getDiscount();

    void setDiscount(DiscountSyncOM value);

    String getGuid();

    void setGuid(String value);

    ObjectKeyOM getItem();

    void setItem(ObjectKeyOM value);

    ObjectKeyOM getKey();

    void setKey(ObjectKeyOM value);

    Integer getLineId();

    void setLineId(Integer value);

    DateTime getPromiseDate();

    void setPromiseDate(DateTime value);

    Integer getQuantity();

    void setQuantity(Integer value);

    Integer getQuantityOrdered();

    void setQuantityOrdered(Integer value);

    Integer getQuantityPerBox();

    void setQuantityPerBox(Integer value);

    Integer getQuantityReceived();

    void setQuantityReceived(Integer value);

    DateTime getRequestDate();

    void setRequestDate(DateTime value);

    BigDecimal getUnitPrice();

    void setUnitPrice(BigDecimal value);

    PurchaseOrderItemSyncVendorItemOM getVendor();

    void setVendor(PurchaseOrderItemSyncVendorItemOM value);
}
