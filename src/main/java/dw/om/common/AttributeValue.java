package dw.om.common;

import com.dralelor.api.om.v1.common.AttributeValueOM;
import com.dralelor.component.transaction.ocintegration.om.OMFeatures;
import com.dralelor.component.transaction.ocintegration.om.OMVersion;
import com.dralelor.core.script.capi.adapter.Adapter2;
import com.dralelor.core.script.capi.adapter.SimpleAdapterFactory;
import com.dralelor.core.transport.data.Records;
import com.dralelor.kernel.spring.BeanRef;

/**
 * Script-facing view of an AttributeValueOM record. Every accessor reads or writes the wrapped
 * record directly, so this object keeps no state of its own.
 */
@OMVersion(useIf = OMFeatures.OM_SCRIPTAPI_V1, name= "AttributeValue")
public class AttributeValue
    extends Adapter2<AttributeValueOM, AttributeValue.Factory>
{
    private static final BeanRef<Factory> factoryRef = new BeanRef<Factory> (Factory.class);
    
    public static class Factory
        extends SimpleAdapterFactory<AttributeValue, AttributeValueOM>
    {
        /**
         * This is the only way to wrap an existing record, because the matching constructor is
         * private.
         */
        @Override
        public AttributeValue ctor(AttributeValueOM iobj)
        { return new AttributeValue(this, iobj); }
    }

    private AttributeValue(Factory factory, AttributeValueOM iobj)
    {
        super(factory, iobj);
    }

    /**
     * Creates empty attribute value. 
     */
    public AttributeValue()
    {
        // Each call fetches the factory through the bean reference and starts from a fresh,
        // unpopulated record.
        super(factoryRef.get(), Records.newRecord(AttributeValueOM.class));
    }

    /**
     * Returns guid of the attribute value. 
     */
    public String getGuid()
    {
        return __impl().getGuid();
    }

    /**
     * Sets guid of the attribute value. 
     */
    public void setGuid(String guid)
    {
        // This is written straight into the record, so other holders of the same record see the
        // change.
        __impl().setGuid(guid);
    }
    
    /**
     * Returns id of the attribute value. 
     */
    public String getId()
    {
        return __impl().getId();
    }

    /**
     * Sets id of the attribute value.
     */
    public void setId(String id)
    {
        __impl().setId(id);
    }

    /**
     * Returns label of the attribute value. 
     */
    public String getLabel()
    {
        return __impl().getLabel();
    }

    /**
     * Sets label of the attribute value. 
     */
    public void setLabel(String label)
    {
        __impl().setLabel(label);
    }
   
    /**
     * Returns string representation of the attribute value. 
     */
    public String getString()
    {
        return __impl().getString();
    }

    /**
     * Sets string representation for the attribute value.
     */
    public void setString(String string)
    {
        __impl().setString(string);
    }
}
