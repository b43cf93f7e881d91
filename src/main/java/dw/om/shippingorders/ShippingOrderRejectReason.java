/*
 * Wraps a ShippingOrderRejectReasonOM record as a script-facing object, and each getter and setter
 * reads or writes one field of that record through __impl() with no conversion. The class holds no
 * field values of its own; all state lives in the wrapped record. Instances come about in two
 * ways: the nested Factory's ctor wraps a record that already exists, while the public no-argument
 * constructor creates a new record and gets the Factory bean through factoryRef.
 */
package dw.om.shippingorders;

import com.dralelor.api.om.v1.shippingorders.ShippingOrderRejectReasonOM;
import com.dralelor.component.transaction.ocintegration.om.OMFeatures;
import com.dralelor.component.transaction.ocintegration.om.OMVersion;
import com.dralelor.core.script.capi.adapter.APIFactory;
import com.dralelor.core.script.capi.adapter.Adapter2;
import com.dralelor.core.script.capi.adapter.SimpleAdapterFactory;
import com.dralelor.core.transport.data.Records;
import com.dralelor.kernel.spring.BeanRef;

/**
 * The reason for rejecting a shipping order.
 */
@OMVersion(useIf = OMFeatures.OM_SCRIPTAPI_V1, name = "ShippingOrderRejectReason")
public class ShippingOrderRejectReason extends Adapter2<ShippingOrderRejectReasonOM, ShippingOrderRejectReason.Factory>
{

    /**
     * Shared by all instances; in this class it is read only by the public no-argument
     * constructor, to supply the factory for a newly created record.
     */
    private static final BeanRef<Factory> factoryRef = new BeanRef(Factory.class);

    /**
     * The adapter framework calls ctor to wrap an existing record, and it passes this factory
     * along so the new wrapper is tied to it.
     */
    public static class Factory extends SimpleAdapterFactory<ShippingOrderRejectReason, ShippingOrderRejectReasonOM>
    {

        public Factory()
        {
        }

        @Override
        public ShippingOrderRejectReason ctor(ShippingOrderRejectReasonOM iobj)
        {
            return new ShippingOrderRejectReason(this, iobj);
        }

    }

    /**
     * Private, so an existing record can only be wrapped from outside through Factory.ctor.
     */
    private ShippingOrderRejectReason(Factory factory, ShippingOrderRejectReasonOM iobj)
    {
        super(factory, iobj);
    }

    /**
     * Starts from a new record made by Records.newRecord, so the getters return whatever that
     * record holds until the setters fill it in.
     */
    public ShippingOrderRejectReason()
    {
        super((APIFactory) factoryRef.get(), Records.<ShippingOrderRejectReasonOM>newRecord(ShippingOrderRejectReasonOM.class));
    }

    public String getCompanyGuid()
    {
        // Returns the record's value as is, null included, with no default applied.
        return ((ShippingOrderRejectReasonOM) __impl()).getCompanyGuid();
    }

    public void setCompanyGuid(String company_guid)
    {
        ((ShippingOrderRejectReasonOM) __impl()).setCompanyGuid(company_guid);
    }

    public String getRejectReasonDescription()
    {
        return ((ShippingOrderRejectReasonOM) __impl()).getRejectReasonDescription();
    }

    public void setRejectReasonDescription(String reject_reason_description)
    {
        ((ShippingOrderRejectReasonOM) __impl()).setRejectReasonDescription(reject_reason_description);
    }

    public String getRejectReasonGuid()
    {
        return ((ShippingOrderRejectReasonOM) __impl()).getRejectReasonGuid();
    }

    public void setRejectReasonGuid(String reject_reason_guid)
    {
        ((ShippingOrderRejectReasonOM) __impl()).setRejectReasonGuid(reject_reason_guid);
    }

    /**
     * The id is a boxed Integer, so callers should allow for null as well as a number.
     */
    public Integer getRejectReasonId()
    {
        return ((ShippingOrderRejectReasonOM) __impl()).getRejectReasonId();
    }

    public void setRejectReasonId(Integer reject_reason_id)
    {
        ((ShippingOrderRejectReasonOM) __impl()).setRejectReasonId(reject_reason_id);
    }

    public String getRejectReasonLabel()
    {
        return ((ShippingOrderRejectReasonOM) __impl()).getRejectReasonLabel();
    }

    public void setRejectReasonLabel(String reject_reason_label)
    {
        ((ShippingOrderRejectReasonOM) __impl()).setRejectReasonLabel(reject_reason_label);
    }

    public String getRejectReasonLabelShort()
    {
        return ((ShippingOrderRejectReasonOM) __impl()).getRejectReasonLabelShort();
    }

    public void setRejectReasonLabelShort(String reject_reason_label_short)
    {
        ((ShippingOrderRejectReasonOM) __impl()).setRejectReasonLabelShort(reject_reason_label_short);
    }

}
