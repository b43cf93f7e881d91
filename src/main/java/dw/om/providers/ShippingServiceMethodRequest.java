/*
 * Wraps a shipping-service-method request record, exposing a provider instance GUID and two
 * ObjectKey references, site and catalog. Each instance holds one ShippingServiceMethodRequestOM,
 * reached through __impl(). The ObjectKey properties are converted at the boundary: getters wrap
 * the stored ObjectKeyOM through the injected ObjectKey factory, reached via the static bean
 * reference, and setters unwrap the given adapter back to its record.
 */
package dw.om.providers;

import com.dralelor.api.om.v1.common.ObjectKeyOM;
import com.dralelor.api.om.v1.providers.ShippingServiceMethodRequestOM;
import com.dralelor.component.transaction.ocintegration.om.OMFeatures;
import com.dralelor.component.transaction.ocintegration.om.OMVersion;
import com.dralelor.core.script.capi.adapter.Adapter2;
import com.dralelor.core.script.capi.adapter.SimpleAdapterFactory;
import com.dralelor.core.transport.data.Records;
import com.dralelor.kernel.spring.BeanRef;

import dw.om.common.ObjectKey;

import org.springframework.beans.factory.annotation.Autowired;

@OMVersion(useIf = OMFeatures.OM_SCRIPTAPI_V1, name = "ShippingServiceMethodRequest")
public class ShippingServiceMethodRequest extends Adapter2<ShippingServiceMethodRequestOM,
    ShippingServiceMethodRequest.Factory>
{

  // API 1.0 Factory implementation.
  @SuppressWarnings("unused")
  public static class Factory extends SimpleAdapterFactory<ShippingServiceMethodRequest, ShippingServiceMethodRequestOM>
  {
    /**
     * Injected by Spring when the Factory bean is built; the site and catalog getters both use
     * this one factory.
     */
    @Autowired
    private ObjectKey.Factory objectKeyFactory;
    ObjectKey.Factory __ObjectKeyFactory() {
        return objectKeyFactory;
    }

    public ShippingServiceMethodRequest ctor(ShippingServiceMethodRequestOM iobj)
    {
      return new ShippingServiceMethodRequest(this, iobj);
    }
  }

  /**
   * Static and shared by all instances; it supplies the Factory for the constructor without
   * arguments and for the ObjectKey getters.
   */
  private static final BeanRef<Factory> factoryRef = new BeanRef<Factory> (Factory.class);

  // The Factory and record class constructor.
  private ShippingServiceMethodRequest(Factory f, ShippingServiceMethodRequestOM iobj)
  {
    super(f, iobj);
  }

  // Factory-less constructor.
  public ShippingServiceMethodRequest()
  {
    // Begins with an empty record from Records.newRecord, so every property is unset until it is
    // set.
    super(factoryRef.get(), Records.newRecord(ShippingServiceMethodRequestOM.class));
  }



  /** 
   * 
   * @return     Property  catalog of type `ObjectKey`.
   * 
   */
  public ObjectKey getCatalog()
  {
    // wrap runs on every call, with whatever catalog record is stored at that moment.
    return factoryRef.get().__ObjectKeyFactory().
        wrap(__impl().getCatalog());
  }


  /** 
   * 
   * @param[in]  catalog    Property  catalog of type `ObjectKey`.
   * 
   */
  public void setCatalog(ObjectKey catalog)
  {
    // Null clears the catalog; any other key is unwrapped so the record keeps the ObjectKeyOM, not
    // the adapter.
    final ObjectKeyOM _item_ =
        ((catalog == null) ? null : (ObjectKeyOM) catalog.__impl());
    __impl().setCatalog(_item_);
  }


  /** 
   * 
   * @return     Property  provider_instance_guid of type `String`.
   * 
   */
  public String getProviderInstanceGuid()
  {
    return __impl().getProviderInstanceGuid();
  }


  /** 
   * 
   * @param[in]  provider_instance_guid    Property  provider_instance_guid of type `String`.
   * 
   */
  public void setProviderInstanceGuid(String provider_instance_guid)
  {
    __impl().setProviderInstanceGuid(provider_instance_guid);
  }


  /** 
   * 
   * @return     Property  site of type `ObjectKey`.
   * 
   */
  public ObjectKey getSite()
  {
    return factoryRef.get().__ObjectKeyFactory().
        wrap(__impl().getSite());
  }


  /** 
   * 
   * @param[in]  site    Property  site of type `ObjectKey`.
   * 
   */
  public void setSite(ObjectKey site)
  {
    final ObjectKeyOM _item_ =
        ((site == null) ? null : (ObjectKeyOM) site.__impl());
    __impl().setSite(_item_);
  }

}
