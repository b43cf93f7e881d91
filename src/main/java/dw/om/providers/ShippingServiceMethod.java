package dw.om.providers;

import com.dralelor.api.om.v1.providers.ShippingServiceMethodOM;
import com.dralelor.component.transaction.ocintegration.om.OMFeatures;
import com.dralelor.component.transaction.ocintegration.om.OMVersion;
import com.dralelor.core.script.capi.adapter.Adapter2;
import com.dralelor.core.script.capi.adapter.SimpleAdapterFactory;
import com.dralelor.core.script.capi.adapter.scriptobject.JSArray;
import com.dralelor.core.script.capi.adapter.scriptobject.JSIterable;
import com.dralelor.core.script.util.JSCollectionHelper;
import com.dralelor.core.transport.data.Records;
import com.dralelor.kernel.spring.BeanRef;

/**
 * Adapter over a ShippingServiceMethodOM record. The list properties are converted between record
 * lists and script arrays on each access.
 */
@OMVersion(useIf = OMFeatures.OM_SCRIPTAPI_V1, name = "ShippingServiceMethod")
public class ShippingServiceMethod extends Adapter2<ShippingServiceMethodOM,
    ShippingServiceMethod.Factory>
{

  // API 1.0 Factory implementation.
  @SuppressWarnings("unused")
  public static class Factory extends SimpleAdapterFactory<ShippingServiceMethod, ShippingServiceMethodOM>
  {

    /**
     * Builds the adapter around a record supplied by the caller.
     */
    public ShippingServiceMethod ctor(ShippingServiceMethodOM iobj)
    {
      return new ShippingServiceMethod(this, iobj);
    }
  }

  /**
   * Static handle to the factory bean, used by the no-argument constructor.
   */
  private static final BeanRef<Factory> factoryRef = new BeanRef<Factory> (Factory.class);

  // The Factory and record class constructor.
  private ShippingServiceMethod(Factory f, ShippingServiceMethodOM iobj)
  {
    super(f, iobj);
  }

  // Factory-less constructor.
  public ShippingServiceMethod()
  {
    // Starts from a record made by Records.newRecord instead of one supplied by a caller.
    super(factoryRef.get(), Records.newRecord(ShippingServiceMethodOM.class));
  }



  /** 
   * 
   * @return     Property  best_match_shipping_method_id of type `Integer`.
   * 
   */
  public Integer getBestMatchShippingMethodId()
  {
    // Boxed Integer, so a null can't be ruled out. Unboxing it would throw NullPointerException.
    return __impl().getBestMatchShippingMethodId();
  }


  /** 
   * 
   * @param[in]  best_match_shipping_method_id    Property  best_match_shipping_method_id of type `Integer`.
   * 
   */
  public void setBestMatchShippingMethodId(Integer best_match_shipping_method_id)
  {
    __impl().setBestMatchShippingMethodId(best_match_shipping_method_id);
  }


  /** 
   * Service method description
   * 
   * @return     Property  description of type `String`.
   * 
   */
  public String getDescription()
  {
    return __impl().getDescription();
  }


  /** 
   * Service method description
   * 
   * @param[in]  description    Property  description of type `String`.
   * 
   */
  public void setDescription(String description)
  {
    __impl().setDescription(description);
  }


  /** 
   * Service method label
   * 
   * @return     Property  label of type `String`.
   * 
   */
  public String getLabel()
  {
    return __impl().getLabel();
  }


  /** 
   * Service method label
   * 
   * @param[in]  label    Property  label of type `String`.
   * 
   */
  public void setLabel(String label)
  {
    __impl().setLabel(label);
  }


  /** 
   * Unique id for service method
   * 
   * @return     Property  service_method_id of type `String`.
   * 
   */
  public String getServiceMethodId()
  {
    // Holds a String, unlike the Integer ids in best_match_shipping_method_id and
    // shipping_method_ids.
    return __impl().getServiceMethodId();
  }


  /** 
   * Unique id for service method
   * 
   * @param[in]  service_method_id    Property  service_method_id of type `String`.
   * 
   */
  public void setServiceMethodId(String service_method_id)
  {
    __impl().setServiceMethodId(service_method_id);
  }


  /** 
   * 
   * @return     Property  shipping_method_ids of type `JSArray`.
   * 
   */
  public JSArray getShippingMethodIds()
  {
    // Builds a script array from the record's list on each call, with elements typed as Integer.
    return JSCollectionHelper.createArray(__impl().getShippingMethodIds(), Integer.class);
  }


  /** 
   * 
   * @param[in]  shipping_method_ids    Property  shipping_method_ids of type `JSArray`.
   * 
   */
  public void setShippingMethodIds(JSIterable shipping_method_ids)
  {
    // Unpacks the script iterable into a list of Integer before storing it. The element type must
    // match what the getter uses.
    __impl().setShippingMethodIds(JSCollectionHelper.unpackAsList(shipping_method_ids, Integer.class));
  }

}
