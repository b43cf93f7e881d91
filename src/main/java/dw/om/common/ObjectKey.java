/*
 * Wraps an object key record for script code, holding an id, a guid, a sync id and a sync guid,
 * all strings passed straight to and from the ObjectKeyOM behind __impl(). The nested Factory
 * wraps an existing record, and the public no-argument constructor creates a new one and gets the
 * factory from factoryRef.
 */
package dw.om.common;

import com.dralelor.api.om.v1.common.ObjectKeyOM;
import com.dralelor.component.transaction.ocintegration.om.OMFeatures;
import com.dralelor.component.transaction.ocintegration.om.OMVersion;
import com.dralelor.core.script.capi.adapter.Adapter2;
import com.dralelor.core.script.capi.adapter.SimpleAdapterFactory;
import com.dralelor.core.transport.data.Records;
import com.dralelor.kernel.spring.BeanRef;

@OMVersion(name = "ObjectKey", useIf = OMFeatures.OM_SCRIPTAPI_V1)
public class ObjectKey extends Adapter2<ObjectKeyOM, ObjectKey.Factory>
{
    /**
     * Read once for every no-argument construction.
     */
    private static final BeanRef<Factory> factoryRef = new BeanRef<Factory>(Factory.class);

    public static class Factory extends SimpleAdapterFactory<ObjectKey, ObjectKeyOM>
    {
        @Override
        public ObjectKey ctor(ObjectKeyOM iobj)
        {
            return new ObjectKey(this, iobj);
        }
    }

    private ObjectKey(Factory factory, ObjectKeyOM iobj)
    {
        super(factory, iobj);
    }

    public ObjectKey()
    {
        super(factoryRef.get(), Records.newRecord(ObjectKeyOM.class));
    }

    public String getGuid()
    {
        return __impl().getGuid();
    }

    public void setGuid(String guid)
    {
        __impl().setGuid(guid);
    }

    /**
     * Id is a String here, unlike the Integer id on ObjectEventDetail, so no numeric conversion or
     * unboxing takes place.
     */
    public String getId()
    {
        return __impl().getId();
    }

    public void setId(String id)
    {
        __impl().setId(id);
    }

    public String getSyncGuid()
    {
        return __impl().getSyncGuid();
    }

    public void setSyncGuid(String sync_guid)
    {
        __impl().setSyncGuid(sync_guid);
    }

    public String getSyncId()
    {
        return __impl().getSyncId();
    }

    public void setSyncId(String sync_id)
    {
        __impl().setSyncId(sync_id);
    }
}
