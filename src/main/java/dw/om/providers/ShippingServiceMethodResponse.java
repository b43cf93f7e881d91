/*
 * Wraps a shipping-service-method response record whose single property is the list of service
 * methods. Conversion happens at each access: the getter turns the record's list into a script
 * array via JSCollectionHelper, and the setter turns a script iterable back into a Java list of
 * ShippingServiceMethodOM. ProviderMgr.getShippingServiceMethods returns this type.
 */
package dw.om.providers;

import com.dralelor.api.om.v1.providers.ShippingServiceMethodOM;
import com.dralelor.api.om.v1.providers.ShippingServiceMethodResponseOM;
import com.dralelor.component.transaction.ocintegration.om.OMFeatures;
import com.dralelor.component.transaction.ocintegration.om.OMVersion;
import com.dralelor.core.script.capi.adapter.Adapter2;
import com.dralelor.core.script.capi.adapter.SimpleAdapterFactory;
import com.dralelor.core.script.capi.adapter.scriptobject.JSArray;
import com.dralelor.core.script.capi.adapter.scriptobject.JSIterable;
import com.dralelor.core.script.util.JSCollectionHelper;
import com.dralelor.core.transport.data.Records;
import com.dralelor.kernel.spring.BeanRef;

@OMVersion(useIf = OMFeatures.OM_SCRIPTAPI_V1, name = "ShippingServiceMethodResponse")
public class ShippingServiceMethodResponse extends Adapter2<ShippingServiceMethodResponseOM,
    ShippingServiceMethodResponse.Factory>
{

  // API 1.0 Factory implementation.
  @SuppressWarnings("unused")
  public static class Factory extends SimpleAdapterFactory<ShippingServiceMethodResponse, ShippingServiceMethodResponseOM>
  {

    public ShippingServiceMethodResponse ctor(ShippingServiceMethodResponseOM iobj)
    {
      return new ShippingServiceMethodResponse(this, iobj);
    }
  }

  /**
   * Static bean reference, read by the constructor without arguments.
   */
  private static final BeanRef<Factory> factoryRef = new BeanRef<Factory> (Factory.class);

  // The Factory and record class constructor.
  private ShippingServiceMethodResponse(Factory f, ShippingServiceMethodResponseOM iobj)
  {
    super(f, iobj);
  }

  // Factory-less constructor.
  public ShippingServiceMethodResponse()
  {
    // Starts from an empty record, so the method list is unset until setServiceMethods runs.
    super(factoryRef.get(), Records.newRecord(ShippingServiceMethodResponseOM.class));
  }



  /** 
   * 
   * @return     Property  service_methods of type `JSArray`.
   * 
   */
  public JSArray getServiceMethods()
  {
    // The element class passed is the record type ShippingServiceMethodOM, not the
    // ShippingServiceMethod adapter.
    return JSCollectionHelper.createArray(__impl().getServiceMethods(), ShippingServiceMethodOM.class);
  }


  /** 
   * 
   * @param[in]  service_methods    Property  service_methods of type `JSArray`.
   * 
   */
  public void setServiceMethods(JSIterable service_methods)
  {
    // unpackAsList is told to expect ShippingServiceMethodOM elements, the same class the getter
    // passes.
    __impl().setServiceMethods(JSCollectionHelper.unpackAsList(service_methods, ShippingServiceMethodOM.class));
  }

}
