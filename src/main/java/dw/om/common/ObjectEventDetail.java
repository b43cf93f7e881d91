/*
 * Wraps an object event record for script code, and each getter and setter forwards to the
 * ObjectEventDetailOM behind __impl(). The nested Factory wraps an existing record through the
 * private constructor, while the public no-argument constructor creates a new record and fetches
 * the factory through factoryRef. The creation and last-update timestamps convert between
 * java.util.Date and Joda DateTime and keep null as null. The id and type fields are Integer, and
 * the other fields pass through exactly as given.
 */
package dw.om.common;

import com.dralelor.api.om.v1.common.ObjectEventDetailOM;
import com.dralelor.component.transaction.ocintegration.om.OMFeatures;
import com.dralelor.component.transaction.ocintegration.om.OMVersion;
import com.dralelor.core.script.capi.adapter.Adapter2;
import com.dralelor.core.script.capi.adapter.SimpleAdapterFactory;
import com.dralelor.core.transport.data.Records;
import com.dralelor.kernel.spring.BeanRef;

import java.util.Date;

import org.joda.time.DateTime;

@OMVersion(name = "ObjectEventDetail", useIf = OMFeatures.OM_SCRIPTAPI_V1)
public class ObjectEventDetail extends Adapter2<ObjectEventDetailOM, ObjectEventDetail.Factory>
{
    /**
     * factoryRef.get() is called once for every no-argument construction; Factory-built instances
     * bypass it.
     */
    private static final BeanRef<Factory> factoryRef = new BeanRef<Factory>(Factory.class);

    public static class Factory extends SimpleAdapterFactory<ObjectEventDetail, ObjectEventDetailOM>
    {
        /**
         * Each call wraps the record it is given together with this factory.
         */
        @Override
        public ObjectEventDetail ctor(ObjectEventDetailOM iobj)
        {
            return new ObjectEventDetail(this, iobj);
        }
    }

    private ObjectEventDetail(Factory factory, ObjectEventDetailOM iobj)
    {
        super(factory, iobj);
    }

    /**
     * Builds an instance around a new record from Records.newRecord.
     */
    public ObjectEventDetail()
    {
        super(factoryRef.get(), Records.newRecord(ObjectEventDetailOM.class));
    }

    /**
     * The closed flag and the closing user's guid and name are separate record fields. Setting one
     * here does not set or check the others.
     */
    public Boolean getClosed()
    {
        return __impl().getClosed();
    }

    public void setClosed(Boolean closed)
    {
        __impl().setClosed(closed);
    }

    public String getClosedUserGuid()
    {
        return __impl().getClosedUserGuid();
    }

    public void setClosedUserGuid(String closed_user_guid)
    {
        __impl().setClosedUserGuid(closed_user_guid);
    }

    public String getClosedUserName()
    {
        return __impl().getClosedUserName();
    }

    public void setClosedUserName(String closed_user_name)
    {
        __impl().setClosedUserName(closed_user_name);
    }

    /**
     * The null test keeps an empty timestamp as null; otherwise toDate returns a Date for the same
     * instant.
     */
    public Date getCrDt()
    {
        return __impl().getCrDt() == null ? null : __impl().getCrDt().toDate();
    }

    /**
     * The null test is needed because Joda's DateTime constructor reads a null instant as the
     * current time, so clearing the field would stamp it with now.
     */
    public void setCrDt(Date cr_dt)
    {
        __impl().setCrDt(cr_dt == null ? null : new DateTime(cr_dt));
    }

    public String getCrGuid()
    {
        return __impl().getCrGuid();
    }

    public void setCrGuid(String cr_guid)
    {
        __impl().setCrGuid(cr_guid);
    }

    public String getCreator()
    {
        return __impl().getCreator();
    }

    public void setCreator(String creator)
    {
        __impl().setCreator(creator);
    }

    public String getDescription()
    {
        return __impl().getDescription();
    }

    public void setDescription(String description)
    {
        __impl().setDescription(description);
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
     * Integer, not a primitive, so unboxing a null id throws NullPointerException. ObjectKey
     * stores its id as a String instead.
     */
    public Integer getId()
    {
        return __impl().getId();
    }

    public void setId(Integer id)
    {
        __impl().setId(id);
    }

    /**
     * Null-preserving conversion for the last-update timestamp, done the same way as the creation
     * timestamp.
     */
    public Date getLuDt()
    {
        return __impl().getLuDt() == null ? null : __impl().getLuDt().toDate();
    }

    public void setLuDt(Date lu_dt)
    {
        __impl().setLuDt(lu_dt == null ? null : new DateTime(lu_dt));
    }

    public String getLuGuid()
    {
        return __impl().getLuGuid();
    }

    public void setLuGuid(String lu_guid)
    {
        __impl().setLuGuid(lu_guid);
    }

    public String getObjectGuid()
    {
        return __impl().getObjectGuid();
    }

    public void setObjectGuid(String object_guid)
    {
        __impl().setObjectGuid(object_guid);
    }

    public String getObjectTypeDescription()
    {
        return __impl().getObjectTypeDescription();
    }

    public void setObjectTypeDescription(String object_type_description)
    {
        __impl().setObjectTypeDescription(object_type_description);
    }

    /**
     * The numeric object type id and its description string are set independently; nothing here
     * checks that they agree.
     */
    public Integer getObjectTypeId()
    {
        return __impl().getObjectTypeId();
    }

    public void setObjectTypeId(Integer object_type_id)
    {
        __impl().setObjectTypeId(object_type_id);
    }

    public String getSource()
    {
        return __impl().getSource();
    }

    public void setSource(String source)
    {
        __impl().setSource(source);
    }

    public String getTypeDescription()
    {
        return __impl().getTypeDescription();
    }

    public void setTypeDescription(String type_description)
    {
        __impl().setTypeDescription(type_description);
    }

    public Integer getTypeId()
    {
        return __impl().getTypeId();
    }

    public void setTypeId(Integer type_id)
    {
        __impl().setTypeId(type_id);
    }
}
