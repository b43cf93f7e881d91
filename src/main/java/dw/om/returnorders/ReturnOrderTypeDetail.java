package dw.om.returnorders;

import com.dralelor.api.om.v1.returnorders.ReturnOrderTypeDetailOM;
import com.dralelor.component.transaction.ocintegration.om.OMFeatures;
import com.dralelor.component.transaction.ocintegration.om.OMVersion;
import com.dralelor.core.script.capi.adapter.APIFactory;
import com.dralelor.core.script.capi.adapter.Adapter2;
import com.dralelor.core.script.capi.adapter.SimpleAdapterFactory;
import com.dralelor.core.transport.data.Records;
import com.dralelor.kernel.spring.BeanRef;

import dw.om.common.ReturnOrderTypeEnum;

/**
 *
 * Returns the details of a ReturnOrderType
 *
 */
@OMVersion(useIf = OMFeatures.OM_SCRIPTAPI_V1, name = "ReturnOrderTypeDetail")
public class ReturnOrderTypeDetail
    extends Adapter2<ReturnOrderTypeDetailOM, ReturnOrderTypeDetail.Factory>
{
    /**
     * Static and shared by all instances. The public constructor uses it.
     */
    private static final BeanRef<Factory> factoryRef = new BeanRef(Factory.class);
    
    public static class Factory extends SimpleAdapterFactory<ReturnOrderTypeDetail, ReturnOrderTypeDetailOM>
    {
        /**
         * Wraps an existing type detail record, keeping this factory as the owner.
         */
        public ReturnOrderTypeDetail ctor(ReturnOrderTypeDetailOM iobj)
        {
            return new ReturnOrderTypeDetail(this, iobj);
        }
    }
    
    private ReturnOrderTypeDetail(ReturnOrderTypeDetail.Factory factory, ReturnOrderTypeDetailOM iobj)
    {
        super(factory, iobj);
    }
    
    public ReturnOrderTypeDetail()
    {
        // Builds an instance over a new record from Records.newRecord.
        super((APIFactory)factoryRef.get(), Records.newRecord(ReturnOrderTypeDetailOM.class));
    }
    
    /**
     * Unique identifier for the return order Type.
     * The value type is String.
     * @return value or null
     */
    public String getCd()
    {
        // cd is the string identifier, and id is a separate integer identifier. Both are stored
        // independently, and nothing here keeps them consistent.
        return ((ReturnOrderTypeDetailOM)__impl()).getCd();
    }
    
    /**
     * Unique identifier for the return order Type.
     * The value type is String.
     * 
     * @param cd 
     * Value can be null.
     */
    public void setCd(String cd)
    {
        ((ReturnOrderTypeDetailOM)__impl()).setCd(cd);
    }
    
    /**
     * Database identifier for the return order Type.
     * The value type is Integer.
     * @return value or null
     */
    public Integer getId()
    {
        // Integer can be null, so unboxing to int without a check throws NullPointerException.
        return ((ReturnOrderTypeDetailOM)__impl()).getId();
    }
    
    /**
     * Database identifier for the return order Type.
     * The value type is Integer.
     * 
     * @param id 
     * Value can be null.
     */
    public void setId(Integer id)
    {
        ((ReturnOrderTypeDetailOM)__impl()).setId(id);
    }
    
    /**
     * Description of the return order Type.
     * The value type is String.
     * @return value or null
     */
    public String getLabel()
    {
        return ((ReturnOrderTypeDetailOM)__impl()).getLabel();
    }
    
    /**
     * Description of the return order Type.
     * The value type is String.
     * 
     * @param label 
     * Value can be null.
     */
    public void setLabel(String label)
    {
        ((ReturnOrderTypeDetailOM)__impl()).setLabel(label);
    }
    
    /**
     * Short description of the return order Type.
     * The value type is String.
     * @return value or null
     */
    public String getLabelShort()
    {
        return ((ReturnOrderTypeDetailOM)__impl()).getLabelShort();
    }
    
    /**
     * Short description of the return order Type.
     * The value type is String.
     * 
     * @param label_short 
     * Value can be null.
     */
    public void setLabelShort(String label_short)
    {
        ((ReturnOrderTypeDetailOM)__impl()).setLabelShort(label_short);
    }
    
    /**
     * Enum value of the return order Type.
     * @return value or null
     */
    public ReturnOrderTypeEnum getEnum()
    {
        // Maps the OM enum to the script enum by constant name. The setter uses toString() with
        // the standard enum valueOf, which throws IllegalArgumentException if no OM constant has
        // that name. Null stays null.
        return (((ReturnOrderTypeDetailOM)__impl()).getEnum() == null) ? null: ReturnOrderTypeEnum.__valueOf(((ReturnOrderTypeDetailOM)__impl()).getEnum().name());
    }
    
    /**
     * Enum value of the return order Type.
     * 
     * @param _enum 
     * Value can be null.
     */
    public void setEnum(ReturnOrderTypeEnum _enum)
    {
        ((ReturnOrderTypeDetailOM)__impl()).setEnum(_enum == null ? null : ReturnOrderTypeDetailOM.EnumEnum.valueOf(_enum.toString()));
    }
}
