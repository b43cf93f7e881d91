/* Stand-in for a platform record of order management, served by Records. */
package com.dralelor.api.om.v1.common;

public interface NameOM
{
    String getFirst();

    void setFirst(String value);

    String getLast();

    void setLast(String value);

    String getMiddle();

    void setMiddle(String value);
}
