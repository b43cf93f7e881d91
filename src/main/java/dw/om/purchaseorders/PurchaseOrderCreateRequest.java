/*
 * Script builder for a purchase order creation request: it is created empty on a new record and
 * given the purchase orders to create as a list. The list is its only field.
 */
package dw.om.purchaseorders;

import com.dralelor.api.om.v1.purchaseorders.PurchaseOrderCreateRequestOM;
import com.dralelor.component.transaction.ocintegration.om.OMFeatures;
import com.dralelor.component.transaction.ocintegration.om.OMVersion;
import com.dralelor.core.script.capi.adapter.Adapter;
import com.dralelor.core.script.capi.adapter.scriptobject.JSIterable;
import com.dralelor.core.script.util.JSCollectionHelper;
import com.dralelor.core.transport.data.Records;

/**
 * Request to create purchase orders: the fields of each, the order management server giving its key.
 */
@OMVersion(useIf = OMFeatures.OM_SCRIPTAPI_V1, name = "PurchaseOrderCreateRequest")
public class PurchaseOrderCreateRequest extends Adapter<PurchaseOrderCreateRequestOM>
{
    public PurchaseOrderCreateRequest()
    {
        super(Records.newRecord(PurchaseOrderCreateRequestOM.class));
    }

    public void setPurchaseOrders(JSIterable purchaseOrders)
    {
        // The script iterable is unpacked into a list of plain Object elements, so no purchase
        // order type is named at this point.
        __impl().setPurchaseOrders(JSCollectionHelper.unpackAsList(purchaseOrders, Object.class));
    }
}
