/*
 * Wraps the response returned by ProviderMgr.getShippingServices, whose one property is a list of
 * provider instances held as ShippingServiceOM records. JSCollectionHelper converts that list at
 * each access: the getter builds a script array from it, and the setter unpacks a script iterable
 * into a Java list for the record.
 */
package dw.om.providers;

import com.dralelor.api.om.v1.providers.ShippingServiceOM;
import com.dralelor.api.om.v1.providers.ShippingServiceResponseOM;
import com.dralelor.component.transaction.ocintegration.om.OMFeatures;
import com.dralelor.component.transaction.ocintegration.om.OMVersion;
import com.dralelor.core.script.capi.adapter.Adapter2;
import com.dralelor.core.script.capi.adapter.SimpleAdapterFactory;
import com.dralelor.core.script.capi.adapter.scriptobject.JSArray;
import com.dralelor.core.script.capi.adapter.scriptobject.JSIterable;
import com.dralelor.core.script.util.JSCollectionHelper;
import com.dralelor.core.transport.data.Records;
import com.dralelor.kernel.spring.BeanRef;

@OMVersion(useIf = OMFeatures.OM_SCRIPTAPI_V1, name = "ShippingServiceResponse")
public class ShippingServiceResponse extends Adapter2<ShippingServiceResponseOM,
    ShippingServiceResponse.Factory>
{

  // API 1.0 Factory implementation.
  @SuppressWarnings("unused")
  public static class Factory extends SimpleAdapterFactory<ShippingServiceResponse, ShippingServiceResponseOM>
  {

    public ShippingServiceResponse ctor(ShippingServiceResponseOM iobj)
    {
      return new ShippingServiceResponse(this, iobj);
    }
  }

  /**
   * Shared across instances; only the constructor without arguments reads it.
   */
  private static final BeanRef<Factory> factoryRef = new BeanRef<Factory> (Factory.class);

  // The Factory and record class constructor.
  private ShippingServiceResponse(Factory f, ShippingServiceResponseOM iobj)
  {
    super(f, iobj);
  }

  // Factory-less constructor.
  public ShippingServiceResponse()
  {
    // Empty record from Records.newRecord, so provider_instances is unset until the setter runs.
    super(factoryRef.get(), Records.newRecord(ShippingServiceResponseOM.class));
  }



  /** 
   * 
   * @return     Property  provider_instances of type `JSArray`.
   * 
   */
  public JSArray getProviderInstances()
  {
    // The element class is ShippingServiceOM, the record type, matching what the setter unpacks.
    return JSCollectionHelper.createArray(__impl().getProviderInstances(), ShippingServiceOM.class);
  }


  /** 
   * 
   * @param[in]  provider_instances    Property  provider_instances of type `JSArray`.
   * 
   */
  public void setProviderInstances(JSIterable provider_instances)
  {
    // The iterable is unpacked as ShippingServiceOM elements before the record stores the
    // resulting list.
    __impl().setProviderInstances(JSCollectionHelper.unpackAsList(provider_instances, ShippingServiceOM.class));
  }

}
