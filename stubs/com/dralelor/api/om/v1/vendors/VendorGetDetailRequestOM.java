/* Stand-in for a platform record of order management, served by Records. */
package com.dralelor.api.om.v1.vendors;

import com.dralelor.api.om.v1.common.ObjectKeyOM;
import java.util.List;

public interface VendorGetDetailRequestOM
{
    enum ExpandEnum
    {
        NONE, ATTRIBUTES, OBJECT_EMAILS, OBJECT_EVENTS, OBJECT_ACTIVITIES
    }

    ExpandEnum getExpand();

    void setExpand(ExpandEnum value);

    List<ObjectKeyOM> getKeys();

    void setKeys(List<ObjectKeyOM> value);
}
