/*
 * Script wrapper over an AttributeSyncOM record that pairs an object key with a list of string
 * values. The key is converted between ObjectKeyOM and the ObjectKey wrapper by the factory
 * injected into the nested Factory, which the getter reaches through the static factoryRef. Values
 * are exchanged with scripts as plain strings, so no record type sits between a script value and
 * the stored list.
 */
package dw.om.common;

import com.dralelor.api.om.v1.common.AttributeSyncOM;
import com.dralelor.api.om.v1.common.ObjectKeyOM;
import com.dralelor.component.transaction.ocintegration.om.OMFeatures;
import com.dralelor.component.transaction.ocintegration.om.OMVersion;
import com.dralelor.core.script.capi.adapter.Adapter2;
import com.dralelor.core.script.capi.adapter.SimpleAdapterFactory;
import com.dralelor.core.script.capi.adapter.scriptobject.JSArray;
import com.dralelor.core.script.capi.adapter.scriptobject.JSIterable;
import com.dralelor.core.script.util.JSCollectionHelper;
import com.dralelor.core.transport.data.Records;
import com.dralelor.kernel.spring.BeanRef;

import org.springframework.beans.factory.annotation.Autowired;

/**
 * Synchronizes attribute information for a model object.
 * 
 */
@OMVersion(useIf = OMFeatures.OM_SCRIPTAPI_V1, name = "AttributeSync")
public class AttributeSync extends Adapter2<AttributeSyncOM, AttributeSync.Factory> {
    private final static BeanRef<Factory> factoryRef = new BeanRef<Factory>(Factory.class);

    public static class Factory extends SimpleAdapterFactory<AttributeSync, AttributeSyncOM> {

        /**
         * Injected by Spring and read by getKey through the accessor below.
         */
        @Autowired
        private ObjectKey.Factory objectKeyFactory;

        ObjectKey.Factory __ObjectKeyFactory() {
            return objectKeyFactory;
        }

        @Override
        public AttributeSync ctor(AttributeSyncOM iobj) {
            return new AttributeSync(this, iobj);
        }
    }

    private AttributeSync(Factory factory, AttributeSyncOM iobj) {
        super(factory, iobj);
    }

    public AttributeSync() {
        super(factoryRef.get(), Records.newRecord(AttributeSyncOM.class));
    }

    /**
     * Each call fetches the Factory and wraps the current key record.
     */
    public ObjectKey getKey() {
        return factoryRef.get().__ObjectKeyFactory().wrap(__impl().getKey());
    }

    /**
     * Null stores null; otherwise the wrapper's record is cast to ObjectKeyOM and stored.
     */
    public void setKey(ObjectKey key) {
        ObjectKeyOM _item_ = key == null ? null : (ObjectKeyOM) key.__impl();
        __impl().setKey(_item_);
    }

    /**
     * Elements are typed as String, so the script array holds plain text values.
     */
    public JSArray getValues() {
        return JSCollectionHelper.createArray(__impl().getValues(), String.class);
    }

    public void setValues(JSIterable values) {
        __impl().setValues(JSCollectionHelper.unpackAsList(values, String.class));
    }

}
