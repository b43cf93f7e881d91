/*
 * Calls the Order Management returns REST endpoints through the client helpers inherited from
 * OMMgr. Each method builds a path under the returns base path with urlReturns, then issues a GET
 * or POST. The status code expected from the server is passed to handleResponse: 201 for create
 * and 200 for all other calls. When a response class is supplied, the body is mapped to that type
 * and returned.
 */
package dw.om.returns;

import com.dralelor.component.transaction.ocintegration.om.OMFeatures;
import com.dralelor.component.transaction.ocintegration.om.OMVersion;

import dw.om.OMFaultException;
import dw.om.OMMgr;
import dw.om.OMSystemException;
import dw.om.common.ReturnExpansionTypesEnum;
import dw.om.common.SyncBindRequest;
import dw.om.common.SyncUnbindRequest;

import org.apache.commons.lang3.StringUtils;
import org.apache.http.HttpStatus;

/**
 * This API provides a subset of functions for dealing with OrderManagementReturn objects.
 * <h4>Implementation Details</h4>
 * Utilizes the SF™ Commerce Returns API.
 */
@OMVersion(useIf = OMFeatures.OM_SCRIPTAPI_V1, name = "OMReturnMgr")
public class ReturnMgr extends OMMgr
{
    /**
     * Private constructor: the class is used only through its static methods.
     */
    private ReturnMgr()
    {
    }

    /**
     * Relative base path that every endpoint path is built on.
     */
    private static final String API_CORE_V1_RETURN_ORDERS = "api/core/v1/returns/";

    /**
     * pathFormat is appended to the base path before formatting, so any literal percent sign in it
     * must be doubled; urlReturns("search") gives "api/core/v1/returns/search".
     */
    static String urlReturns(String pathFormat, Object ... args)
    {
        String path = API_CORE_V1_RETURN_ORDERS + pathFormat;
        String formattedPath = String.format(path, args);

        return formattedPath;
    }

    public static ReturnGetDetailResponse get(String[] keys)
        throws OMSystemException, OMFaultException
    {
        // Delegates with no expansion types requested.
        return get(keys, null);
    }

    public static ReturnGetDetailResponse get(String[] keys, ReturnExpansionTypesEnum[] expand)
        throws OMSystemException, OMFaultException
    {
        // Keys ["R1","R2"] join to "R1,R2", which is URL-encoded and then placed inside
        // parentheses in the path.
        String commaSeparatedKeys = StringUtils.join(keys, ',');
        String encodedIds = encodeUrl(commaSeparatedKeys);
        String expansionString = expansionString(expand);

        String path = urlReturns("(%s)%s", encodedIds, expansionString);

        ReturnGetDetailResponse getDetailResponse =
            omClientGet(path, handleResponse(HttpStatus.SC_OK, ReturnGetDetailResponse.class));

        return getDetailResponse;
    }

    public static ReturnCreateResponse create(ReturnCreateRequest returnCreateRequest)
            throws OMSystemException, OMFaultException
    {
        // An empty format yields the base path itself, which is the create endpoint.
        String path = urlReturns("");

        ReturnCreateResponse createResponse =
            omClientPost(path, handleResponse(HttpStatus.SC_CREATED, ReturnCreateResponse.class), returnCreateRequest);

        return createResponse;
    }

    public static ReturnSearchResponse search(ReturnSearchRequest returnSearchRequest)
            throws OMSystemException, OMFaultException
    {
        String path = urlReturns("search");

        ReturnSearchResponse searchResponse =
            omClientPost(path, handleResponse(HttpStatus.SC_OK, ReturnSearchResponse.class), returnSearchRequest);

        return searchResponse;
    }

    public static void bind(SyncBindRequest bindRequest)
        throws OMSystemException, OMFaultException
    {
        String path = urlReturns("bind");

        // No response class is given, so only the status is checked and nothing is returned.
        omClientPost(path, handleResponse(HttpStatus.SC_OK), bindRequest);
    }

    public static void unbind(SyncUnbindRequest unbindRequest)
        throws OMSystemException, OMFaultException
    {
        String path = urlReturns("unbind");

        // Same status-only handling as bind.
        omClientPost(path, handleResponse(HttpStatus.SC_OK), unbindRequest);
    }

    public static ReturnAdviceResponse executeAdvice(ReturnAdviceRequest adviceRequest)
        throws OMSystemException, OMFaultException
    {
        // Posts the advice request and maps the 200 response body to ReturnAdviceResponse.
        String path = urlReturns("advice_execute");

        ReturnAdviceResponse adviceResponse =
            omClientPost(path, handleResponse(HttpStatus.SC_OK, ReturnAdviceResponse.class), adviceRequest);

        return adviceResponse;
    }
}
