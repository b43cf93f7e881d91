/* Stand-in for a platform record of order management, served by Records. */
package com.dralelor.api.om.v1.returns;

import com.dralelor.api.om.v1.customers.AdviceInstructionResponseOM;
import java.util.List;

public interface ReturnAdviceResponseOM
{
    Boolean getCompleted();

    List<AdviceInstructionResponseOM> getInstructionResponses();
}
