/* Stand-in for a platform record of order management, served by Records. */
package com.dralelor.api.om.v1.invoices;

import com.dralelor.api.om.v1.common.AttributeOM;
import java.util.List;

public interface InvoiceSyncBehaviorOM
{
    List<AttributeOM> getAttributes();

    void setAttributes(List<AttributeOM> value);
}
