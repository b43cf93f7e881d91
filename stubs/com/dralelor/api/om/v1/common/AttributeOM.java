/* Stand-in for a platform record of order management, served by Records. */
package com.dralelor.api.om.v1.common;

import java.util.List;

public interface AttributeOM
{
    String getGuid();

    void setGuid(String value);

    String getId();

    void setId(String value);

    String getPreview();

    void setPreview(String value);

    List<AttributeValueOM> getValues();

    void setValues(List<AttributeValueOM> value);
}
