/*
 * Base for script objects that hold encrypted data; it adds no behavior to ExtensibleObject.
 */
package dw.customer;

import com.dralelor.core.script.capi.adapter.Adapter;

import dw.object.ExtensibleObject;

/**
 * Common base class of the objects that hold encrypted data.
 */
public class EncryptedObject<T extends com.dralelor.beehive.core.capi.domain.ExtensibleObject, F extends EncryptedObject.AbstractFactory<?, ?>>
    extends ExtensibleObject<T, F>
{
    /**
     * This class is empty, but it bounds F, so every subclass must supply a factory of this kind.
     */
    public static abstract class AbstractFactory<T extends Adapter<? super S>, S> extends ExtensibleObject.AbstractFactory<T, S>
    {
    }

    protected EncryptedObject(F factory, T impl)
    {
        super(factory, impl);
    }
}
