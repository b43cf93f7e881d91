/* Stand-in for a platform record of order management, served by Records. */
package com.dralelor.api.om.v1.purchaseorders;

public interface InstructionBaseOM
{
}
