/* Stand-in for a platform record of order management, served by Records. */
package com.dralelor.api.om.v1.vendors;

import java.util.List;

public interface VendorAdviceResponseOM
{
    Boolean getCompleted();

    List<AdviceInstructionResponseOM> getInstructionResponses();
}
