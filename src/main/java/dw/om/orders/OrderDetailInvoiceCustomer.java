/*
 * Wraps an invoice customer OM record and exposes its identifying and contact fields as strings
 * and its suspended flag as an Integer. Every accessor reads or writes the record directly, so the
 * Factory needs no injected helper. Instances come from Factory.ctor around an existing record or
 * from the public constructor, which takes the factory from the static factoryRef and wraps a new
 * record.
 */
package dw.om.orders;

import com.dralelor.api.om.v1.orders.OrderDetailInvoiceCustomerOM;
import com.dralelor.component.transaction.ocintegration.om.OMFeatures;
import com.dralelor.component.transaction.ocintegration.om.OMVersion;
import com.dralelor.core.script.capi.adapter.Adapter2;
import com.dralelor.core.script.capi.adapter.SimpleAdapterFactory;
import com.dralelor.core.transport.data.Records;
import com.dralelor.kernel.spring.BeanRef;

@OMVersion(useIf = OMFeatures.OM_SCRIPTAPI_V1, name = "OrderDetailInvoiceCustomer")
public class OrderDetailInvoiceCustomer extends Adapter2<OrderDetailInvoiceCustomerOM,OrderDetailInvoiceCustomer.Factory>
{
    /**
     * Only the public constructor uses this, since no accessor here needs a helper factory.
     */
    private static final BeanRef<Factory> factoryRef = new BeanRef<>(Factory.class);

    public static class Factory extends SimpleAdapterFactory<OrderDetailInvoiceCustomer, OrderDetailInvoiceCustomerOM>
    {

	@Override
        public OrderDetailInvoiceCustomer ctor(OrderDetailInvoiceCustomerOM iobj)
        {
            return new OrderDetailInvoiceCustomer(this,iobj);
        }
    }

    private OrderDetailInvoiceCustomer(Factory factory, OrderDetailInvoiceCustomerOM iobj)
    {
        super(factory,iobj);
    }

    /**
     * Builds a customer around a new record. The factory comes from factoryRef rather than from a
     * caller.
     */
    public OrderDetailInvoiceCustomer()
    {
        super(factoryRef.get(), Records.newRecord(OrderDetailInvoiceCustomerOM.class));
    }

    /**
     * Values pass through unchanged, with no trimming or validation.
     */
    public String getCd() { return __impl().getCd(); }
    public void setCd(String cd) { __impl().setCd(cd); }

    public String getCompanyName() { return __impl().getCompanyName(); }
    public void setCompanyName(String company_name) { __impl().setCompanyName(company_name); }

    public String getEmail() { return __impl().getEmail(); }
    public void setEmail(String email) { __impl().setEmail(email); }

    public String getFirstName() { return __impl().getFirstName(); }
    public void setFirstName(String first_name) { __impl().setFirstName(first_name); }

    public String getGuid() { return __impl().getGuid(); }
    public void setGuid(String guid) { __impl().setGuid(guid); }

    public String getLabel() { return __impl().getLabel(); }
    public void setLabel(String label) { __impl().setLabel(label); }

    public String getLastName() { return __impl().getLastName(); }
    public void setLastName(String last_name) { __impl().setLastName(last_name); }

    /**
     * Name is stored separately from first and last name. Nothing here derives it from them or
     * keeps them in step.
     */
    public String getName() { return __impl().getName(); }
    public void setName(String name) { __impl().setName(name); }

    /**
     * Held as an Integer, so null stays distinct from any number. No mapping to true or false
     * happens here.
     */
    public Integer getSuspended() { return __impl().getSuspended(); }
    public void setSuspended(Integer suspended) { __impl().setSuspended(suspended); }
}
