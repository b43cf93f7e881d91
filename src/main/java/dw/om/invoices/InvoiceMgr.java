package dw.om.invoices;

import com.dralelor.component.transaction.ocintegration.om.OMFeatures;
import com.dralelor.component.transaction.ocintegration.om.OMVersion;

import dw.om.OMFaultException;
import dw.om.OMMgr;
import dw.om.OMSystemException;
import dw.om.common.InvoiceExpansionTypesEnum;
import dw.om.common.SyncBindRequest;
import dw.om.common.SyncUnbindRequest;

import org.apache.commons.lang3.StringUtils;

/**
 * Order Management module to sync between commerce components and Order Management.
 * 
 * This module is related to the invoices endpoints: get, search, bind, unbind and advice execution.
 */
@OMVersion(name = "OMInvoiceMgr", useIf = OMFeatures.OM_SCRIPTAPI_V1)
public class InvoiceMgr extends OMMgr {
    /**
     * Every invoice endpoint URL is built on this base. The trailing slash matters because
     * patterns are appended to it directly.
     */
    private static final String API_CORE_V1_INVOICES = "api/core/v1/invoices/";

    /**
     * Only static methods are offered, so no instances are created.
     */
    private InvoiceMgr() {
    }

    /**
     * The pattern goes through String.format, so a literal percent sign in it would have to be
     * doubled. For example, urlInvoices("search") gives "api/core/v1/invoices/search".
     */
    static String urlInvoices(final String pattern, final Object... args) {
        final String format = API_CORE_V1_INVOICES + pattern;
        final String result = String.format(format, args);
        return result;
    }

    /**
     * Calls the get invoices endpoints which returns a list of invoices.
     * 
     * @param keys Invoice ids to find.
     * @return Response object
     * @exception OMSystemException For any errors from the Order Management system.
     */
    public static InvoiceGetDetailResponse get(final String[] keys) throws OMSystemException, OMFaultException {
        return get(keys, null);
    }

    /**
     * Calls the get invoices endpoints which returns a list of invoices.
     * 
     * @param keys Invoice ids to find.
     * @param expansions get data results related to the invoice ids.
     * @return Response object
     * @exception OMSystemException For any errors from the Order Management system.
     */
    public static InvoiceGetDetailResponse get(final String[] keys, final InvoiceExpansionTypesEnum[] expansions) throws OMSystemException,
            OMFaultException {
        // Keys are joined with commas before encoding, so the commas pass through encodeUrl
        // together with the ids. Joining {"A1","B2"} gives "A1,B2", and a null element joins as an
        // empty string.
        final String join = StringUtils.join(keys, ',');
        final String joinEncoded = encodeUrl(join);
        final String expansion = expansionString(expansions);
        // The encoded id list goes inside parentheses and the expansion text follows right after,
        // giving "api/core/v1/invoices/(" + encoded ids + ")" + expansion.
        final String query = urlInvoices("(%s)%s", joinEncoded, expansion);
        final InvoiceGetDetailResponse response = omClientGet(query,
                handleResponse(200, InvoiceGetDetailResponse.class));
        return response;
    }

    /**
     * Calls the invoices search endpoint.
     * 
     * @param invoiceSearchRequest The request parameters object.
     * @return Response object
     * @exception OMSystemException For any errors from the Order Management system.
     */
    public static InvoiceSearchResponse search(final InvoiceSearchRequest invoiceSearchRequest) throws OMSystemException, OMFaultException {
        final InvoiceSearchResponse response = omClientPost(urlInvoices("search"),
                handleResponse(200, InvoiceSearchResponse.class), invoiceSearchRequest);
        return response;
    }

    /**
     * Bind invoices with the objects in Order Management.
     * 
     * @param bindRequest The request parameters object
     * @exception OMSystemException For any errors from the Order Management system.
     */
    public static void bind(final SyncBindRequest bindRequest) throws OMSystemException, OMFaultException {
        // bind and unbind use the handleResponse overload without a result type and return nothing
        // to the caller.
        omClientPost(urlInvoices("bind"), handleResponse(200), bindRequest);
    }

    /**
     * Unbind invoices from the objects in Order Management.
     * 
     * @param unbindRequest The request parameters object
     * @exception OMSystemException For any errors from the Order Management system.
     */
    public static void unbind(final SyncUnbindRequest unbindRequest) throws OMSystemException, OMFaultException {
        omClientPost(urlInvoices("unbind"), handleResponse(200), unbindRequest);
    }

    /**
     * Execute advice on a number of invoices in the Order Management system.
     * 
     * @param adviceRequest The request parameters object
     * @exception OMSystemException For any errors from the Order Management system.
     */
    public static InvoiceAdviceResponse executeAdvice(final InvoiceAdviceRequest adviceRequest) throws OMSystemException, OMFaultException {
        final InvoiceAdviceResponse response = omClientPost(urlInvoices("advice_execute"),
                handleResponse(200, InvoiceAdviceResponse.class), adviceRequest);
        return response;
    }

}
