/*
 * Wraps an InvoiceSyncBehaviorOM record whose single field lists the attributes synchronized for
 * invoices. Reads build a script array from the record's list, and writes unpack a script iterable
 * back into a list, both typed as AttributeOM through JSCollectionHelper.
 */
package dw.om.invoices;

import com.dralelor.api.om.v1.common.AttributeOM;
import com.dralelor.api.om.v1.invoices.InvoiceSyncBehaviorOM;
import com.dralelor.component.transaction.ocintegration.om.OMFeatures;
import com.dralelor.component.transaction.ocintegration.om.OMVersion;
import com.dralelor.core.script.capi.adapter.Adapter2;
import com.dralelor.core.script.capi.adapter.SimpleAdapterFactory;
import com.dralelor.core.script.capi.adapter.scriptobject.JSArray;
import com.dralelor.core.script.capi.adapter.scriptobject.JSIterable;
import com.dralelor.core.script.util.JSCollectionHelper;
import com.dralelor.core.transport.data.Records;
import com.dralelor.kernel.spring.BeanRef;

/**
 * Defines what and how the invoices are synchronized.
 * 
 */
@OMVersion(name = "InvoiceSyncBehavior", useIf = OMFeatures.OM_SCRIPTAPI_V1)
public class InvoiceSyncBehavior extends Adapter2<InvoiceSyncBehaviorOM, InvoiceSyncBehavior.Factory> {
    /**
     * Lets the public constructor obtain the Factory without a caller supplying one.
     */
    private static final BeanRef<Factory> factoryRef = new BeanRef<>(Factory.class);

    /**
     * The Factory wraps existing records through ctor, which calls the private constructor.
     */
    public static class Factory extends SimpleAdapterFactory<InvoiceSyncBehavior, InvoiceSyncBehaviorOM> {
        @Override
        public InvoiceSyncBehavior ctor(InvoiceSyncBehaviorOM iobj) {
            return new InvoiceSyncBehavior(this, iobj);
        }

    }

    private InvoiceSyncBehavior(Factory factory, InvoiceSyncBehaviorOM iobj) {
        super(factory, iobj);
    }

    /** Default constructor */
    public InvoiceSyncBehavior() {
        // A new record from Records.newRecord backs each instance built with this constructor.
        super(factoryRef.get(), Records.newRecord(InvoiceSyncBehaviorOM.class));
    }

    /**
     * An array of attributes that are synchronized for the invoices.
     * @return JSArray of Attribute objects
     */
    public JSArray getAttributes() {
        return JSCollectionHelper.createArray(__impl().getAttributes(), AttributeOM.class);
    }

    public void setAttributes(final JSIterable attributes) {
        // Entries are unpacked as AttributeOM, not AttributeSyncOM as in InvoiceItemSync, so the
        // two attribute lists are not interchangeable.
        __impl().setAttributes(JSCollectionHelper.unpackAsList(attributes, AttributeOM.class));
    }

}
