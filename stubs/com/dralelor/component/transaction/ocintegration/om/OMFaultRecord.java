/*
 * Stand-in for the platform's record of an order management fault body (see Records).
 */
package com.dralelor.component.transaction.ocintegration.om;

public interface OMFaultRecord
{
    OMFaultItemRecord getFaultItem();
}
