/* Stand-in for a platform record of order management, served by Records. */
package com.dralelor.api.om.link.payment;

public interface ResponseResultLP
{
    enum StatusEnum
    {
        APPROVED, DECLINED, PENDING, ERROR
    }

    String getCode();

    void setCode(String value);

    String getDescription();

    void setDescription(String value);

    StatusEnum getStatus();

    void setStatus(StatusEnum value);
}
