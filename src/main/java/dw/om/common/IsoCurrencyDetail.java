package dw.om.common;

import com.dralelor.api.om.v1.common.IsoCurrencyDetailOM;
import com.dralelor.component.transaction.ocintegration.om.OMFeatures;
import com.dralelor.component.transaction.ocintegration.om.OMVersion;
import com.dralelor.core.script.capi.adapter.Adapter2;
import com.dralelor.core.script.capi.adapter.SimpleAdapterFactory;
import com.dralelor.core.transport.data.Records;
import com.dralelor.kernel.spring.BeanRef;

/**
 * Elements holding presence of an ISO currency code, short & long label values.
 */
@OMVersion(useIf = OMFeatures.OM_SCRIPTAPI_V1, name = "IsoCurrencyDetail")
public class IsoCurrencyDetail extends Adapter2<IsoCurrencyDetailOM, IsoCurrencyDetail.Factory> {

    /**
     * Produces IsoCurrencyDetail wrappers for IsoCurrencyDetailOM records that already exist. It
     * is the one caller of the private constructor.
     */
    public static class Factory extends SimpleAdapterFactory<IsoCurrencyDetail, IsoCurrencyDetailOM> {

        @Override
        public IsoCurrencyDetail ctor(IsoCurrencyDetailOM iobj) {
            return new IsoCurrencyDetail(this, iobj);
        }
    }

    /**
     * The no-arg constructor fetches the factory through get() on each construction.
     */
    private static final BeanRef<Factory> factoryRef = new BeanRef<Factory>(Factory.class);

    /**
     * Private, so wrapping an existing record is only possible through Factory.ctor.
     */
    private IsoCurrencyDetail(Factory factory, IsoCurrencyDetailOM iobj) {
        super(factory, iobj);
    }


    /**
     * Constructs new instance; initializes a new OM object instantiated by
     * {@link Records#newRecord(Class)}.
     */
    public IsoCurrencyDetail() {
        // Uses a newly created record from Records.newRecord, so fields read back whatever that
        // new record holds until set.
        super(factoryRef.get(), Records.newRecord(IsoCurrencyDetailOM.class));
    }



    /**
     * Returns the code for the iso currency value.
     *
     * @return The code for the iso currency value.
     */
    public String getCd() {
        // Code and labels are read and written through __impl() with no validation or conversion
        // in this class.
        return __impl().getCd();
    }

    /**
     * Sets the code for the iso currency value.
     *
     * @param cd
     *            The code for the iso currency value.
     */
    public void setCd(String cd) {
        __impl().setCd(cd);
    }


    /**
     * Returns the long label for the iso currency value.
     *
     * @return The long label for the iso currency value.
     */
    public String getLabel() {
        return __impl().getLabel();
    }

    /**
     * Sets the long label for the iso currency value.
     *
     * @param label
     *            The long label for the iso currency value.
     */
    public void setLabel(String label) {
        __impl().setLabel(label);
    }


    /**
     * Returns the short label for the iso currency value.
     *
     * @return The short label for the iso currency value.
     */
    public String getLabelShort() {
        return __impl().getLabelShort();
    }

    /**
     * Sets the short label for the iso currency value.
     *
     * @param labelShort
     *            The short label for the iso currency value.
     */
    public void setLabelShort(String labelShort) {
        __impl().setLabelShort(labelShort);
    }

}
