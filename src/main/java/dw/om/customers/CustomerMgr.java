package dw.om.customers;

import com.dralelor.component.transaction.ocintegration.om.OMFeatures;
import com.dralelor.component.transaction.ocintegration.om.OMVersion;

import dw.om.OMFaultException;
import dw.om.OMMgr;
import dw.om.OMSystemException;
import dw.om.common.CustomerExpansionTypesEnum;
import dw.om.common.SyncBindRequest;
import dw.om.common.SyncUnbindRequest;

import org.apache.commons.lang3.StringUtils;

/**
 * The {@link CustomerMgr} class provides access to customers within the
 * Composable Storefront environment.
 * 
 *
 */
@OMVersion(useIf = OMFeatures.OM_SCRIPTAPI_V1, name = "OMCustomerMgr")
public class CustomerMgr
    extends OMMgr
{
	/**
	 * Private constructor; all access is through the static methods.
	 */
	private CustomerMgr()
	{
	}

    /**
     * The trailing slash lets each pattern be appended directly, for example "search".
     */
    private static final String API_CORE_V1_CUSTOMERS = "api/core/v1/customers/";

    /**
     * The prefix and pattern are joined before formatting. For example, ("(%s)%s", "C1,C2", "")
     * gives "api/core/v1/customers/(C1,C2)".
     */
    static String urlCustomers(String pattern, Object... args)
    {
        return String.format(API_CORE_V1_CUSTOMERS + pattern, args);
    }

	/**
	 * Provides access to Composable Storefront customer data and enables
	 * searching for Composable Storefront customers.
	 * 
	 * @param keys
	 *            Keys to identify customers, currently only 'customer_no' can
	 *            be used as a key.
	 * @return Return the list of customer data transferable objects (DTOs)
	 *         matching the search criteria.
	 * @throws OMSystemException
	 *             If an unexpected error occurs during processing
	 * @throws OMFaultException
	 *             If the selection criteria are invalid.
	 */
	public static CustomerGetDetailResponse get(final String[] keys)
	    throws OMSystemException, OMFaultException
	{
		// Delegates with null expansions to the two-argument overload.
		return get(keys, null);
	}

    /**
     * Provides access to Composable Storefront customer data and enables
     * searching for Composable Storefront customers.
     * 
     * @param keys
     *            Keys to identify customers, currently only 'customer_no' can
     *            be used as a key.
     * @param expansions
     *            Customer details that should be expanded.
     * @return Return the list of customer data transferable objects (DTOs)
     *         matching the search criteria.
     * @throws OMSystemException
     *             If an unexpected error occurs during processing
     * @throws OMFaultException
     *             If the selection criteria are invalid.
     */
    public static CustomerGetDetailResponse get(final String[] keys, final CustomerExpansionTypesEnum[] expansions)
        throws OMSystemException, OMFaultException
    {
        // Keys are joined with commas, so {"C1","C2"} becomes "C1,C2". A key that itself contains
        // a comma cannot be told apart from two keys. StringUtils.join returns null for a null
        // array and "" for an empty one.
        final String joinedArgs = StringUtils.join(keys, ',');
        // The joined keys go through encodeUrl as one string. The expansion suffix is appended
        // right after the closing parenthesis. 200 is the expected status passed to
        // handleResponse.
        return omClientGet(urlCustomers("(%s)%s", encodeUrl(joinedArgs), expansionString(expansions)),
                           handleResponse(200, CustomerGetDetailResponse.class));
    }

    /**
     * Sync Composable Storefront customer details with external system.
     * 
     * @param customerSyncRequest request object containing list of customers
     *            details to sync
     * @return customerSyncResponse contain the success/error status of the
     *         update.
     * @throws OMSystemException
     *             If an unexpected error occurs during processing
     * @throws OMFaultException
     *             If the selection criteria are invalid.
     */
    public static CustomerSyncResponse sync(final CustomerSyncRequest customerSyncRequest)
        throws OMSystemException, OMFaultException 
    {
        // Sync posts to the collection root itself: urlCustomers("") yields
        // "api/core/v1/customers/".
        return omClientPost(urlCustomers(""),
                            handleResponse(200, CustomerSyncResponse.class),
                            customerSyncRequest);
    }

    /**
     * Search for Composable Storefront customers based on multiple criteria
     * mentioned in {@link CustomerSearchRequest}.
     * 
     * @param customerSearchRequest request object containing search criteria.
     * @return customer search response object containing list of customer
     *         details matching search criteria.
     * @throws OMSystemException
     *             If an unexpected error occurs during processing
     * @throws OMFaultException
     *             If the selection criteria are invalid.
     */
    public static CustomerSearchResponse search(final CustomerSearchRequest customerSearchRequest)
        throws OMSystemException, OMFaultException 
    {
        // Search criteria travel in the POST body, not in the URL.
        return omClientPost(urlCustomers("search"),
                            handleResponse(200, CustomerSearchResponse.class),
                            customerSearchRequest);
    }

    /**
     * Bind additional ids on customer records that match the query criteria in
     * {@link SyncBindRequest}
     * 
     * @param bindRequest request object containing list of columns to match and
     *            additional column/value pair to be updated.
     */
    public static void bind(SyncBindRequest bindRequest)
        throws OMSystemException, OMFaultException
    { 
        // No response type is given because bind returns nothing to the caller.
        omClientPost(urlCustomers("bind"), handleResponse(200), bindRequest);
    }

    /**
     * Unbind additional ids already existing on the customer records.
     * 
     * @param unbindRequest request object containing list of column names and
     *            columns to set to NULL.
     */
    public static void unbind(SyncUnbindRequest unbindRequest)
        throws OMSystemException, OMFaultException 
    {
      // Same shape as bind, posting to the "unbind" path.
      omClientPost(urlCustomers("unbind"), handleResponse(200), unbindRequest);
    }

    /**
     * Get customer advice and execute
     * @param adviceRequest the advice request
     */
    public static CustomerAdviceResponse executeAdvice(final CustomerAdviceRequest adviceRequest)
        throws OMSystemException, OMFaultException
    {
        // The whole advice request is posted in a single call, and the typed advice response is
        // returned.
        return omClientPost(urlCustomers("advice_execute"), handleResponse(200, CustomerAdviceResponse.class), adviceRequest);
    }


}
