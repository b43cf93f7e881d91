package dw.om.returnorders;

import com.dralelor.component.transaction.ocintegration.om.OMFeatures;
import com.dralelor.component.transaction.ocintegration.om.OMVersion;

import dw.om.OMFaultException;
import dw.om.OMMgr;
import dw.om.OMSystemException;
import dw.om.common.ReturnOrderExpansionTypesEnum;
import dw.om.common.SyncBindRequest;
import dw.om.common.SyncUnbindRequest;

import org.apache.commons.lang3.StringUtils;

/**
 * This class exposes services related to return orders.
 *
 */
@OMVersion(useIf = OMFeatures.OM_SCRIPTAPI_V1, name = "OMReturnOrderMgr")
public class ReturnOrderMgr extends OMMgr
{
    
    /**
     * Base path for every request in this class. It ends in a slash, so patterns are appended with
     * no separator. For example, "search" becomes "api/core/v1/return_orders/search".
     */
    private static final String API_CORE_V1_RETURN_ORDERS = "api/core/v1/return_orders/";
    
    /**
     * All members are static, so this class is never instantiated.
     */
    private ReturnOrderMgr()
    {
        
    }
    
    /**
     * The base path is joined to the pattern before formatting, so any '%' in either is read as a
     * format specifier. URL-encoded values can contain '%', so they must be passed as args and
     * never placed into the pattern. If there are fewer args than specifiers, String.format throws
     * an IllegalFormatException. Extra args are ignored.
     */
    static String urlReturnOrders(String pattern, Object... args)
    {
        String format = API_CORE_V1_RETURN_ORDERS + pattern;
        String result = String.format(format, args);
        return result;
    }
    
    /**
     * Returns return order details with default expansions included in data.
     * 
     * @param keys
     *            The identifiers of the return order to search for.
     * @return The list of return orders.
     * @throws OMSystemException
     *             If an error occurs because of a system or service issue
     *             unrelated to incorrect usage of the API (for example a host
     *             is unavailable, or an error occurred in the OM service).
     * @throws OMFaultException
     *             If the caller usage and integration is faulty. Besides API
     *             usage errors, faults during authentication fall into this
     *             category.
     */
    public static ReturnOrderGetDetailResponse get(String[] keys) throws OMSystemException, OMFaultException
    {
        // A null expansions array asks for the default expansions only.
        return get(keys, null);
    }
    
    /**
     * Returns return order details with default expansions included in data.
     * Additional extended expansions can be included by specifying them in the
     * optional "expansions" parameter.
     * 
     * @param keys
     *            The identifiers of the return order to search for.
     * @param expansions
     *            (Optional) The extended expansions to return.
     * @return The list of return orders.
     * @throws OMSystemException
     *             If an error occurs because of a system or service issue
     *             unrelated to incorrect usage of the API (for example a host
     *             is unavailable, or an error occurred in the OM service).
     * @throws OMFaultException
     *             If the caller usage and integration is faulty. Besides API
     *             usage errors, faults during authentication fall into this
     *             category.
     */
    public static ReturnOrderGetDetailResponse get(String[] keys, ReturnOrderExpansionTypesEnum[] expansions)
        throws OMSystemException,
            OMFaultException
    {
        // Keys are sent as one comma-separated list. For example, {"R1", "R2"} becomes "R1,R2".
        // StringUtils.join returns null for a null array and "" for an empty one. Null elements
        // become empty strings between the commas.
        String joined = StringUtils.join(keys, ',');
        // The whole joined string is encoded, so the commas between keys also pass through
        // encodeUrl.
        String encoded = encodeUrl(joined);
        // The result is placed directly after the closing parenthesis, and no separator is added
        // here.
        String expansionsStr = expansionString(expansions);
        
        // The encoded keys are passed as a format argument, so any '%' they contain is not parsed
        // as a specifier. The pattern yields "api/core/v1/return_orders/(<encoded
        // keys>)<expansions>".
        String urlSuffix = urlReturnOrders("(%s)%s", encoded, expansionsStr);
        // Status 200 is the expected status, and its body is read as ReturnOrderGetDetailResponse.
        ReturnOrderGetDetailResponse response = omClientGet(urlSuffix,
            handleResponse(200, ReturnOrderGetDetailResponse.class));
        return response;
    }
    
    /**
     * Returns a list of Return Orders matching the provided criteria.
     *
     * @param returnOrderSearchRequest The search criteria.
     * @return The Return Orders found.
     * @throws OMSystemException
     *             If an error occurs because of a system or service issue
     *             unrelated to incorrect usage of the API (for example a host
     *             is unavailable, or an error occurred in the OM service).
     * @throws OMFaultException
     *             If the caller usage and integration is faulty. Besides API
     *             usage errors, faults during authentication fall into this
     *             category.
     */
    public static ReturnOrderSearchResponse search(ReturnOrderSearchRequest returnOrderSearchRequest)
        throws OMSystemException,
            OMFaultException
    {
        // The request object is sent as the POST body to ".../return_orders/search". Status 200 is
        // expected, with a ReturnOrderSearchResponse body.
        ReturnOrderSearchResponse response = omClientPost(urlReturnOrders("search"),
            handleResponse(200, ReturnOrderSearchResponse.class),
            returnOrderSearchRequest);
        return response;
    }
    
    /**
     * Associates return orders to the current storefront registry.
     *
     * @param bindRequest The return order keys to bind.
     * @throws OMSystemException
     *             If an error occurs because of a system or service issue
     *             unrelated to incorrect usage of the API (for example a host
     *             is unavailable, or an error occurred in the OM service).
     * @throws OMFaultException
     *             If the caller usage and integration is faulty. Besides API
     *             usage errors, faults during authentication fall into this
     *             category.
     */
    public static void bind(SyncBindRequest bindRequest)
        throws OMSystemException,
            OMFaultException
    {
        // No response type is given, so no body is mapped and the method returns nothing. Status
        // 200 is the expected status.
        omClientPost(urlReturnOrders("bind"), handleResponse(200), bindRequest);
    }
    
    /**
     * Unbinds return orders from the current storefront registry.
     *
     * @param unbindRequest The return order keys to unbind.
     * @throws OMSystemException
     *             If an error occurs because of a system or service issue
     *             unrelated to incorrect usage of the API (for example a host
     *             is unavailable, or an error occurred in the OM service).
     * @throws OMFaultException
     *             If the caller usage and integration is faulty. Besides API
     *             usage errors, faults during authentication fall into this
     *             category.
     */
    public static void unbind(SyncUnbindRequest unbindRequest)
        throws OMSystemException,
            OMFaultException
    {
        // This mirrors bind on the "unbind" path. No response body is mapped.
        omClientPost(urlReturnOrders("unbind"), handleResponse(200), unbindRequest);
    }
    
    /**
     * Runs a custom action on a Return Order.
     *
     * @param adviceRequest The action(s) to run.
     * @return The Advice executed and last log message.
     * @throws OMSystemException
     *             If an error occurs because of a system or service issue
     *             unrelated to incorrect usage of the API (for example a host
     *             is unavailable, or an error occurred in the OM service).
     * @throws OMFaultException
     *             If the caller usage and integration is faulty. Besides API
     *             usage errors, faults during authentication fall into this
     *             category.
     */
    public static ReturnOrderAdviceResponse executeAdvice(ReturnOrderAdviceRequest adviceRequest)
        throws OMSystemException,
            OMFaultException
    {
        // This posts to "advice_execute", with the request as the body. A 200 body is read as
        // ReturnOrderAdviceResponse.
        ReturnOrderAdviceResponse response = omClientPost(urlReturnOrders("advice_execute"),
            handleResponse(200, ReturnOrderAdviceResponse.class),
            adviceRequest);
        return response;
    }
}
