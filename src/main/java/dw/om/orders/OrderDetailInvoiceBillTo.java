/*
 * Wraps an invoice bill-to OM record. The nested address is exposed as an AddressDetail adapter,
 * while email and phone are plain strings. The nested Factory builds instances around existing
 * records and the public constructor builds them around a new record. Address reads go through the
 * injected AddressDetail.Factory, reached via the static factoryRef.
 */
package dw.om.orders;

import com.dralelor.api.om.v1.common.AddressDetailOM;
import com.dralelor.api.om.v1.orders.OrderDetailInvoiceBillToOM;
import com.dralelor.component.transaction.ocintegration.om.OMFeatures;
import com.dralelor.component.transaction.ocintegration.om.OMVersion;
import com.dralelor.core.script.capi.adapter.Adapter2;
import com.dralelor.core.script.capi.adapter.SimpleAdapterFactory;
import com.dralelor.core.transport.data.Records;
import com.dralelor.kernel.spring.BeanRef;

import dw.om.common.AddressDetail;

import org.springframework.beans.factory.annotation.Autowired;

@OMVersion(useIf = OMFeatures.OM_SCRIPTAPI_V1, name = "OrderDetailInvoiceBillTo")
public class OrderDetailInvoiceBillTo extends Adapter2<OrderDetailInvoiceBillToOM,OrderDetailInvoiceBillTo.Factory>
{
    /**
     * Shared static lookup used by the public constructor and by getAddress, so both need the
     * Factory bean to be resolvable.
     */
    private static final BeanRef<Factory> factoryRef = new BeanRef<>(Factory.class);

    public static class Factory extends SimpleAdapterFactory<OrderDetailInvoiceBillTo, OrderDetailInvoiceBillToOM>
    {
        @Autowired
        private AddressDetail.Factory addressDetailFactory;

        AddressDetail.Factory __AddressDetailFactory(){ return addressDetailFactory; }

	@Override
        public OrderDetailInvoiceBillTo ctor(OrderDetailInvoiceBillToOM iobj)
        {
            return new OrderDetailInvoiceBillTo(this,iobj);
        }
    }

    private OrderDetailInvoiceBillTo(Factory factory, OrderDetailInvoiceBillToOM iobj)
    {
        super(factory,iobj);
    }

    public OrderDetailInvoiceBillTo()
    {
        super(factoryRef.get(), Records.newRecord(OrderDetailInvoiceBillToOM.class));
    }

    /**
     * Builds an AddressDetail by passing the record's nested AddressDetailOM to the AddressDetail
     * factory's wrap.
     */
    public AddressDetail getAddress() { return factoryRef.get().__AddressDetailFactory().wrap(__impl().getAddress()); }
    /**
     * Stores the AddressDetailOM taken from the adapter's __impl(), or null to clear the address.
     * The cast throws ClassCastException if that adapter holds another type.
     */
    public void setAddress(AddressDetail address) { AddressDetailOM item = address == null ? null : (AddressDetailOM) address.__impl(); __impl().setAddress(item); }

    /**
     * Email and phone pass straight through to the record with no conversion or checks.
     */
    public String getEmail() { return __impl().getEmail(); }
    public void setEmail(String email) { __impl().setEmail(email); }

    public String getPhone() { return __impl().getPhone(); }
    public void setPhone(String phone) { __impl().setPhone(phone); }
}
