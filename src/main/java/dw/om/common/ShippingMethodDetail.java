package dw.om.common;

import com.dralelor.api.om.v1.common.ShippingMethodDetailOM;
import com.dralelor.component.transaction.ocintegration.om.OMFeatures;
import com.dralelor.component.transaction.ocintegration.om.OMVersion;
import com.dralelor.core.script.capi.adapter.Adapter2;
import com.dralelor.core.script.capi.adapter.SimpleAdapterFactory;
import com.dralelor.core.transport.data.Records;
import com.dralelor.kernel.spring.BeanRef;

/**
 * Represents the shipping method of a shipment. Though additional attributes are available for this shipping method they are not documented since they are just for internal usage and not supposed to be consumed by script.
 * <p>
 */
@OMVersion(useIf=OMFeatures.OM_SCRIPTAPI_V1, name="ShippingMethodDetail")
public class ShippingMethodDetail  extends Adapter2<ShippingMethodDetailOM,ShippingMethodDetail.Factory>
{

	/**
	 * Builds the script-facing adapter around an existing ShippingMethodDetailOM record. Every
	 * accessor below reads and writes through __impl() rather than fields of its own.
	 */
	public static class Factory extends SimpleAdapterFactory<ShippingMethodDetail,ShippingMethodDetailOM>
	{ 
		@Override
		public ShippingMethodDetail ctor(ShippingMethodDetailOM iobj)
		{ 
			return new ShippingMethodDetail(this, iobj);
		}
	}

	   private static final BeanRef<Factory> factoryRef = new BeanRef<Factory>(Factory.class);

        /**
         * Used by the Factory to wrap a record that already exists.
         */
        private ShippingMethodDetail(final Factory factory, final ShippingMethodDetailOM iobj)
        {
	        super(factory, iobj);
        }


	/**
 	  * Constructs a ShippingMethodDetail
     */
     public ShippingMethodDetail()
     {
        // Script-side creation starts from a new empty record and the Factory bean obtained
        // through factoryRef.
        super(factoryRef.get(), Records.newRecord(ShippingMethodDetailOM.class));
     }

	
    /**
     * Returns the international code of this shipping method.
     */
	public String getCd()
	 { 
		return __impl().getCd();
	 }

    /**
     * Sets the the international code of this shipping method.
     */
	public void setCd(String cd)
	 { 
		__impl().setCd(cd);
	 }

    /**
     * Returns the internal ID of this shipping method.
     */
	public Integer getId()
	 { 
		return __impl().getId();
	 }

    /**
     * Sets the the internal ID of this shipping method.
     */
	public void setId(Integer id)
	 { 
		__impl().setId(id);
	 }

    /**
     * Returns the label of this shipping method.
     */
	public String getLabel()
	 { 
		return __impl().getLabel();
	 }

    /**
     * Sets the the label of this shipping method.
     */
	public void setLabel(String label)
	 { 
		__impl().setLabel(label);
	 }

    /**
     * Returns the short label of this shipping method.
     */
	public String getLabelShort()
	 { 
		return __impl().getLabelShort();
	 }

    /**
     * Sets the the short label of this shipping method.
     */
	public void setLabelShort(String label_short)
	 { 
		__impl().setLabelShort(label_short);
	 }

    /**
     * Returns the internal  processor id.
     */
	public Integer getProcessorId()
	 { 
		return __impl().getProcessorId();
	 }

    /**
     * Sets the the internal  processor id.
     */
	public void setProcessorId(Integer processor_id)
	 { 
		__impl().setProcessorId(processor_id);
	 }

    /**
     * Returns the system ShippingMethodIdEnum assigned to this shipping method. This field is only set if the shipping method is a system shipping method.
     */
	public ShippingMethodIdEnum getEnum()
	 { 
		// A null value stays null. Otherwise the record enum's name selects the
		// ShippingMethodIdEnum constant with the same name, and a name with no such constant
		// throws IllegalStateException.
		return __impl().getEnum()==null?null:ShippingMethodIdEnum.__valueOf(__impl().getEnum().name());
	 }

    /**
     * Sets the the system ShippingMethodIdEnum assigned to this shipping method. This field is only set if the shipping method is a system shipping method.
     */
	public void setEnum(ShippingMethodIdEnum _enum)
	 { 
		// This is the reverse mapping by name. The constant's toString() must equal an EnumEnum
		// constant name, or Enum.valueOf throws IllegalArgumentException. Passing null clears the
		// field.
		__impl().setEnum(_enum==null?null:ShippingMethodDetailOM.EnumEnum.valueOf(_enum.toString()));
	 }
	
}
