package dw.object;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.dralelor.beehive.core.capi.activedata.ActiveData;
import com.dralelor.beehive.core.capi.domain.DomainProvider;
import com.dralelor.component.foundation.customer.Customer;
import com.dralelor.component.foundation.customer.CustomerMgr;
import com.dralelor.kernel.Kernel;
import com.dralelor.pipelet.scripting.ScriptNode;

import java.util.List;

import org.junit.jupiter.api.Test;

class ActiveDataTest
{
    @Test
    void scriptReadsTheActiveDataOfACustomer() throws Exception
    {
        CustomerMgr customers = Kernel.getInstance().getBean(CustomerMgr.class);
        Customer customer = customers.createCustomer("ada@active.example", DomainProvider.getInstance().getCustomerList());
        customers.createCustomer("bob@active.example", DomainProvider.getInstance().getCustomerList());
        // what the active data import stores for the customer
        ActiveData data = new ActiveData(customer.getDomain(), "CustomerActiveData");
        data.setValue(data.getObjectTypeDefinition().getCustomAttributeDefinition("orders"), 5, null);
        data.setValue(data.getObjectTypeDefinition().getCustomAttributeDefinition("topCategories"), List.of("shoes", "hats"), null);
        customer.setActiveData(data);

        assertEquals("true|false|5|5|shoes+hats|CustomerActiveData|true|||0",
                        ScriptNode.run("app_test:object/activedata.js", "Login=ada@active.example", "Other=bob@active.example").get("ActiveData"));
    }
}
