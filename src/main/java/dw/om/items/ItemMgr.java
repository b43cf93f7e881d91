/*
 * Builds item endpoint paths under a fixed base and sends item requests through the client helpers
 * inherited from OMMgr. Each public method formats a path fragment with urlItems and passes it,
 * together with a response handler, to omClientGet or omClientPost. Lookup by SKU uses GET with
 * the SKUs and expansions in the path, while search, sync, bind, unbind and advice each POST a
 * request object. The class holds no state and has only a private constructor, so callers use its
 * static methods.
 */
package dw.om.items;

import com.dralelor.component.transaction.ocintegration.om.OMFeatures;
import com.dralelor.component.transaction.ocintegration.om.OMVersion;

import dw.om.OMFaultException;
import dw.om.OMMgr;
import dw.om.OMSystemException;
import dw.om.common.ItemExpansionTypesEnum;
import dw.om.common.SyncBindRequest;
import dw.om.common.SyncUnbindRequest;

import org.apache.commons.lang3.StringUtils;

@OMVersion(
	useIf = OMFeatures.OM_SCRIPTAPI_V1,
	name = "OMItemMgr"
)
public class ItemMgr extends OMMgr {

	private final static String API_CORE_V1_ITEM = "api/core/v1/items/";

	private ItemMgr() {
	}
 
	/**
	 * Prefixes the pattern with the base path, then fills it with String.format. For example,
	 * pattern "(%s)%s" with "A,B" and "" gives "api/core/v1/items/(A,B)". Values go in as
	 * arguments, so a '%' inside them is not read as a format code; only the pattern is.
	 */
	static String urlItems (String pattern, Object ... params) {
		pattern = API_CORE_V1_ITEM + pattern;
		String url = String.format(pattern, params);
		return url;
	}
	
	public static ItemGetDetailResponse get(String[] skuFilter) throws OMSystemException, OMFaultException  {
		return get (skuFilter, null);
	}
	
	public static ItemGetDetailResponse get(String[] skuFilter, ItemExpansionTypesEnum[] expandFilter)  throws OMSystemException, OMFaultException  {
        
		// Joins the SKUs with commas, so {"A","B"} becomes "A,B". The joined string is encoded
		// once before it is placed in the path.
		String skuFilterArg = encodeUrl(StringUtils.join(skuFilter, ','));
		String expandsFilterArg = expansionString(expandFilter);
              
        String urlFragment = urlItems("(%s)%s", skuFilterArg, expandsFilterArg);
        ItemGetDetailResponse result = omClientGet(urlFragment, handleResponse(200, ItemGetDetailResponse.class));
        return result;
	}
 	
	public static ItemSearchResponse search (ItemSearchRequest itemSearchRequest) throws OMSystemException, OMFaultException {
        
        String urlFragment = urlItems("search");
        ItemSearchResponse result = omClientPost(urlFragment, handleResponse(200, ItemSearchResponse.class), itemSearchRequest);
        return result;
	}
 
	
	public static ItemSyncResponse sync (ItemSyncRequest itemSyncRequest) throws OMSystemException, OMFaultException {
        
        // An empty pattern posts to the base path itself.
        String urlFragment = urlItems("");
        ItemSyncResponse syncResponse = omClientPost(urlFragment, handleResponse(200, ItemSyncResponse.class), itemSyncRequest);
        return syncResponse;
	}	
	 

	 
	public static void bind (SyncBindRequest bindRequest) throws OMSystemException, OMFaultException {
        String urlFragment = urlItems("bind");
        // No result class is given here and the call's result is discarded.
        omClientPost(urlFragment, handleResponse(200), bindRequest);
	}	

	public static void unbind (SyncUnbindRequest unbindRequest) throws OMSystemException, OMFaultException {
        
        String urlFragment = urlItems("unbind");
        omClientPost(urlFragment, handleResponse(200), unbindRequest);              
	}	 	


	public static ItemAdviceResponse executeAdvice(
			ItemAdviceRequest adviceRequest) throws OMSystemException, OMFaultException {
		
        String urlFragment = urlItems("advice_execute");
        ItemAdviceResponse result = omClientPost(urlFragment, handleResponse(200, ItemAdviceResponse.class), adviceRequest);
        return result;
 	}


	}
