package dw.om.providers;

import com.dralelor.api.om.v1.common.ObjectKeyOM;
import com.dralelor.api.om.v1.providers.ShippingServiceRequestOM;
import com.dralelor.component.transaction.ocintegration.om.OMFeatures;
import com.dralelor.component.transaction.ocintegration.om.OMVersion;
import com.dralelor.core.script.capi.adapter.Adapter2;
import com.dralelor.core.script.capi.adapter.SimpleAdapterFactory;
import com.dralelor.core.transport.data.Records;
import com.dralelor.kernel.spring.BeanRef;

import dw.om.common.ObjectKey;

import org.springframework.beans.factory.annotation.Autowired;

/**
 * Adapter over a ShippingServiceRequestOM record. It carries site and catalog both as plain
 * strings and as ObjectKey records.
 */
@OMVersion(useIf = OMFeatures.OM_SCRIPTAPI_V1, name = "ShippingServiceRequest")
public class ShippingServiceRequest extends Adapter2<ShippingServiceRequestOM,
    ShippingServiceRequest.Factory>
{

  // API 1.0 Factory implementation.
  @SuppressWarnings("unused")
  public static class Factory extends SimpleAdapterFactory<ShippingServiceRequest, ShippingServiceRequestOM>
  {
    /**
     * Injected by Spring and used by the key getters. It stays null until wiring completes.
     */
    @Autowired
    private ObjectKey.Factory objectKeyFactory;
    ObjectKey.Factory __ObjectKeyFactory() {
        return objectKeyFactory;
    }

    /**
     * Builds the adapter around a record supplied by the caller.
     */
    public ShippingServiceRequest ctor(ShippingServiceRequestOM iobj)
    {
      return new ShippingServiceRequest(this, iobj);
    }
  }

  /**
   * Static handle to the factory bean. The no-argument constructor and the key getters use it.
   */
  private static final BeanRef<Factory> factoryRef = new BeanRef<Factory> (Factory.class);

  // The Factory and record class constructor.
  private ShippingServiceRequest(Factory f, ShippingServiceRequestOM iobj)
  {
    super(f, iobj);
  }

  // Factory-less constructor.
  public ShippingServiceRequest()
  {
    // Starts from a record made by Records.newRecord instead of one supplied by a caller.
    super(factoryRef.get(), Records.newRecord(ShippingServiceRequestOM.class));
  }



  /** 
   * 
   * @return     Property  catalog of type `String`.
   * 
   */
  public String getCatalog()
  {
    return __impl().getCatalog();
  }


  /** 
   * 
   * @param[in]  catalog    Property  catalog of type `String`.
   * 
   */
  public void setCatalog(String catalog)
  {
    // Writes only the catalog string. catalog_key is a separate property and is not changed here.
    __impl().setCatalog(catalog);
  }


  /** 
   * 
   * @return     Property  catalog_key of type `ObjectKey`.
   * 
   */
  public ObjectKey getCatalogKey()
  {
    // Wraps the nested record through the injected ObjectKey factory on every call.
    return factoryRef.get().__ObjectKeyFactory().
        wrap(__impl().getCatalogKey());
  }


  /** 
   * 
   * @param[in]  catalog_key    Property  catalog_key of type `ObjectKey`.
   * 
   */
  public void setCatalogKey(ObjectKey catalog_key)
  {
    // Stores the key's underlying record. Null is passed on without dereferencing.
    final ObjectKeyOM _item_ =
        ((catalog_key == null) ? null : (ObjectKeyOM) catalog_key.__impl());
    __impl().setCatalogKey(_item_);
  }


  /** 
   * 
   * @return     Property  site of type `String`.
   * 
   */
  public String getSite()
  {
    return __impl().getSite();
  }


  /** 
   * 
   * @param[in]  site    Property  site of type `String`.
   * 
   */
  public void setSite(String site)
  {
    // Writes only the site string. site_key is left unchanged.
    __impl().setSite(site);
  }


  /** 
   * 
   * @return     Property  site_key of type `ObjectKey`.
   * 
   */
  public ObjectKey getSiteKey()
  {
    return factoryRef.get().__ObjectKeyFactory().
        wrap(__impl().getSiteKey());
  }


  /** 
   * 
   * @param[in]  site_key    Property  site_key of type `ObjectKey`.
   * 
   */
  public void setSiteKey(ObjectKey site_key)
  {
    // Same unwrapping as setCatalogKey. Null is passed on as null.
    final ObjectKeyOM _item_ =
        ((site_key == null) ? null : (ObjectKeyOM) site_key.__impl());
    __impl().setSiteKey(_item_);
  }

}
