/*
 * Enumerates 42 object types as a class-based enumeration. During class initialization __add
 * creates each constant and registers it in a static map under its key. __valueOf turns a key
 * string back into that same shared instance, so a constant looked up by name is the identical
 * object held in its static field and compares equal with ==. toString returns the key, so
 * __valueOf(x.toString()) returns x for every constant.
 */
package dw.om.common;

import com.dralelor.component.transaction.ocintegration.om.OMFeatures;
import com.dralelor.component.transaction.ocintegration.om.OMVersion;
import com.dralelor.core.script.capi.adapter.API;

import java.util.HashMap;
import java.util.Map;

@OMVersion(name = "ObjectTypeEnum", useIf = OMFeatures.OM_SCRIPTAPI_V1)
public class ObjectTypeEnum extends API
{
    /**
     * Declared ahead of the constants because their initializers call __add, which writes here;
     * declared below them, the map would still be null and the first __add would throw. Entries
     * are added only while the class initializes.
     */
    private final static Map<String, ObjectTypeEnum> map = new HashMap<String, ObjectTypeEnum>();
    /**
     * A repeated key would replace the earlier map entry, so __valueOf would return the later
     * instance while the earlier field kept the first. Every key below is distinct.
     */
    private static ObjectTypeEnum __add(String key)
    {
        ObjectTypeEnum v = new ObjectTypeEnum(key); map.put(key, v); return v;
    }
    /**
     * Lookup is exact and case-sensitive: __valueOf("ORDER") returns ORDER, but "order", "ORDER "
     * or null finds no entry and raises IllegalStateException naming the key.
     */
    public static ObjectTypeEnum __valueOf(String key)
    {
        ObjectTypeEnum v = map.get(key);
        if (v == null)
        {
            throw new IllegalStateException("No instance of dw.om.common.ObjectTypeEnum available for:" + key);
        }
        return v;
    }

    /**
     * NONE is an ordinary registered key, so __valueOf("NONE") returns this constant rather than
     * failing.
     */
    public static final ObjectTypeEnum NONE = __add("NONE");
    public static final ObjectTypeEnum AUCTION = __add("AUCTION");
    public static final ObjectTypeEnum BATCH = __add("BATCH");
    public static final ObjectTypeEnum BATCHITEM = __add("BATCHITEM");
    public static final ObjectTypeEnum CUSTOMER = __add("CUSTOMER");
    public static final ObjectTypeEnum CUSTOMERPAYMENTMETHODS = __add("CUSTOMERPAYMENTMETHODS");
    public static final ObjectTypeEnum CUSTOMERADDRESS = __add("CUSTOMERADDRESS");
    public static final ObjectTypeEnum VENDOR = __add("VENDOR");
    public static final ObjectTypeEnum ITEM = __add("ITEM");
    public static final ObjectTypeEnum ORDER = __add("ORDER");
    public static final ObjectTypeEnum ORDERITEM = __add("ORDERITEM");
    public static final ObjectTypeEnum PURCHASEORDER = __add("PURCHASEORDER");
    public static final ObjectTypeEnum PURCHASEORDERITEM = __add("PURCHASEORDERITEM");
    public static final ObjectTypeEnum SHIPPINGORDER = __add("SHIPPINGORDER");
    public static final ObjectTypeEnum SHIPPINGORDERITEM = __add("SHIPPINGORDERITEM");
    public static final ObjectTypeEnum SHIPPINGORDERSITEASSIGNMENT = __add("SHIPPINGORDERSITEASSIGNMENT");
    public static final ObjectTypeEnum RETURNORDER = __add("RETURNORDER");
    public static final ObjectTypeEnum RETURNORDERITEM = __add("RETURNORDERITEM");
    public static final ObjectTypeEnum RETURNORDERFEE = __add("RETURNORDERFEE");
    public static final ObjectTypeEnum PICKINGORDER = __add("PICKINGORDER");
    public static final ObjectTypeEnum PICKINGORDERITEM = __add("PICKINGORDERITEM");
    public static final ObjectTypeEnum INVOICE = __add("INVOICE");
    public static final ObjectTypeEnum INVOICEITEM = __add("INVOICEITEM");
    public static final ObjectTypeEnum INVOICEPAYMENT = __add("INVOICEPAYMENT");
    public static final ObjectTypeEnum INVOICETRANSACTION = __add("INVOICETRANSACTION");
    public static final ObjectTypeEnum CREDITMEMO = __add("CREDITMEMO");
    public static final ObjectTypeEnum AUTOORDER = __add("AUTOORDER");
    public static final ObjectTypeEnum AUTOORDERITEM = __add("AUTOORDERITEM");
    public static final ObjectTypeEnum AUTOPAYMENT = __add("AUTOPAYMENT");
    public static final ObjectTypeEnum AUTOPAYMENTENTRY = __add("AUTOPAYMENTENTRY");
    public static final ObjectTypeEnum PAYMENT = __add("PAYMENT");
    public static final ObjectTypeEnum PAYMENTTRANSACTION = __add("PAYMENTTRANSACTION");
    public static final ObjectTypeEnum GIFTCARD = __add("GIFTCARD");
    public static final ObjectTypeEnum GIFTCARDTRANSACTION = __add("GIFTCARDTRANSACTION");
    public static final ObjectTypeEnum SHIPMENT = __add("SHIPMENT");
    public static final ObjectTypeEnum SHIPMENTITEM = __add("SHIPMENTITEM");
    public static final ObjectTypeEnum SHIPMENTDOCUMENT = __add("SHIPMENTDOCUMENT");
    public static final ObjectTypeEnum SHIPMENTPACKAGE = __add("SHIPMENTPACKAGE");
    public static final ObjectTypeEnum SHIPMENTTRANSACTION = __add("SHIPMENTTRANSACTION");
    public static final ObjectTypeEnum RETURN = __add("RETURN");
    public static final ObjectTypeEnum RETURNITEM = __add("RETURNITEM");
    public static final ObjectTypeEnum SITE = __add("SITE");

    private final String value;

    private ObjectTypeEnum(String value)
    {
        this.value = value;
    }

    /**
     * Returns the registered key, which is the string __valueOf accepts for this constant.
     */
    @Override
    public String toString()
    {
        return this.value;
    }
}
