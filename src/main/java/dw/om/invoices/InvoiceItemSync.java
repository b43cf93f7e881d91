/*
 * Wraps an InvoiceItemSyncOM record so script code can read and set an item's synchronized
 * attributes and its identifying key. Attribute lists cross between the record's list and script
 * arrays through JSCollectionHelper, typed as AttributeSyncOM. The key is exchanged as an
 * ObjectKey wrapper built by the ObjectKey.Factory that Spring injects into this class's Factory.
 */
package dw.om.invoices;

import com.dralelor.api.om.v1.common.AttributeSyncOM;
import com.dralelor.api.om.v1.common.ObjectKeyOM;
import com.dralelor.api.om.v1.invoices.InvoiceItemSyncOM;
import com.dralelor.component.transaction.ocintegration.om.OMFeatures;
import com.dralelor.component.transaction.ocintegration.om.OMVersion;
import com.dralelor.core.script.capi.adapter.Adapter2;
import com.dralelor.core.script.capi.adapter.SimpleAdapterFactory;
import com.dralelor.core.script.capi.adapter.scriptobject.JSArray;
import com.dralelor.core.script.capi.adapter.scriptobject.JSIterable;
import com.dralelor.core.script.util.JSCollectionHelper;
import com.dralelor.core.transport.data.Records;
import com.dralelor.kernel.spring.BeanRef;

import dw.om.common.ObjectKey;

import org.springframework.beans.factory.annotation.Autowired;

/**
 * The synchronized item properties
 */
@OMVersion(name = "InvoiceItemSync", useIf = OMFeatures.OM_SCRIPTAPI_V1)
public class InvoiceItemSync extends Adapter2<InvoiceItemSyncOM, InvoiceItemSync.Factory> {
    private static final BeanRef<Factory> factoryRef = new BeanRef<>(Factory.class);

    public static class Factory extends SimpleAdapterFactory<InvoiceItemSync, InvoiceItemSyncOM> {
        @Autowired private ObjectKey.Factory objectKeyFactory;

        /**
         * Package-private accessor so getKey, which reaches the Factory through the static
         * factoryRef, can use the injected ObjectKey.Factory.
         */
        ObjectKey.Factory __ObjectKeyFactory() {
            return objectKeyFactory;
        }

        @Override
        public InvoiceItemSync ctor(InvoiceItemSyncOM iobj) {
            return new InvoiceItemSync(this, iobj);
        }

    }

    private InvoiceItemSync(Factory factory, InvoiceItemSyncOM iobj) {
        super(factory, iobj);
    }

    /** Default constructor */
    public InvoiceItemSync() {
        super(factoryRef.get(), Records.newRecord(InvoiceItemSyncOM.class));
    }

    public JSArray getAttributes() {
        return JSCollectionHelper.createArray(__impl().getAttributes(), AttributeSyncOM.class);
    }

    public void setAttributes(final JSIterable attributes) {
        // Converts the script iterable into a list of AttributeSyncOM before storing it on the
        // record.
        __impl().setAttributes(JSCollectionHelper.unpackAsList(attributes, AttributeSyncOM.class));
    }

    /**
     * @return Key elements identifying an object.
     */
    public ObjectKey getKey() {
        // Goes through factoryRef rather than the instance's own factory, so it relies on the
        // registered Factory bean having its ObjectKey.Factory injected.
        return factoryRef.get().__ObjectKeyFactory().wrap(__impl().getKey());
    }

    public void setKey(final ObjectKey key) {
        // A null key is passed on as null; otherwise the ObjectKey's underlying record is stored,
        // not the wrapper itself.
        final ObjectKeyOM item = key == null ? null : key.__impl();
        __impl().setKey(item);
    }

}
