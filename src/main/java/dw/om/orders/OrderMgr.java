/*
 * Static entry point for the order endpoints under api/core/v1/orders/. Each method builds a path
 * with urlOrders and sends it through the inherited omClientGet or omClientPost helpers. It passes
 * handleResponse with expected status 200 and, where a body is returned, the response adapter
 * type. Lookups by key use GET, while search, bind, unbind and both advice calls POST their
 * request object.
 */
package dw.om.orders;

import com.dralelor.component.transaction.ocintegration.om.OMFeatures;
import com.dralelor.component.transaction.ocintegration.om.OMVersion;

import dw.om.OMFaultException;
import dw.om.OMMgr;
import dw.om.OMSystemException;
import dw.om.common.OrderExpansionTypesEnum;
import dw.om.common.SyncBindRequest;
import dw.om.common.SyncUnbindRequest;

import org.apache.commons.lang3.StringUtils;

@OMVersion(useIf=OMFeatures.OM_SCRIPTAPI_V1, name="OMOrderMgr")
public class OrderMgr extends OMMgr {

	private static final String API_CORE_V1_ORDERS = "api/core/v1/orders/";

	/**
	 * The private constructor stops callers from creating instances, since every operation is
	 * static.
	 */
	private OrderMgr() {

	}

	/**
	 * The prefix is joined to the pattern before formatting, so placeholders in pattern are filled
	 * from args. For example, urlOrders("search") yields "api/core/v1/orders/search".
	 */
	static String urlOrders(String pattern, Object... args) {
		return String.format(API_CORE_V1_ORDERS + pattern, args);
	}

	public static OrderGetDetailResponse get(final String[] keys) throws OMSystemException, OMFaultException {
		// Delegates with null expansions, leaving it to expansionString how a null array is
		// rendered.
		return get(keys, null);
	}

	public static OrderGetDetailResponse get(final String[] keys, final OrderExpansionTypesEnum[] expansions) throws OMSystemException, OMFaultException {
		// Keys are joined with commas and URL-encoded as one value, then wrapped in parentheses
		// with the expansion query appended. For example, keys {"A","B"} become the path
		// api/core/v1/orders/(encoded "A,B") followed by the expansions.
		String csv = StringUtils.join(keys, ',');
		String encodedCsv = OMMgr.encodeUrl(csv);
		String expansionQuery = OMMgr.expansionString(expansions);
		String orders = urlOrders("(%s)%s", encodedCsv, expansionQuery);
		OrderGetDetailResponse resp = omClientGet(orders, handleResponse(200, OrderGetDetailResponse.class));
		return resp;
	}

	public static OrderSearchResponse search(final OrderSearchRequest orderSearchRequest) throws OMSystemException, OMFaultException {
		OrderSearchResponse resp = omClientPost(urlOrders("search"), handleResponse(200, OrderSearchResponse.class), orderSearchRequest);
		return resp;
	}

	public static void bind(final SyncBindRequest bindRequest) throws OMSystemException, OMFaultException {
		// handleResponse gets only the status here, because bind and unbind return no response
		// object to the caller.
		omClientPost(urlOrders("bind"), handleResponse(200), bindRequest);
	}

	public static void unbind(final SyncUnbindRequest unbindRequest) throws OMSystemException, OMFaultException {
		omClientPost(urlOrders("unbind"), handleResponse(200), unbindRequest);
	}

	public static OrderAdviceResponse executeAdvice(final OrderAdviceRequest adviceRequest) throws OMSystemException, OMFaultException {
		OrderAdviceResponse resp = omClientPost(urlOrders("advice_execute"), handleResponse(200, OrderAdviceResponse.class), adviceRequest);
		return resp;
	}

	public static OrderAdviceEvaluateResponse evaluateAdvice(final OrderAdviceEvaluateRequest adviceEvaluateRequest)
			throws OMSystemException, OMFaultException {
		OrderAdviceEvaluateResponse resp = omClientPost(urlOrders("advice_evaluate"), handleResponse(200, OrderAdviceEvaluateResponse.class), adviceEvaluateRequest);
		return resp;
	}

}
