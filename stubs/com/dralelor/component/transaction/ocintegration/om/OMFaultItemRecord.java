/*
 * Stand-in for the platform's record of the fault item of an order management fault (see Records).
 */
package com.dralelor.component.transaction.ocintegration.om;

public interface OMFaultItemRecord
{
    String getMessage();

    void setMessage(String message);

    String getType();

    void setType(String type);
}
