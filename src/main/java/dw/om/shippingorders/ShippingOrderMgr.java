package dw.om.shippingorders;

import com.dralelor.component.transaction.ocintegration.OCRequests;
import com.dralelor.component.transaction.ocintegration.om.OMFeatures;
import com.dralelor.component.transaction.ocintegration.om.OMVersion;
import com.dralelor.kernel.spring.BeanRef;
import com.google.common.base.Preconditions;

import dw.io.File;
import dw.om.OMFaultException;
import dw.om.OMMgr;
import dw.om.OMSystemException;
import dw.om.common.ShippingOrderExpansionTypesEnum;
import dw.om.common.SyncBindRequest;
import dw.om.common.SyncUnbindRequest;
import dw.system.Status;
import dw.util.List;
import dw.web.URL;

import org.apache.commons.lang3.StringUtils;

@OMVersion(useIf = OMFeatures.OM_SCRIPTAPI_V1, name = "OMShippingOrderMgr")
public class ShippingOrderMgr extends OMMgr
{
    private static final String API_CORE_V1_SHIPPING_ORDERS = "api/core/v1/shipping_orders/";

    private static BeanRef<List.Factory> refListFactory = new BeanRef(List.Factory.class);

    private static BeanRef<URL.Factory> urlFactory = new BeanRef(URL.Factory.class);

    private static BeanRef<Status.Factory> statusFactory = new BeanRef(Status.Factory.class);

    /**
     * Private so this class is used only through its static methods.
     */
    private ShippingOrderMgr()
    {

    }

    /**
     * Appends the pattern to the fixed prefix before formatting, so args fill only the pattern's
     * specifiers and any '%' in either part counts as a format specifier. For example,
     * ("%s/packsheets", "123") gives "api/core/v1/shipping_orders/123/packsheets". The result is a
     * relative suffix with no leading slash.
     */
    static String urlShippingOrders(String pattern, Object... args)
    {
        String format = API_CORE_V1_SHIPPING_ORDERS + pattern;
        String result = String.format(format, args);
        return result;
    }

    /**
     * Gets a list of shipping orders or shipping order sub resources.
     *
     * @param keys The shipping-order order number.
     * @return the ShippingOrderGetDetailResponse object
     */
    public static ShippingOrderGetDetailResponse get(String[] keys) throws OMSystemException, OMFaultException
    {
        // A null expansions array is passed on to expansionString unchanged.
        return get(keys, null);
    }

    /**
     * Gets a list of shipping orders or shipping order sub resources.
     *
     * @param keys             The shipping-order order number.
     * @param expansions       Optional expansion enum values.
     * @return the ShippingOrderGetDetailResponse object
     */
    public static ShippingOrderGetDetailResponse get(String[] keys, ShippingOrderExpansionTypesEnum[] expansions) throws OMSystemException, OMFaultException
    {
        // Joins several order numbers into one comma-separated string before encoding, so all keys
        // go in a single request. StringUtils.join returns null for a null array and an empty
        // string for an empty one.
        String joined = StringUtils.join(keys, ',');
        String encoded = encodeUrl(joined);
        String expansionsStr = expansionString(expansions);
        // The encoded keys go inside parentheses. The expansion string is appended directly after
        // the closing parenthesis with no separator of its own.
        String urlSuffix = urlShippingOrders("(%s)%s", encoded, expansionsStr);
        // Only status 200 is treated as success, and the body is read as
        // ShippingOrderGetDetailResponse.
        ShippingOrderGetDetailResponse response = omClientGet(urlSuffix, handleResponse(200, ShippingOrderGetDetailResponse.class));
        return response;
    }

    /**
     * Returns an array of shipping orders.
     *
     * @param shippingOrderSearchRequest Contains filter, sort and paging criteria.
     * @return the ShippingOrderSearchResponse object
     */
    public static ShippingOrderSearchResponse search(ShippingOrderSearchRequest shippingOrderSearchRequest) throws OMSystemException, OMFaultException
    {
        // The search request is sent as the POST body. Filtering, sorting and paging all travel in
        // it, not in the URL.
        ShippingOrderSearchResponse response = omClientPost(urlShippingOrders("search"), handleResponse(200, ShippingOrderSearchResponse.class), shippingOrderSearchRequest);
        return response;
    }

    /**
     * Transitions a shipping order to the basket status in the system.
     *
     * @param bindRequest Shipping order IDs and the basket's user to bind to a single basket.
     */
    public static void bind(SyncBindRequest bindRequest) throws OMSystemException, OMFaultException
    {
        // handleResponse is given no response class, so any body returned on 200 is not turned
        // into a result.
        omClientPost(urlShippingOrders("bind"), handleResponse(200), bindRequest);
    }

    /**
     * Removes orders from their basket.
     *
     * @param unbindRequest Shipping order IDs and the basket's user to unbind.
     */
    public static void unbind(SyncUnbindRequest unbindRequest) throws OMSystemException, OMFaultException
    {
        omClientPost(urlShippingOrders("unbind"), handleResponse(200), unbindRequest);
    }

    /**
     * Returns a list of reasons for rejecting a shipping order.
     *
     * @return the ShippingOrderRejectReasonResponse object
     */
    public static ShippingOrderRejectReasonResponse getRejectReasons() throws OMSystemException, OMFaultException
    {
        String urlSuffix = urlShippingOrders("reject_reasons");
        ShippingOrderRejectReasonResponse response = omClientGet(urlSuffix, handleResponse(200, ShippingOrderRejectReasonResponse.class));
        return response;
    }

    /**
     * Status 200 maps to Status(0). Any other code maps to Status(1) carrying "HTTP Code:" plus
     * the code and the given message. Comparing the Integer with 200 unboxes it, so a null
     * statusCode throws NullPointerException.
     */
    private static com.dralelor.beehive.core.capi.common.Status newStatus(Integer statusCode, String errorMsg)
    {
        return statusCode == 200 ? new com.dralelor.beehive.core.capi.common.Status(0) : new com.dralelor.beehive.core.capi.common.Status(1, "HTTP Code:" + statusCode, errorMsg);
    }

    public static Status downloadPacksheet(File outputFile, String key) throws OMSystemException, OMFaultException
    {
        // Both checks run before any request, so a null file or a directory fails with an
        // exception and nothing is fetched.
        Preconditions.checkNotNull(outputFile, "a writable file needs to be provided as the 1st argument");
        Preconditions.checkArgument(!outputFile.isDirectory(), "file %s needs to be a writable normal file", outputFile.getFullPath());

        // The key goes into the path as given, without the encodeUrl step that get applies.
        String urlSuffix = urlShippingOrders("%s/packsheets", key);

        // The response body is written to the platform file's underlying java.io.File, with PDF as
        // the content header. The returned status code, rather than an exception, tells the caller
        // whether a document arrived.
        Integer statusCode = omClientGet(urlSuffix, writeToFile(200, (java.io.File) outputFile.__impl()), OCRequests.ContentHeaders.PDF);

        com.dralelor.beehive.core.capi.common.Status status = newStatus(statusCode, String.format("No packsheet available for shipping order '%s'", key));
        // Wraps the internal status into the script-facing dw.system.Status.
        return (Status) statusFactory.get().wrap(status);
    }

    /**
     * Same flow as downloadPacksheet, but against the shipping_labels sub-resource.
     */
    public static Status downloadShippingLabel(File outputFile, String key) throws OMSystemException, OMFaultException
    {
        Preconditions.checkNotNull(outputFile, "a writable file needs to be provided as the 1st argument");
        Preconditions.checkArgument(!outputFile.isDirectory(), "file %s needs to be a writable normal file", outputFile.getFullPath());

        String urlSuffix = urlShippingOrders("%s/shipping_labels", key);

        Integer statusCode = omClientGet(urlSuffix, writeToFile(200, (java.io.File) outputFile.__impl()), OCRequests.ContentHeaders.PDF);

        com.dralelor.beehive.core.capi.common.Status status = newStatus(statusCode, String.format("No shipping label available for shipping order '%s'", key));
        return (Status) statusFactory.get().wrap(status);
    }

    public static ShippingOrderAdviceResponse executeAdvice(ShippingOrderAdviceRequest adviceRequest) throws OMSystemException, OMFaultException
    {
        ShippingOrderAdviceResponse response = omClientPost(urlShippingOrders("advice_execute"), handleResponse(200, ShippingOrderAdviceResponse.class), adviceRequest);
        return response;
    }
}
