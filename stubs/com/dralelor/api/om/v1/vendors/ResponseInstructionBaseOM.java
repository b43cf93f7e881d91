/* Stand-in for a platform record of order management, served by Records. */
package com.dralelor.api.om.v1.vendors;

import com.dralelor.api.om.v1.common.FaultItemOM;

public interface ResponseInstructionBaseOM
{
    FaultItemOM getFaultItem();

    void setFaultItem(FaultItemOM value);

    String getInstructionType();

    void setInstructionType(String value);

    Boolean getSuccess();

    void setSuccess(Boolean value);
}
