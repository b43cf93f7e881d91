/*
 * Stand-in for the platform's product list import unit: product lists (productlist.xsd) of the
 * site's customers, by customer number and list name, with their type, description, visibility,
 * event type and product items (quantity, priority), created by the ProductListMgr; the items of
 * a merged list are updated by product, others stay.
 */
package com.dralelor.component.impex.internal;

import com.dralelor.beehive.core.capi.domain.PersistentObjectStore;
import com.dralelor.beehive.list.capi.product.ProductList;
import com.dralelor.beehive.list.capi.product.ProductListItem;
import com.dralelor.beehive.list.capi.product.ProductListMgr;
import com.dralelor.beehive.list.capi.product.ProductListTypeEnum;
import com.dralelor.beehive.xcs.capi.product.Product;
import com.dralelor.beehive.xcs.capi.product.ProductMgr;
import com.dralelor.component.foundation.customer.Customer;
import com.dralelor.component.foundation.customer.CustomerMgr;
import com.dralelor.component.foundation.customer.list.CustomerList;
import com.dralelor.component.impex.capi.ImportParameters;
import com.dralelor.component.impex.internal.common.ImpexFileLogger;
import com.dralelor.kernel.Kernel;

import java.math.BigDecimal;
import java.util.Objects;
import java.util.Optional;

import org.w3c.dom.Element;

public class ProductListImportUnit extends XMLImportUnit
{
    private final Kernel kernel = Kernel.getInstance();

    public ProductListImportUnit(ImpexFileLogger logger)
    {
        super(logger, "productlist.xsd");
    }

    private Customer owner(Element record, ImportParameters parameters)
    {
        String customerNo = record.getAttribute("customer-no");
        return Objects.requireNonNull(kernel.getBean(CustomerMgr.class).getCustomerByCustomerNo(customerNo, new CustomerList(parameters.getDomain())),
                        "no customer " + customerNo);
    }

    @Override
    protected Object find(Element record, ImportParameters parameters)
    {
        Customer owner = owner(record, parameters);
        return kernel.getBean(PersistentObjectStore.class).<ProductList>getAll("ProductList", owner.getDomain().getDomainID()).stream()
                        .filter(list -> list.getOwningCustomer() == owner && record.getAttribute("name").equals(list.getName())).findFirst().orElse(null);
    }

    @Override
    protected void store(Element record, Object stored, ImportParameters parameters)
    {
        ProductList list = stored != null ? (ProductList) stored : kernel.getBean(ProductListMgr.class).createProductList(owner(record, parameters),
                        ProductListTypeEnum.valueOf(Optional.ofNullable(text(record, "type")).orElse("WISH_LIST")));
        list.setName(record.getAttribute("name"));
        Optional.ofNullable(text(record, "description")).ifPresent(list::setDescription);
        Optional.ofNullable(text(record, "public-flag")).ifPresent(text -> list.setPublic(flag(text)));
        Optional.ofNullable(text(record, "event-type")).ifPresent(list::setEventType);
        for (Element entry : elements(record, "item"))
        {
            String productID = entry.getAttribute("product-id");
            Product product = Objects.requireNonNull(kernel.getBean(ProductMgr.class).getProduct(productID), "no product " + productID);
            ProductListItem item = list.getProductItems().stream().filter(i -> i.getProduct() == product).findFirst()
                            .orElseGet(() -> list.createProductItem(product));
            Optional.ofNullable(text(entry, "quantity")).ifPresent(text -> item.setQuantity(new BigDecimal(text)));
            Optional.ofNullable(text(entry, "priority")).ifPresent(text -> item.setPriority(Integer.parseInt(text)));
        }
    }
}
