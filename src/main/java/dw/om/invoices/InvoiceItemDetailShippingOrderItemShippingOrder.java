/*
 * Script-facing wrapper around an InvoiceItemDetailShippingOrderItemShippingOrderOM record that
 * holds a shipping order item's GUID, ID and reference ID. Instances come either from
 * Factory.ctor, which wraps a record already in hand, or from the public constructor, which builds
 * a new record; every getter and setter then reads or writes the record returned by __impl().
 */
package dw.om.invoices;

import com.dralelor.api.om.v1.invoices.InvoiceItemDetailShippingOrderItemShippingOrderOM;
import com.dralelor.component.transaction.ocintegration.om.OMFeatures;
import com.dralelor.component.transaction.ocintegration.om.OMVersion;
import com.dralelor.core.script.capi.adapter.Adapter2;
import com.dralelor.core.script.capi.adapter.SimpleAdapterFactory;
import com.dralelor.core.transport.data.Records;
import com.dralelor.kernel.spring.BeanRef;

/**
 * This class represents the shipping order item shipping order object inside the
 * item detail object.
 * 
 */
@OMVersion(name = "InvoiceItemDetailShippingOrderItemShippingOrder", useIf = OMFeatures.OM_SCRIPTAPI_V1)
public class InvoiceItemDetailShippingOrderItemShippingOrder extends
        Adapter2<InvoiceItemDetailShippingOrderItemShippingOrderOM, InvoiceItemDetailShippingOrderItemShippingOrder.Factory> {
    /**
     * Shared handle to the Factory bean; the public constructor resolves it with get() so script
     * code can create instances without passing a factory.
     */
    private static final BeanRef<Factory> factoryRef = new BeanRef<>(Factory.class);

    /**
     * Factory that turns an existing OM record into this wrapper; its ctor is the only caller of
     * the private constructor.
     */
    public static class Factory extends
            SimpleAdapterFactory<InvoiceItemDetailShippingOrderItemShippingOrder, InvoiceItemDetailShippingOrderItemShippingOrderOM> {
        @Override
        public InvoiceItemDetailShippingOrderItemShippingOrder ctor(InvoiceItemDetailShippingOrderItemShippingOrderOM iobj) {
            return new InvoiceItemDetailShippingOrderItemShippingOrder(this, iobj);
        }

    }

    private InvoiceItemDetailShippingOrderItemShippingOrder(Factory factory, InvoiceItemDetailShippingOrderItemShippingOrderOM iobj) {
        super(factory, iobj);
    }

    /** Default constructor */
    public InvoiceItemDetailShippingOrderItemShippingOrder() {
        // Records.newRecord supplies a new record of the OM type, so an instance made this way
        // does not start out sharing an existing record.
        super(factoryRef.get(), Records.newRecord(InvoiceItemDetailShippingOrderItemShippingOrderOM.class));
    }

    /**
     * @return The GUID belonging to the internal shipping order item
     */
    public String getGuid() {
        return __impl().getGuid();
    }

    public void setGuid(String guid) {
        // Setters pass the value straight to the record with no checks here, so null or empty
        // strings go through as given.
        __impl().setGuid(guid);
    }

    /**
     * @return The ID of the shipping item.
     */
    public String getId() {
        return __impl().getId();
    }

    public void setId(String id) {
        __impl().setId(id);
    }

    /**
     * @return The reference ID for the shipping order
     */
    public String getReferenceId() {
        return __impl().getReferenceId();
    }

    public void setReferenceId(String reference_id) {
        __impl().setReferenceId(reference_id);
    }

}
