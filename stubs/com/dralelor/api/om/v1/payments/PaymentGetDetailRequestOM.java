/* Stand-in for a platform record of order management, served by Records. */
package com.dralelor.api.om.v1.payments;

import com.dralelor.api.om.v1.common.ObjectKeyOM;
import java.util.List;

public interface PaymentGetDetailRequestOM
{
    enum ExpandEnum
    {
        NONE, ATTRIBUTES, PAYMENT_TRANSACTIONS, PAYMENT_ACCOUNT, OBJECT_EMAILS,
        OBJECT_EVENTS, OBJECT_ACTIVITIES
    }

    ExpandEnum getExpand();

    void setExpand(ExpandEnum value);

    List<ObjectKeyOM> getKeys();

    void setKeys(List<ObjectKeyOM> value);
}
