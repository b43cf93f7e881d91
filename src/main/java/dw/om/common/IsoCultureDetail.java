package dw.om.common;

import com.dralelor.api.om.v1.common.IsoCultureDetailOM;
import com.dralelor.component.transaction.ocintegration.om.OMFeatures;
import com.dralelor.component.transaction.ocintegration.om.OMVersion;
import com.dralelor.core.script.capi.adapter.Adapter2;
import com.dralelor.core.script.capi.adapter.SimpleAdapterFactory;
import com.dralelor.core.transport.data.Records;
import com.dralelor.kernel.spring.BeanRef;

/**
 * Elements holding presence of an ISO culture code, short & long label values.
 */
@OMVersion(useIf = OMFeatures.OM_SCRIPTAPI_V1, name = "IsoCultureDetail")
public class IsoCultureDetail extends Adapter2<IsoCultureDetailOM, IsoCultureDetail.Factory> {

    /**
     * Wraps an IsoCultureDetailOM record that already exists. It is the only caller of the private
     * constructor below.
     */
    public static class Factory extends SimpleAdapterFactory<IsoCultureDetail, IsoCultureDetailOM> {

        @Override
        public IsoCultureDetail ctor(IsoCultureDetailOM iobj) {
            return new IsoCultureDetail(this, iobj);
        }
    }

    /**
     * Static holder for the factory. The no-arg constructor calls get() on it every time it runs.
     */
    private static final BeanRef<Factory> factoryRef = new BeanRef<Factory>(Factory.class);

    /**
     * Reached only through Factory.ctor, so outside code must go through the factory or the no-arg
     * constructor.
     */
    private IsoCultureDetail(Factory factory, IsoCultureDetailOM iobj) {
        super(factory, iobj);
    }


    /**
     * Constructs new instance; initializes a new OM object instantiated by
     * {@link Records#newRecord(Class)}.
     */
    public IsoCultureDetail() {
        // Starts from a fresh record made by Records.newRecord. The getters return whatever that
        // record holds until the setters are called.
        super(factoryRef.get(), Records.newRecord(IsoCultureDetailOM.class));
    }



    /**
     * Returns the code for the iso locale value.
     *
     * @return The code for the iso locale value.
     */
    public String getCd() {
        // Every accessor here delegates straight to __impl(); this class performs no checks or
        // conversion of values.
        return __impl().getCd();
    }

    /**
     * Sets the code for the iso locale value.
     *
     * @param cd
     *            The code for the iso locale value.
     */
    public void setCd(String cd) {
        __impl().setCd(cd);
    }


    /**
     * Returns the long label for the iso locale value.
     *
     * @return The long label for the iso locale value.
     */
    public String getLabel() {
        return __impl().getLabel();
    }

    /**
     * Sets the long label for the iso locale value.
     *
     * @param label
     *            The long label for the iso locale value.
     */
    public void setLabel(String label) {
        __impl().setLabel(label);
    }


    /**
     * Returns the short label for the iso locale value.
     *
     * @return The short label for the iso locale value.
     */
    public String getLabelShort() {
        return __impl().getLabelShort();
    }

    /**
     * Sets the short label for the iso locale value.
     *
     * @param labelShort
     *            The short label for the iso locale value.
     */
    public void setLabelShort(String labelShort) {
        __impl().setLabelShort(labelShort);
    }

}
