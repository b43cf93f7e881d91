/*
 * Wraps an invoice code OM record and exposes its code, description, guid, label and short label
 * as strings that read and write the record directly. Because no field needs conversion, its
 * Factory has no injected helper. Instances come from Factory.ctor around an existing record or
 * from the public constructor around a new one.
 */
package dw.om.orders;

import com.dralelor.api.om.v1.orders.OrderDetailInvoiceCodeOM;
import com.dralelor.component.transaction.ocintegration.om.OMFeatures;
import com.dralelor.component.transaction.ocintegration.om.OMVersion;
import com.dralelor.core.script.capi.adapter.Adapter2;
import com.dralelor.core.script.capi.adapter.SimpleAdapterFactory;
import com.dralelor.core.transport.data.Records;
import com.dralelor.kernel.spring.BeanRef;

@OMVersion(useIf = OMFeatures.OM_SCRIPTAPI_V1, name = "OrderDetailInvoiceCode")
public class OrderDetailInvoiceCode extends Adapter2<OrderDetailInvoiceCodeOM,OrderDetailInvoiceCode.Factory>
{
    private static final BeanRef<Factory> factoryRef = new BeanRef<>(Factory.class);

    /**
     * Only ctor is needed, because every field is a plain string that needs no helper factory.
     */
    public static class Factory extends SimpleAdapterFactory<OrderDetailInvoiceCode, OrderDetailInvoiceCodeOM>
    {

	@Override
        public OrderDetailInvoiceCode ctor(OrderDetailInvoiceCodeOM iobj)
        {
            return new OrderDetailInvoiceCode(this,iobj);
        }
    }

    private OrderDetailInvoiceCode(Factory factory, OrderDetailInvoiceCodeOM iobj)
    {
        super(factory,iobj);
    }

    /**
     * Creates a code from scratch. The static factoryRef must resolve here because it supplies the
     * factory passed to Adapter2.
     */
    public OrderDetailInvoiceCode()
    {
        super(factoryRef.get(), Records.newRecord(OrderDetailInvoiceCodeOM.class));
    }

    /**
     * Each accessor passes values straight through, so null and empty strings are stored exactly
     * as given.
     */
    public String getCd() { return __impl().getCd(); }
    public void setCd(String cd) { __impl().setCd(cd); }

    public String getDescription() { return __impl().getDescription(); }
    public void setDescription(String description) { __impl().setDescription(description); }

    public String getGuid() { return __impl().getGuid(); }
    public void setGuid(String guid) { __impl().setGuid(guid); }

    public String getLabel() { return __impl().getLabel(); }
    public void setLabel(String label) { __impl().setLabel(label); }

    public String getLabelShort() { return __impl().getLabelShort(); }
    public void setLabelShort(String label_short) { __impl().setLabelShort(label_short); }
}
