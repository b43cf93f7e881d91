/*
 * Script wrapper over an AttributeSyncBehaviorOM record whose one field, the missing-choice-value
 * setting, is translated by constant name between the record's nested enum and the script-side
 * AttributeSyncMissingChoiceValueBehaviorsEnum. Both directions pass null through, so an unset
 * value stays unset.
 */
package dw.om.common;

import com.dralelor.api.om.v1.common.AttributeSyncBehaviorOM;
import com.dralelor.component.transaction.ocintegration.om.OMFeatures;
import com.dralelor.component.transaction.ocintegration.om.OMVersion;
import com.dralelor.core.script.capi.adapter.Adapter2;
import com.dralelor.core.script.capi.adapter.SimpleAdapterFactory;
import com.dralelor.core.transport.data.Records;
import com.dralelor.kernel.spring.BeanRef;

/**
 * Defines behaviors for attribute sync operations.
 * 
 */
@OMVersion(useIf = OMFeatures.OM_SCRIPTAPI_V1, name = "AttributeSyncBehavior")
public class AttributeSyncBehavior extends Adapter2<AttributeSyncBehaviorOM, AttributeSyncBehavior.Factory> {
    private final static BeanRef<Factory> factoryRef = new BeanRef<Factory>(Factory.class);

    public static class Factory extends SimpleAdapterFactory<AttributeSyncBehavior, AttributeSyncBehaviorOM> {

        @Override
        public AttributeSyncBehavior ctor(AttributeSyncBehaviorOM iobj) {
            return new AttributeSyncBehavior(this, iobj);
        }
    }

    private AttributeSyncBehavior(Factory factory, AttributeSyncBehaviorOM iobj) {
        super(factory, iobj);
    }

    public AttributeSyncBehavior() {
        super(factoryRef.get(), Records.newRecord(AttributeSyncBehaviorOM.class));
    }

    /**
     * Maps by name: a record value named WARN becomes
     * AttributeSyncMissingChoiceValueBehaviorsEnum.WARN via __valueOf, which throws
     * IllegalStateException for a name the script class did not register. The record getter is
     * read twice, once for the null check and once for the name.
     */
    public AttributeSyncMissingChoiceValueBehaviorsEnum getMissingChoiceValue() {
        return __impl().getMissingChoiceValue() == null ? null : AttributeSyncMissingChoiceValueBehaviorsEnum.__valueOf(__impl().getMissingChoiceValue().name());
    }

    /**
     * Converts the other way through toString and the record enum's valueOf, so a name with no
     * match in MissingChoiceValueEnum throws IllegalArgumentException.
     */
    public void setMissingChoiceValue(AttributeSyncMissingChoiceValueBehaviorsEnum missing_choice_value) {
        __impl().setMissingChoiceValue(missing_choice_value == null ? null : AttributeSyncBehaviorOM.MissingChoiceValueEnum.valueOf(missing_choice_value.toString()));
    }

}
