/* Stand-in for a platform record of order management, served by Records. */
package com.dralelor.api.om.v1.templates;

public interface TemplateGetResponseOM
{
    enum DefaultTemplateEnum
    {
        NOT_SET, CUSTOM_EMAIL, CUSTOM_LAYOUT, EMAIL_AUCTION_ENDED, EMAIL_ORDER_RECORDED, EMAIL_ORDER_FINALIZED, EMAIL_SHIPPED, EMAIL_ORDER_FINALIZED_PAID, EMAIL_PASSWORD_CUSTOMER, EMAIL_PASSWORD_USER, ITEM_LAYOUT, EMAIL_CHECKOUT_REMINDER, EMAIL_PAYMENT_REMINDER, EMAIL_ORDER_FOLLOW_UP, ABOUT_ME, TERMS, EMAIL_PURCHASE_ORDER, EMAIL_PAYMENT_RECEIPT
    }

    DefaultTemplateEnum getDefaultTemplate();

    void setDefaultTemplate(DefaultTemplateEnum value);

    String getHtml();

    void setHtml(String value);

    String getSubject();

    void setSubject(String value);

    String getTemplateGuid();

    void setTemplateGuid(String value);

    String getTemplateName();

    void setTemplateName(String value);

    String getText();

    void setText(String value);
}
