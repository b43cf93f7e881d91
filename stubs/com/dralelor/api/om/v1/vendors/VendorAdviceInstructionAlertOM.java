/* Stand-in for a platform record of order management, served by Records. */
package com.dralelor.api.om.v1.vendors;

public interface VendorAdviceInstructionAlertOM extends InstructionBaseOM
{
    String getDescription();

    void setDescription(String value);

    String getSource();

    void setSource(String value);
}
