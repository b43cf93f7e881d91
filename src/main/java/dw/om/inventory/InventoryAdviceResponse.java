/*
 * Exposes an inventory advice result record to scripts as an adapter, holding a completion flag, a
 * list of instruction responses and an object key. Each accessor reads or writes the
 * InventoryAdviceResponseOM returned by __impl(). Lists pass through JSCollectionHelper, and the
 * key passes through ObjectKey, whose factory is injected into Factory. InventoryMgr.executeAdvice
 * names this class as its response type.
 */
package dw.om.inventory;

import com.dralelor.api.om.v1.common.ObjectKeyOM;
import com.dralelor.api.om.v1.inventory.InventoryAdviceResponseOM;
import com.dralelor.api.om.v1.inventory.ResponseInstructionBaseOM;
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

@OMVersion(useIf = OMFeatures.OM_SCRIPTAPI_V1, name = "InventoryAdviceResponse")
public class InventoryAdviceResponse extends Adapter2<InventoryAdviceResponseOM, InventoryAdviceResponse.Factory> {

    /**
     * Shared by all instances. The public constructor and getKey both fetch the Factory through
     * it, so the Factory bean must be obtainable whenever either one runs.
     */
    private final static BeanRef<Factory> factoryRef = new BeanRef(Factory.class);

    public static class Factory extends SimpleAdapterFactory<InventoryAdviceResponse, InventoryAdviceResponseOM> {

        @Autowired
        private ObjectKey.Factory objectKeyFactory;

        ObjectKey.Factory __ObjectKeyFactory() {
            return objectKeyFactory;
        }

        @Override
        public InventoryAdviceResponse ctor(InventoryAdviceResponseOM iobj) {
            // Wraps an existing record, unlike the public no-argument constructor, which creates a
            // new one.
            return new InventoryAdviceResponse(this, iobj);
        }
    }

    private InventoryAdviceResponse(Factory factory, InventoryAdviceResponseOM iobj) {
        super(factory, iobj);
    }


    public InventoryAdviceResponse() {
        // Creates a new record through Records.newRecord instead of wrapping a given one, and
        // takes the Factory from factoryRef.
        super(factoryRef.get(), Records.newRecord(InventoryAdviceResponseOM.class));
    }

    /**
     * true if instructions were processed without error.
     */
    public Boolean getCompleted() {
        return __impl().getCompleted();
    }

    /**
     * true if instructions were processed without error.
     */
    public void setCompleted(Boolean completed) {
        __impl().setCompleted(completed);
    }

    /**
     * Response data for inventory instructions processed.
     */
    public JSArray getInstructionResponses() {
        // Builds a script array over the record's instruction-response list, with
        // ResponseInstructionBaseOM as the element class.
        return JSCollectionHelper.createArray(__impl().getInstructionResponses(), ResponseInstructionBaseOM.class);
    }

    /**
     * Response data for inventory instructions processed.
     */
    public void setInstructionResponses(JSIterable instruction_responses) {
        // Unpacks the script iterable into a list of ResponseInstructionBaseOM and replaces the
        // record's whole list with it.
        __impl().setInstructionResponses(JSCollectionHelper.unpackAsList(instruction_responses, ResponseInstructionBaseOM.class));
    }

    public ObjectKey getKey() {
        // The ObjectKey factory is reached through the static factoryRef rather than this
        // instance, so the lookup runs on every call.
        return factoryRef.get().__ObjectKeyFactory().wrap(__impl().getKey());
    }

    public void setKey(ObjectKey key) {
        // A null key stores null in the record; otherwise the record behind the given ObjectKey is
        // stored.
        ObjectKeyOM keyOM = key == null ? null : key.__impl();
        __impl().setKey(keyOM);
    }
}
