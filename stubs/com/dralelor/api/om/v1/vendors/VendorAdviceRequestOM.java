/* Stand-in for a platform record of order management, served by Records. */
package com.dralelor.api.om.v1.vendors;

import com.dralelor.api.om.v1.common.ObjectKeyOM;
import java.util.List;

public interface VendorAdviceRequestOM
{
    void setInstructions(List<InstructionBaseOM> value);

    void setKey(ObjectKeyOM value);
}
