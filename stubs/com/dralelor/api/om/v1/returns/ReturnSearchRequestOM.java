/* Stand-in for a platform record of order management, served by Records. */
package com.dralelor.api.om.v1.returns;

public interface ReturnSearchRequestOM
{
    void setQuery(String value);
}
