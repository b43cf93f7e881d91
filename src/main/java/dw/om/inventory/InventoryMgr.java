/*
 * Offers static calls that reach the inventory service by building a URL suffix under a fixed
 * inventory base path. Read calls URL-encode their path values, format them into the suffix and
 * use the inherited omClientGet. Hold and advice calls send a request adapter through
 * omClientPost. Each call passes handleResponse with status 200 and the matching response adapter
 * class, and returns the typed response that the client call yields.
 */
package dw.om.inventory;

import com.dralelor.component.transaction.ocintegration.om.OMFeatures;
import com.dralelor.component.transaction.ocintegration.om.OMVersion;

import dw.om.OMFaultException;
import dw.om.OMMgr;
import dw.om.OMSystemException;

import org.apache.commons.lang3.StringUtils;

@OMVersion(useIf = OMFeatures.OM_SCRIPTAPI_V1, name = "OMInventoryMgr")
public class InventoryMgr extends OMMgr {

    /**
     * Base path prepended to every suffix. It ends with a slash, so patterns must not start with
     * one.
     */
    private static final String API_CORE_V1_INVENTORY = "api/core/v1/inventory/";

    /**
     * Private so the class is never instantiated; every operation is a static call.
     */
    private InventoryMgr() {
        // no construction
    }

    static String urlInventory(String pattern, Object... args) {
        pattern = API_CORE_V1_INVENTORY + pattern;
        // The base path becomes part of the format pattern, but the encoded values are arguments,
        // so any percent signs from encoding are not read as format specifiers. Example:
        // urlInventory("items/%s", "A1") gives "api/core/v1/inventory/items/A1".
        String result = String.format(pattern, args);
        return result;
    }

    /**
     * get inventory information for a single item
     * 
     */
    public static ItemInventoryResponse getItemInventory(String item) throws OMSystemException, OMFaultException {
        // The item is encoded before formatting, so characters such as a slash stay inside a
        // single path segment.
        item = encodeUrl(item);
        String urlSuffix = urlInventory("items/%s", item);
        ItemInventoryResponse response = omClientGet(urlSuffix, handleResponse(200, ItemInventoryResponse.class));
        return response;
    }

    /**
     * get inventory for a set of items and sites
     * 
     */
    public static ItemSiteInventoryResponse getItemSiteInventory(String[] items, String[] sites) throws OMSystemException, OMFaultException {
        // Items and sites are joined with commas first, and each joined string is then encoded as
        // a whole. For example, items {"A","B"} and sites {"S1"} yield "A,B" and "S1" before
        // encoding, placed as items/(A,B)/sites/(S1).
        String joinedItems = StringUtils.join(items, ',');
        joinedItems = encodeUrl(joinedItems);
        String joinedSites = StringUtils.join(sites, ',');
        joinedSites = encodeUrl(joinedSites);
        String urlSuffix = urlInventory("items/(%s)/sites/(%s)", joinedItems, joinedSites);
        ItemSiteInventoryResponse response = omClientGet(urlSuffix, handleResponse(200, ItemSiteInventoryResponse.class));
        return response;
    }

    /**
     * Performs advice instructions on the inventory and returns the resulting response.
     * 
     */
    public static InventoryAdviceResponse executeAdvice(InventoryAdviceRequest adviceRequest) throws OMSystemException, OMFaultException {
        // Takes no format arguments, so the suffix is just the base path plus "advice_execute".
        // The request adapter is passed as the last argument of omClientPost.
        InventoryAdviceResponse response = omClientPost(urlInventory("advice_execute"), handleResponse(200, InventoryAdviceResponse.class), adviceRequest);
        return response;
    }

    /**
     * Adds hold(s) in the inventory.
     * 
     */
    public static InventoryAddHoldsResponse addHolds(InventoryAddHoldsRequest addHoldsRequest) throws OMSystemException, OMFaultException {
        // Same shape as executeAdvice, posting to holds/add.
        InventoryAddHoldsResponse response = omClientPost(urlInventory("holds/add"), handleResponse(200, InventoryAddHoldsResponse.class), addHoldsRequest);
        return response;
    }

    /**
     * Updates inventory hold(s) in the inventory.
     * 
     */
    public static InventoryUpdateHoldsResponse updateHolds(InventoryUpdateHoldsRequest updateHoldsRequest) throws OMSystemException, OMFaultException {
        // Posts to holds/update. The response handler again expects status 200.
        InventoryUpdateHoldsResponse response = omClientPost(urlInventory("holds/update"), handleResponse(200, InventoryUpdateHoldsResponse.class),
                updateHoldsRequest);
        return response;
    }

    /**
     * Removes inventory hold(s) from the inventory.
     * 
     */
    public static InventoryRemoveHoldsResponse removeHolds(InventoryRemoveHoldsRequest removeHoldsRequest) throws OMSystemException, OMFaultException {
        // Posts to holds/remove. InventoryRemoveHoldsRequest and its per-hold entries build the
        // request this call sends.
        InventoryRemoveHoldsResponse response = omClientPost(urlInventory("holds/remove"), handleResponse(200, InventoryRemoveHoldsResponse.class),
                removeHoldsRequest);
        return response;
    }

}
