package dw.om.vendors;

import com.dralelor.component.transaction.ocintegration.om.OMFeatures;
import com.dralelor.component.transaction.ocintegration.om.OMVersion;

import dw.om.OMFaultException;
import dw.om.OMMgr;
import dw.om.OMSystemException;
import dw.om.common.SyncBindRequest;
import dw.om.common.SyncUnbindRequest;
import dw.om.common.VendorExpansionTypesEnum;

import org.apache.commons.lang3.StringUtils;

/**
 * Static entry points for the vendor endpoints, all built under api/core/v1/vendors/.
 */
@OMVersion(useIf = OMFeatures.OM_SCRIPTAPI_V1, name = "OMVendorMgr")
public class VendorMgr
	extends OMMgr
{

	/**
	 * Not instantiable, because every member is static.
	 */
	private VendorMgr()
	{
		// noop
	}

	// url parts
	/** reference to OM API endpoint */
	private static final String API_CORE_V1_VENDORS = "api/core/v1/vendors/";

	/**
	 * Helper method to compose vendor endpoint.
	 * @param pattern URL pattern
	 * @param args URL pattern params
	 * @return composed URL
	 */
	static String urlVendors(final String pattern, final Object... args)
	{
		// Only the base path plus pattern is treated as a format string, and args are inserted as
		// plain text. For example, pattern "(%s)%s" with args "A" and "" gives
		// api/core/v1/vendors/(A).
		return String.format(API_CORE_V1_VENDORS + pattern, args);
	}

	/**
	 * Endpoint: GET vendors (keys[+]).
	 * @param keys search keys
	 * @return fetched object
	 * @throws OMSystemException internal OM integration exception
	 * @throws OMFaultException exception thrown on otherwise unhandled error status codes which is result of some unanticipated call failure
	 */
	public static VendorGetDetailResponse get(String[] keys) throws OMSystemException, OMFaultException
	{
		// Passes null expansions, so the URL suffix is whatever expansionString returns for null.
		return get(keys, null);
	}

	/**
	 * Endpoint: GET vendors (keys[+]).
	 * @param keys search keys
	 * @param expansions object expansions
	 * @return fetched object
	 * @throws OMSystemException internal OM integration exception
	 * @throws OMFaultException exception thrown on otherwise unhandled error status codes which is result of some unanticipated call failure
	 */
	public static VendorGetDetailResponse get(String[] keys, VendorExpansionTypesEnum[] expansions) throws OMSystemException, OMFaultException
	{
		// Keys are joined with commas first, and the joined string is encoded as a whole. A comma
		// inside a key therefore cannot be told apart from a separator. StringUtils.join turns
		// null elements into empty strings and a null array into null.
		final String _keys = encodeUrl(StringUtils.join(keys, ','));
		final String _expansions = expansionString(expansions);

		// The expansion suffix follows the closing parenthesis of the key list. Only status 200 is
		// handled as a result.
		return (VendorGetDetailResponse)omClientGet(urlVendors("(%s)%s", _keys, _expansions), handleResponse(200, VendorGetDetailResponse.class));
	}

	/**
	 * Endpoint: POST vendors.
	 * @param vendorSyncRequest object to be synced
	 * @return sync results
	 * @throws OMSystemException internal OM integration exception
	 * @throws OMFaultException exception thrown on otherwise unhandled error status codes which is result of some unanticipated call failure
	 */
	public static VendorSyncResponse sync(VendorSyncRequest vendorSyncRequest) throws OMSystemException, OMFaultException
	{
		// An empty pattern posts to the collection path itself, api/core/v1/vendors/.
		return (VendorSyncResponse)omClientPost(urlVendors(""), handleResponse(200, VendorSyncResponse.class), vendorSyncRequest);
	}

	/**
	 * Endpoint: POST vendors/search.
	 * @param vendorSearchRequest search request
	 * @return search results
	 * @throws OMSystemException internal OM integration exception
	 * @throws OMFaultException exception thrown on otherwise unhandled error status codes which is result of some unanticipated call failure
	 */
	public static VendorSearchResponse search(VendorSearchRequest vendorSearchRequest) throws OMSystemException, OMFaultException
	{
		return (VendorSearchResponse)omClientPost(urlVendors("search"), handleResponse(200, VendorSearchResponse.class), vendorSearchRequest);
	}

	/**
	 * Endpoint: POST vendors/bind.
	 * @param bindRequest object binding
	 * @throws OMSystemException internal OM integration exception
	 * @throws OMFaultException exception thrown on otherwise unhandled error status codes which is result of some unanticipated call failure
	 */
	public static void bind(SyncBindRequest bindRequest) throws OMSystemException, OMFaultException
	{
		// No response class is given, and the method returns nothing to the caller.
		omClientPost(urlVendors("bind"), handleResponse(200), bindRequest);
	}

	/**
	 * Endpoint: POST vendors/unbind.
	 * @param unbindRequest object unbinding
	 * @throws OMSystemException internal OM integration exception
	 * @throws OMFaultException exception thrown on otherwise unhandled error status codes which is result of some unanticipated call failure
	 */
	public static void unbind(SyncUnbindRequest unbindRequest) throws OMSystemException, OMFaultException
	{
		omClientPost(urlVendors("unbind"), handleResponse(200), unbindRequest);
	}

	/**
	 * Endpoint: POST vendors/advice_execute.
	 * @param adviceRequest items for which the advice is to be returned
	 * @return advice items
	 * @throws OMSystemException internal OM integration exception
	 * @throws OMFaultException exception thrown on otherwise unhandled error status codes which is result of some unanticipated call failure
	 */
	public static VendorAdviceResponse executeAdvice(VendorAdviceRequest adviceRequest) throws OMSystemException, OMFaultException
	{
		return (VendorAdviceResponse)omClientPost(urlVendors("advice_execute"), handleResponse(200, VendorAdviceResponse.class), adviceRequest);
	}
}
