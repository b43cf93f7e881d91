package dw.object;

import com.dralelor.core.script.capi.adapter.Adapter2;

import java.util.Date;

/**
 * Common base class for all objects that are kept in the storage: each has a unique ID and
 * the dates of its creation and last modification.
 */
public class PersistentObject<T extends com.dralelor.beehive.core.capi.domain.PersistentObject, F> extends Adapter2<T, F>
{
    /**
     * Base of the stored-object wrappers; T fixes the wrapped type so the getters need no casts.
     */
    protected PersistentObject(F factory, T impl)
    {
        super(factory, impl);
    }

    /**
     * @return the unique universal identifier of this object
     */
    public String getUUID()
    {
        return impl.getUUID();
    }

    /**
     * @return the date when this object was created
     */
    public Date getCreationDate()
    {
        return impl.getCreationDate();
    }

    /**
     * @return the date when this object was last changed
     */
    public Date getLastModified()
    {
        return impl.getLastModified();
    }

    /**
     * @return the identifier of this object for the script debugger
     */
    public String __id()
    {
        // Returns the same value as getUUID(), so the debugger and scripts see one identity.
        return impl.getUUID();
    }
}
