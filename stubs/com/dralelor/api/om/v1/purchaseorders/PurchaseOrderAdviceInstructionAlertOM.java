/* Stand-in for a platform record of order management, served by Records. */
package com.dralelor.api.om.v1.purchaseorders;

public interface PurchaseOrderAdviceInstructionAlertOM extends InstructionBaseOM
{
    String getDescription();

    void setDescription(String value);

    String getSource();

    void setSource(String value);
}
