/*
 * Adapts a fault item record so scripts can read and change its type and message. Each getter and
 * setter passes straight to the wrapped record, so any change is written into that record and not
 * into state held by the adapter.
 */
package dw.om;

import com.dralelor.component.transaction.ocintegration.om.OMFaultItemRecord;
import com.dralelor.component.transaction.ocintegration.om.OMFeatures;
import com.dralelor.component.transaction.ocintegration.om.OMVersion;
import com.dralelor.core.script.capi.adapter.Adapter2;
import com.dralelor.core.script.capi.adapter.SimpleAdapterFactory;

/**
 * Provides access to the fault item of the http response when the status code
 * is not the expected one.
 */
@OMVersion(name = "OMFaultItem", useIf = OMFeatures.OM_SCRIPTAPI_V1)
public class OMFaultItem extends Adapter2<OMFaultItemRecord, OMFaultItem.Factory> {
    
    /**
     * Only the ctor hook is supplied here. OMFault gets its items through this factory's wrap.
     */
    public static class Factory extends SimpleAdapterFactory<OMFaultItem, OMFaultItemRecord> {

        @Override
        public OMFaultItem ctor(OMFaultItemRecord iobj) {
            return new OMFaultItem(this, iobj);
        }
    }
    
    private OMFaultItem(Factory __factory, OMFaultItemRecord __impl) {
        super(__factory, __impl);
    }

    public String getMessage() {
         return __impl().getMessage();
    }

    /**
     * This writes into the shared record, so a later OMFaultException.getFault shows the new
     * message. The exception's own text was built when the exception was created and does not
     * change.
     */
    public void setMessage(String message) {
        __impl().setMessage(message);
    }

    public String getType() {
        return __impl().getType();
    }

    public void setType(String type) {
        __impl().setType(type);
    }
}
