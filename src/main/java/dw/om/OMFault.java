/*
 * Adapts a decoded fault record for scripts and exposes its one fault item as an OMFaultItem
 * adapter. The adapter is built by the item factory that is injected into OMFault.Factory, so each
 * fault reaches that factory through its own factory.
 */
package dw.om;

import com.dralelor.component.transaction.ocintegration.om.OMFaultRecord;
import com.dralelor.component.transaction.ocintegration.om.OMFeatures;
import com.dralelor.component.transaction.ocintegration.om.OMVersion;
import com.dralelor.core.script.capi.adapter.Adapter2;
import com.dralelor.core.script.capi.adapter.SimpleAdapterFactory;

import org.springframework.beans.factory.annotation.Autowired;

/**
 * Provides the fault JSON navigation (to be used when the response is an
 * error message).
 */
@OMVersion(name = "OMFault", useIf = OMFeatures.OM_SCRIPTAPI_V1)
public class OMFault extends Adapter2<OMFaultRecord, OMFault.Factory> {

    public static class Factory extends SimpleAdapterFactory<OMFault, OMFaultRecord> {

        /**
         * This is set by injection when the Factory is taken from the container, as OMMgr does
         * through its BeanRef. getFaultItem relies on it being set.
         */
        @Autowired
        private OMFaultItem.Factory faultItemFactory;

        @Override
        public OMFault ctor(OMFaultRecord iobj) {
            return new OMFault(this, iobj);
        }
    }

    private OMFault(Factory __factory, OMFaultRecord __impl) {
        super(__factory, __impl);
    }

    /**
     * OMFaultException calls this to fill in its fault type, its message and the item it stores.
     */
    public OMFaultItem getFaultItem() {
        return __factory().faultItemFactory.wrap(__impl().getFaultItem());
    }
}
