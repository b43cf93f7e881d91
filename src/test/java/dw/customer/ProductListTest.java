package dw.customer;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.dralelor.beehive.core.capi.domain.DomainProvider;
import com.dralelor.beehive.core.internal.pipeline.PipelineDictionaryImpl;
import com.dralelor.beehive.list.capi.product.ProductListMgr;
import com.dralelor.beehive.list.capi.product.ProductListTypeEnum;
import com.dralelor.component.foundation.customer.CustomerMgr;
import com.dralelor.kernel.Kernel;
import com.dralelor.pipelet.scripting.ScriptNode;

import org.junit.jupiter.api.Test;

class ProductListTest
{
    @Test
    void scriptFillsAndReadsAProductList() throws Exception
    {
        // a gift registry of a customer, as the product list import stores it
        Kernel.getInstance().getBean(ProductListMgr.class).createProductList(Kernel.getInstance().getBean(CustomerMgr.class)
                        .createCustomer("ada@lists.example", DomainProvider.getInstance().getCustomerList()), ProductListTypeEnum.GIFT_REGISTRY)
                        .setName("Ada's wedding");

        PipelineDictionaryImpl dict = ScriptNode.run("app_test:customer/productlist.js", "ListName=Ada's wedding");
        assertEquals("true|true|false|silk-top;cotton-tee;gift|silk-top;gift|silk-top;cotton-tee|2|true|true|wedding@Boston|Ada:bride|NOTEXPORTED|0",
                        dict.get("ProductList"));
        // an item removed twice is removed once
        assertEquals("silk-top;gift|null", dict.get("Removed"));
    }
}
