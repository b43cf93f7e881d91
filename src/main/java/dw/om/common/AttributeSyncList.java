/*
 * Script wrapper over an AttributeSyncListOM record that holds a single AttributeSync item. The
 * item is converted between its record and the AttributeSync wrapper by the factory injected into
 * the nested Factory, which getItem reaches through the static factoryRef.
 */
package dw.om.common;

import com.dralelor.api.om.v1.common.AttributeSyncListOM;
import com.dralelor.api.om.v1.common.AttributeSyncOM;
import com.dralelor.component.transaction.ocintegration.om.OMFeatures;
import com.dralelor.component.transaction.ocintegration.om.OMVersion;
import com.dralelor.core.script.capi.adapter.Adapter2;
import com.dralelor.core.script.capi.adapter.SimpleAdapterFactory;
import com.dralelor.core.transport.data.Records;
import com.dralelor.kernel.spring.BeanRef;

import org.springframework.beans.factory.annotation.Autowired;

@OMVersion(useIf = OMFeatures.OM_SCRIPTAPI_V1, name = "AttributeSyncList")
public class AttributeSyncList extends Adapter2<AttributeSyncListOM, AttributeSyncList.Factory> {
    private final static BeanRef<Factory> factoryRef = new BeanRef<Factory>(Factory.class);

    public static class Factory extends SimpleAdapterFactory<AttributeSyncList, AttributeSyncListOM> {

        /**
         * Injected by Spring and read by getItem through the accessor below.
         */
        @Autowired
        private AttributeSync.Factory attributeSyncFactory;

        AttributeSync.Factory __AttributeSyncFactory() {
            return attributeSyncFactory;
        }

        @Override
        public AttributeSyncList ctor(AttributeSyncListOM iobj) {
            return new AttributeSyncList(this, iobj);
        }
    }

    private AttributeSyncList(Factory factory, AttributeSyncListOM iobj) {
        super(factory, iobj);
    }

    public AttributeSyncList() {
        super(factoryRef.get(), Records.newRecord(AttributeSyncListOM.class));
    }

    /**
     * Wraps the stored item record through the AttributeSync factory on each call.
     */
    public AttributeSync getItem() {
        return factoryRef.get().__AttributeSyncFactory().wrap(__impl().getItem());
    }

    /**
     * A null item stores null; otherwise the AttributeSync's record is cast to AttributeSyncOM and
     * stored.
     */
    public void setItem(AttributeSync item) {
        AttributeSyncOM _item_ = item == null ? null : (AttributeSyncOM) item.__impl();
        __impl().setItem(_item_);
    }

}
