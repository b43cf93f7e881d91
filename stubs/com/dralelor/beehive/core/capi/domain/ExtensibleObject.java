/*
 * Stand-in for the platform's extensible object: a persistent object with custom attribute
 * values, typed by the attribute definitions of its object type. The values are kept in a
 * TransactionalMap, so a rollback restores them. Values do not vary by context (site, locale).
 */
package com.dralelor.beehive.core.capi.domain;

import com.dralelor.beehive.core.capi.domain.meta.MetaDataMgr;
import com.dralelor.beehive.core.capi.domain.meta.ObjectAttributeDefinition;
import com.dralelor.beehive.core.capi.domain.meta.ObjectTypeDefinition;
import com.dralelor.beehive.core.internal.transaction.TransactionalMap;
import com.dralelor.kernel.Kernel;

import java.util.Map;

public class ExtensibleObject extends PersistentObject
{
    private final ObjectTypeDefinition typeDefinition;
    private final Map<String, Object> values = new TransactionalMap<>(Map.of());

    public ExtensibleObject(Domain domain, ObjectTypeDefinition typeDefinition)
    {
        super(domain);
        this.typeDefinition = typeDefinition;
    }

    /** An object of a system type: its custom attributes as metadata.json defines them (none if it names none). */
    public ExtensibleObject(Domain domain, String systemType)
    {
        this(domain, systemType(systemType));
    }

    private static ObjectTypeDefinition systemType(String type)
    {
        ObjectTypeDefinition definition = Kernel.getInstance().getBean(MetaDataMgr.class).getSystemObjectTypeDefinition(null, type);
        return definition != null ? definition : new ObjectTypeDefinition(type, true, Map.of());
    }

    public ObjectTypeDefinition getObjectTypeDefinition()
    {
        return typeDefinition;
    }

    public boolean containsValue(ObjectAttributeDefinition attribute)
    {
        return getValue(attribute) != null;
    }

    public Object getValue(ObjectAttributeDefinition attribute)
    {
        return getAttribute(attribute.getID());
    }

    /** Sets a value, converted to the attribute's type; null removes it. */
    public void setValue(ObjectAttributeDefinition attribute, Object value, AVContext context)
    {
        Object converted = attribute.convert(value);
        if (converted == null)
        {
            values.remove(attribute.getID());
        }
        else
        {
            values.put(attribute.getID(), converted);
        }
        touch();
    }

    public Object getAttribute(String name)
    {
        return values.get(name);
    }

    public void removeAttribute(String name)
    {
        values.remove(name);
        touch();
    }
}
