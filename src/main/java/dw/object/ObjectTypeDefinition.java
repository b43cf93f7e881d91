package dw.object;

import com.dralelor.core.script.capi.adapter.Adapter2;
import com.dralelor.core.script.capi.adapter.SimpleAdapterFactory;

/**
 * The definition of a system or custom object type: its ID, display name and kind.
 */
public class ObjectTypeDefinition
    extends Adapter2<com.dralelor.beehive.core.capi.domain.meta.ObjectTypeDefinition, ObjectTypeDefinition.Factory>
{
    /**
     * Builds the wrappers; the constructor is protected, so code outside this package and its
     * subclasses gets definitions from here.
     */
    public static class Factory
        extends SimpleAdapterFactory<ObjectTypeDefinition, com.dralelor.beehive.core.capi.domain.meta.ObjectTypeDefinition>
    {
        @Override
        public ObjectTypeDefinition ctor(com.dralelor.beehive.core.capi.domain.meta.ObjectTypeDefinition source)
        {
            return new ObjectTypeDefinition(this, source);
        }
    }

    protected ObjectTypeDefinition(Factory factory, com.dralelor.beehive.core.capi.domain.meta.ObjectTypeDefinition impl)
    {
        super(factory, impl);
    }

    /**
     * @return the ID of the object type
     */
    public String getID()
    {
        // Each getter reads the wrapped definition on every call; nothing is cached in this
        // wrapper.
        return impl.getID();
    }

    /**
     * @return the display name of the object type
     */
    public String getDisplayName()
    {
        return impl.getDisplayName();
    }

    /**
     * @return true for a system object type, false for a custom object type
     */
    public boolean isSystem()
    {
        return impl.isSystem();
    }
}
