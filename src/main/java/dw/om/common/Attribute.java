/*
 * Script wrapper over an AttributeOM record that exposes its guid, id, preview and values through
 * the Adapter2 base. The nested Factory builds wrappers around existing records, while the public
 * constructor starts from a newly made record and obtains its factory through factoryRef. Values
 * cross as a script array in one direction and a script iterable in the other, typed as
 * AttributeValueOM records.
 */
package dw.om.common;

import com.dralelor.api.om.v1.common.AttributeOM;
import com.dralelor.api.om.v1.common.AttributeValueOM;
import com.dralelor.component.transaction.ocintegration.om.OMFeatures;
import com.dralelor.component.transaction.ocintegration.om.OMVersion;
import com.dralelor.core.script.capi.adapter.Adapter2;
import com.dralelor.core.script.capi.adapter.SimpleAdapterFactory;
import com.dralelor.core.script.capi.adapter.scriptobject.JSArray;
import com.dralelor.core.script.capi.adapter.scriptobject.JSIterable;
import com.dralelor.core.script.util.JSCollectionHelper;
import com.dralelor.core.transport.data.Records;
import com.dralelor.kernel.spring.BeanRef;

@OMVersion(useIf = OMFeatures.OM_SCRIPTAPI_V1, name = "Attribute")
public class Attribute extends Adapter2<AttributeOM, Attribute.Factory> {
    /**
     * Static handle to the Factory, needed by the public constructor, which has no factory
     * argument.
     */
    private final static BeanRef<Factory> factoryRef = new BeanRef<Factory>(Factory.class);

    public static class Factory extends SimpleAdapterFactory<Attribute, AttributeOM> {

        @Override
        public Attribute ctor(AttributeOM iobj) {
            return new Attribute(this, iobj);
        }
    }

    private Attribute(Factory factory, AttributeOM iobj) {
        super(factory, iobj);
    }

    public Attribute() {
        super(factoryRef.get(), Records.newRecord(AttributeOM.class));
    }

    public String getGuid() {
        return __impl().getGuid();
    }

    public void setGuid(String guid) {
        __impl().setGuid(guid);
    }

    public String getId() {
        return __impl().getId();
    }

    public void setId(String id) {
        __impl().setId(id);
    }

    public String getPreview() {
        return __impl().getPreview();
    }

    public void setPreview(String preview) {
        __impl().setPreview(preview);
    }

    /**
     * Builds a script array over the stored values with element type AttributeValueOM; no wrapper
     * factory is involved, unlike the single nested objects in AddressSync.
     */
    public JSArray getValues() {
        return JSCollectionHelper.createArray(__impl().getValues(), AttributeValueOM.class);
    }

    /**
     * Unpacks the given iterable into a list typed as AttributeValueOM and hands it to the
     * record's setter.
     */
    public void setValues(JSIterable values) {
        __impl().setValues(JSCollectionHelper.unpackAsList(values, AttributeValueOM.class));
    }

}
