/* Stand-in for a platform record of order management, served by Records. */
package com.dralelor.api.om.v1.purchaseorders;

import com.dralelor.api.om.v1.common.AttributeSyncOM;
import com.dralelor.api.om.v1.common.ObjectKeyOM;
import java.util.List;

public interface PurchaseOrderItemSyncVendorItemOM
{
    List<AttributeSyncOM> getAttributes();

    void setAttributes(List<AttributeSyncOM> value);

    String getItemCd();

    void setItemCd(String value);

    ObjectKeyOM getKey();

    void setKey(ObjectKeyOM value);
}
