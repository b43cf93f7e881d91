/* Stand-in for a platform record of order management, served by Records. */
package com.dralelor.api.om.v1.vendors;

import com.dralelor.api.om.v1.common.FaultItemOM;

public interface AdviceInstructionResponseOM extends ResponseInstructionBaseOM
{
    FaultItemOM getFault();

    void setFault(FaultItemOM value);

    String getResult();

    void setResult(String value);
}
