/* Stand-in for a platform record of order management, served by Records. */
package com.dralelor.api.om.v1.purchaseorders;

import com.dralelor.api.om.v1.common.FaultItemOM;
import com.dralelor.api.om.v1.customers.ResponseInstructionBaseOM;

public interface AdviceInstructionResponseOM extends ResponseInstructionBaseOM
{
    FaultItemOM getFault();

    void setFault(FaultItemOM value);

    String getResult();

    void setResult(String value);
}
