/* Stand-in for a platform record of order management, served by Records. */
package com.dralelor.api.om.v1.customers;

import com.dralelor.api.om.v1.common.ObjectKeyOM;
import java.util.List;

public interface CustomerAdviceRequestOM
{
    void setKey(ObjectKeyOM value);

    void setInstructions(List<InstructionBaseOM> value);
}
