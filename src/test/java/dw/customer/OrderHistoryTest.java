package dw.customer;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.dralelor.beehive.bts.internal.orderprocess.fulfillment.OrderPO;
import com.dralelor.beehive.core.capi.activedata.ActiveData;
import com.dralelor.beehive.core.capi.domain.DomainProvider;
import com.dralelor.beehive.core.capi.domain.PersistentObjectStore;
import com.dralelor.component.foundation.customer.Customer;
import com.dralelor.component.foundation.customer.CustomerMgr;
import com.dralelor.kernel.Kernel;
import com.dralelor.pipelet.scripting.ScriptNode;

import org.junit.jupiter.api.Test;

class OrderHistoryTest
{
    @Test
    void orderCountIsThatOfTheStoredOrdersWithoutActiveData() throws Exception
    {
        CustomerMgr customers = Kernel.getInstance().getBean(CustomerMgr.class);
        Customer buyer = customers.createCustomer("buyer@history.example", DomainProvider.getInstance().getCustomerList());
        customers.createCustomer("new@history.example", DomainProvider.getInstance().getCustomerList());
        Customer known = customers.createCustomer("known@history.example", DomainProvider.getInstance().getCustomerList());
        Kernel.getInstance().getBean(PersistentObjectStore.class).add("Order", new OrderPO(buyer.getDomain(), buyer, "H-1001", null));
        ActiveData data = new ActiveData(known.getDomain(), "CustomerActiveData");
        data.setValue(data.getObjectTypeDefinition().getCustomAttributeDefinition("orders"), 7, null);
        known.setActiveData(data);

        assertEquals("1|0|7", ScriptNode.run("app_test:customer/orderhistory.js",
                        "Logins=buyer@history.example,new@history.example,known@history.example").get("OrderCounts"));
    }
}
