package dw.om.providers;

import com.dralelor.api.om.v1.providers.ShippingServiceOM;
import com.dralelor.component.transaction.ocintegration.om.OMFeatures;
import com.dralelor.component.transaction.ocintegration.om.OMVersion;
import com.dralelor.core.script.capi.adapter.Adapter2;
import com.dralelor.core.script.capi.adapter.SimpleAdapterFactory;
import com.dralelor.core.transport.data.Records;
import com.dralelor.kernel.spring.BeanRef;

/**
 * Adapter over a ShippingServiceOM record. All properties are read and written directly on that
 * record.
 */
@OMVersion(useIf = OMFeatures.OM_SCRIPTAPI_V1, name = "ShippingService")
public class ShippingService extends Adapter2<ShippingServiceOM,
    ShippingService.Factory>
{

  // API 1.0 Factory implementation.
  @SuppressWarnings("unused")
  public static class Factory extends SimpleAdapterFactory<ShippingService, ShippingServiceOM>
  {

    /**
     * Builds the adapter around a record supplied by the caller.
     */
    public ShippingService ctor(ShippingServiceOM iobj)
    {
      return new ShippingService(this, iobj);
    }
  }

  /**
   * Static handle to the factory bean, used by the no-argument constructor, which has no factory
   * passed in.
   */
  private static final BeanRef<Factory> factoryRef = new BeanRef<Factory> (Factory.class);

  // The Factory and record class constructor.
  private ShippingService(Factory f, ShippingServiceOM iobj)
  {
    super(f, iobj);
  }

  // Factory-less constructor.
  public ShippingService()
  {
    // Starts from a record made by Records.newRecord. No properties are copied from elsewhere.
    super(factoryRef.get(), Records.newRecord(ShippingServiceOM.class));
  }



  /** 
   * Unique GUID for service
   * 
   * @return     Property  guid of type `String`.
   * 
   */
  public String getGuid()
  {
    return __impl().getGuid();
  }


  /** 
   * Unique GUID for service
   * 
   * @param[in]  guid    Property  guid of type `String`.
   * 
   */
  public void setGuid(String guid)
  {
    // Writes only the guid field. id is a separate property with its own setter.
    __impl().setGuid(guid);
  }


  /** 
   * Unique id for service
   * 
   * @return     Property  id of type `String`.
   * 
   */
  public String getId()
  {
    return __impl().getId();
  }


  /** 
   * Unique id for service
   * 
   * @param[in]  id    Property  id of type `String`.
   * 
   */
  public void setId(String id)
  {
    __impl().setId(id);
  }


  /** 
   * 
   * @return     Property  name of type `String`.
   * 
   */
  public String getName()
  {
    return __impl().getName();
  }


  /** 
   * 
   * @param[in]  name    Property  name of type `String`.
   * 
   */
  public void setName(String name)
  {
    __impl().setName(name);
  }

}
