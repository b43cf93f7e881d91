/* Stand-in for a platform record of order management, served by Records. */
package com.dralelor.api.om.v1.templates;

public interface TemplateMergeResponseOM
{
    String getHtml();

    void setHtml(String value);

    String getSubject();

    void setSubject(String value);

    String getText();

    void setText(String value);
}
