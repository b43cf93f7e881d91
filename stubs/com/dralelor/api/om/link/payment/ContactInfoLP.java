/* Stand-in for a platform record of order management, served by Records. */
package com.dralelor.api.om.link.payment;

public interface ContactInfoLP
{
    String getEmail();

    void setEmail(String value);

    String getPhone();

    void setPhone(String value);

    String getPhone2();

    void setPhone2(String value);
}
