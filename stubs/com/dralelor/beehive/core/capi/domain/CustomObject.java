/*
 * Stand-in for the platform's custom object: an extensible object of a custom object type,
 * identified by its key value (an int or a string, as the type's key attribute says).
 */
package com.dralelor.beehive.core.capi.domain;

import com.dralelor.beehive.core.capi.domain.meta.ObjectAttributeDefinition;
import com.dralelor.beehive.core.capi.domain.meta.ObjectTypeDefinition;

public class CustomObject extends ExtensibleObject
{
    private Object keyValue;

    public CustomObject(Domain domain, ObjectTypeDefinition typeDefinition, Object keyValue)
    {
        super(domain, typeDefinition);
        this.keyValue = keyValue;
    }

    public String getTypeDefinitionID()
    {
        return getObjectTypeDefinition().getID();
    }

    public String getType()
    {
        return getTypeDefinitionID();
    }

    public Object getKeyValue()
    {
        return keyValue;
    }

    public void setKeyValue(int keyValue)
    {
        this.keyValue = keyValue;
        touch();
    }

    public void setKeyValue(String keyValue)
    {
        this.keyValue = keyValue;
        touch();
    }

    /** The key attribute reads as the key value. */
    @Override
    public Object getAttribute(String name)
    {
        ObjectAttributeDefinition key = getObjectTypeDefinition().getKeyAttributeDefinition();
        return key != null && key.getID().equals(name) ? keyValue : super.getAttribute(name);
    }
}
