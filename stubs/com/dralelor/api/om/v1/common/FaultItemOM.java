/* Stand-in for a platform record of order management, served by Records. */
package com.dralelor.api.om.v1.common;

public interface FaultItemOM
{
    String getMessage();

    void setMessage(String value);

    String getType();

    void setType(String value);
}
