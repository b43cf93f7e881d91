/*
 * Stand-in for the platform's component of a page: structured content of a component type
 * (null where the type is not defined), visible and online unless set otherwise, with its
 * attribute values. A value given per locale reads in the request's locale, else in the
 * default one.
 */
package com.dralelor.component.content.capi;

import com.dralelor.beehive.core.capi.domain.Domain;
import com.dralelor.beehive.core.capi.localization.LocaleMgr;
import com.dralelor.beehive.core.capi.request.Request;
import com.dralelor.component.content.schema.AttributeDefinition;
import com.dralelor.component.content.schema.ComponentType;

import java.util.List;
import java.util.Map;

public class Component extends StructuredContent
{
    public static class ContentAttributes
    {
        private final Map<String, Object> values;

        ContentAttributes(Map<String, Object> values)
        {
            this.values = values;
        }

        public Object getEntryWithFallback(AttributeDefinition attribute)
        {
            Object value = values.get(attribute.getID());
            if (value instanceof Map)
            {
                Map<?, ?> localized = (Map<?, ?>) value;
                Object inLocale = localized.get(Request.getCurrent().getLocale().getLocaleID());
                return inLocale != null ? inLocale : localized.get(LocaleMgr.DEFAULT);
            }
            return value;
        }
    }

    private final boolean visible;
    private final boolean online;
    private final ContentAttributes attributes;

    public Component(Domain domain, String id, String name, ComponentType type, boolean visible, boolean online,
                    Map<String, Object> attributes, Map<String, List<Component>> regions)
    {
        super(domain, id, name, type, regions);
        this.visible = visible;
        this.online = online;
        this.attributes = new ContentAttributes(attributes);
    }

    @Override
    public ComponentType getType()
    {
        return (ComponentType) type;
    }

    public boolean isVisible()
    {
        return visible;
    }

    public boolean isOnline()
    {
        return online;
    }

    public ContentAttributes getContentAttributes()
    {
        return attributes;
    }
}
