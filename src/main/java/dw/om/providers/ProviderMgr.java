/*
 * Builds REST paths under api/core/v1/providers/ and fetches shipping services and their methods,
 * each call issuing a GET through the inherited omClientGet and mapping a 200 reply to the
 * matching response adapter.
 */
package dw.om.providers;

import com.dralelor.component.transaction.ocintegration.om.OMFeatures;
import com.dralelor.component.transaction.ocintegration.om.OMVersion;

import dw.om.OMFaultException;
import dw.om.OMMgr;
import dw.om.OMSystemException;

@OMVersion(useIf = OMFeatures.OM_SCRIPTAPI_V1, name="OMProviderMgr")
public class ProviderMgr extends OMMgr
{
  private ProviderMgr() {}
  private static final String API_CORE_V1_PROVIDERS = "api/core/v1/providers/";

  /**
   * Appends the pattern to the prefix before formatting, so every % in the pattern acts as a
   * format specifier; e.g. pattern shipping/shipping_services/%s/service_methods with argument X
   * gives api/core/v1/providers/shipping/shipping_services/X/service_methods.
   */
  static String urlInventory(String pattern, Object... args)
  {
    final String format = API_CORE_V1_PROVIDERS + pattern;
    final String result = String.format(format, args);

    return result;
  }

  public static ShippingServiceResponse getShippingServices(String site, String catalog) throws OMSystemException, OMFaultException
  {
    // Site and catalog pass through encodeUrl before they are placed in the query string.
    final String urlSuffix = urlInventory("shipping/shipping_services?Site=%s&Catalog=%s", encodeUrl(site), encodeUrl(catalog));
    final ShippingServiceResponse response = omClientGet(urlSuffix, handleResponse(200, ShippingServiceResponse.class));
    return response;
  }

  public static ShippingServiceMethodResponse getShippingServiceMethods(String service) throws OMSystemException, OMFaultException
  {
    final String urlSuffix = urlInventory("shipping/shipping_services/%s/service_methods", encodeUrl(service));
    final ShippingServiceMethodResponse response = omClientGet(urlSuffix, handleResponse(200, ShippingServiceMethodResponse.class));
    return response;
  }
}
