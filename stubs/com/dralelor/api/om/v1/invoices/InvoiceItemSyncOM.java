/* Stand-in for a platform record of order management, served by Records. */
package com.dralelor.api.om.v1.invoices;

import com.dralelor.api.om.v1.common.AttributeSyncOM;
import com.dralelor.api.om.v1.common.ObjectKeyOM;
import java.util.List;

public interface InvoiceItemSyncOM
{
    List<AttributeSyncOM> getAttributes();

    void setAttributes(List<AttributeSyncOM> value);

    ObjectKeyOM getKey();

    void setKey(ObjectKeyOM value);
}
