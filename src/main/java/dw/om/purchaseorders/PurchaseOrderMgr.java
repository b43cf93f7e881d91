package dw.om.purchaseorders;

import com.dralelor.component.transaction.ocintegration.om.OMFeatures;
import com.dralelor.component.transaction.ocintegration.om.OMVersion;

import dw.om.OMFaultException;
import dw.om.OMMgr;
import dw.om.OMSystemException;
import dw.om.common.PurchaseOrderExpansionTypesEnum;
import dw.om.common.SyncBindRequest;
import dw.om.common.SyncUnbindRequest;

import org.apache.commons.lang3.StringUtils;

/**
 * Exposed to scripts under the name OMPurchaseOrderMgr, and only when the OM_SCRIPTAPI_V1 feature
 * applies. Every method is static and goes through the OMMgr client helpers.
 */
@OMVersion (
  useIf = OMFeatures.OM_SCRIPTAPI_V1,
  name = "OMPurchaseOrderMgr"
)
public class PurchaseOrderMgr extends OMMgr
{
  // The trailing slash lets each call append its own segment. For example, "search" gives
  // api/core/v1/purchase_orders/search and "" gives the collection path itself.
  private static final String API_CORE_V1_PURCHASE_ORDERS = "api/core/v1/purchase_orders/";

  // Private so no instances exist; the class is a holder for static calls only.
  private PurchaseOrderMgr ()
  {
  }

  // The base path becomes part of the format string, so it must never contain '%'. Values that may
  // hold '%', such as URL-encoded keys, must go in args and not in pattern, or String.format would
  // read them as specifiers.
  static String urlPurchaseOrders (String pattern, Object... args)
  {
    String format = API_CORE_V1_PURCHASE_ORDERS + pattern;
    String result = String.format(format, args);
    return (result);
  }

  /**
   * 
   * Creates a Purchase Order.
   * 
   * Requires PurchaseOrderCreateRequest as input.
   * Returns PurchaseOrderCreateResponse.
   * 
   * Order Management API Path: POST /purchase_orders
   * 
   * @throws OMSystemException
   * @throws OMFaultException
   */
  public static PurchaseOrderCreateResponse create (PurchaseOrderCreateRequest purchaseOrderCreateRequest) throws OMSystemException, OMFaultException
  {
    // The empty pattern targets the collection path. Creation is the one call here that expects
    // status 201; the others expect 200.
    PurchaseOrderCreateResponse response = omClientPost(
      urlPurchaseOrders(""),
      handleResponse(201, PurchaseOrderCreateResponse.class),
      purchaseOrderCreateRequest
    );

    return (response);
  }

  /**
   * 
   * Gets PurchaseOrders.
   * 
   * Requires an array of {@link String} purchase order keys as input.
   * Returns {@link PurchaseOrderGetDetailResponse}.
   * 
   * Order Management API Path: GET /purchase_orders(%s)
   * 
   * @throws OMSystemException
   * @throws OMFaultException
   */
  public static PurchaseOrderGetDetailResponse get(String[] keys) throws OMSystemException, OMFaultException
  {
    // Passes null for expansions and leaves it to expansionString to decide what suffix, if any,
    // that gives.
    return get(keys, null);
  }

  public static PurchaseOrderGetDetailResponse get(String[] keys, PurchaseOrderExpansionTypesEnum[] expansions) throws OMSystemException, OMFaultException
  {
    // Keys are joined before encoding, so {"A","B"} becomes "A,B" and the whole list is encoded as
    // one string.
    String joined = StringUtils.join(keys, ',');
    String encoded = encodeUrl(joined);
    String expansionsStr = expansionString(expansions);

    // Builds api/core/v1/purchase_orders/(<encoded keys>)<expansions>. The encoded text is an
    // argument, so its escapes are copied as they are and not read as format specifiers.
    String urlSuffix = urlPurchaseOrders("(%s)%s", encoded, expansionsStr);

    PurchaseOrderGetDetailResponse response = omClientGet(
      urlSuffix,
      handleResponse(200, PurchaseOrderGetDetailResponse.class)
    );

    return (response);
  }

  /**
  * Searches Purchase Orders.
  * 
  * Requires PurchaseOrderSearchRequest as input.
  * Returns {@link PurchaseOrderSearchResponse}.
  * 
  * Order Management API Path: POST /purchase_orders/search
  * @throws OMFaultException 
  * @throws OMSystemException 
  * 
  */
  public static PurchaseOrderSearchResponse search (PurchaseOrderSearchRequest purchaseOrderSearchRequest) throws OMSystemException, OMFaultException
  {
    PurchaseOrderSearchResponse response = omClientPost(
      urlPurchaseOrders("search"),
      handleResponse(200, PurchaseOrderSearchResponse.class),
      purchaseOrderSearchRequest
    );

    return (response);
  }

  /**
   * 
   * Binds a supply source to purchase orders.
   * 
   * Requires {@link SyncBindRequest} as input.
   * 
   * Order Management API Path: POST /purchase_orders/bind
   * 
   * @throws OMFaultException 
   * @throws OMSystemException 
   */
  public static void bind(SyncBindRequest bindRequest) throws OMSystemException, OMFaultException
  {
    // Only status 200 is checked; no response type is given, so no body is mapped.
    omClientPost(
      urlPurchaseOrders("bind"),
      handleResponse(200),
      bindRequest
    );
  }

  /**
   * 
   * Unbind supply source from PurchaseOrderMgr.
   * 
   * Requires {@link SyncUnbindRequest} as input.
   * 
   * Order Management API Path: POST /purchase_orders/unbind
   * 
   * @throws OMFaultException 
   * @throws OMSystemException 
   */
  public static void unbind(SyncUnbindRequest unbindRequest) throws OMSystemException, OMFaultException
  {
    omClientPost(
      urlPurchaseOrders("unbind"),
      handleResponse(200),
      unbindRequest
    );
  }

  /**
   * 
   * Runs the advice for the purchase orders from PurchaseOrderAdviceRequest.
   * 
   * Requires {@link PurchaseOrderAdviceRequest} as input.
   * 
   * Order Management API Path: POST /purchase_orders/advice_execute
   * 
   * @throws OMFaultException 
   * @throws OMSystemException 
   */
  public static PurchaseOrderAdviceResponse executeAdvice(PurchaseOrderAdviceRequest adviceRequest) throws OMSystemException, OMFaultException
  {
    PurchaseOrderAdviceResponse response = omClientPost(
      urlPurchaseOrders("advice_execute"),
      handleResponse(200, PurchaseOrderAdviceResponse.class),
      adviceRequest
    );

    return (response);
  }
}
