/*
 * Stand-in for the platform's product list manager: the product lists of the customers, kept
 * in the PersistentObjectStore ("ProductList", in the customer's domain).
 */
package com.dralelor.beehive.list.capi.product;

import com.dralelor.beehive.core.capi.domain.PersistentObjectStore;
import com.dralelor.beehive.list.internal.product.ProductListPO;
import com.dralelor.component.foundation.customer.Customer;

import org.springframework.beans.factory.annotation.Autowired;

public class ProductListMgr
{
    @Autowired
    private PersistentObjectStore store;

    public ProductList createProductList(Customer owner, ProductListTypeEnum type)
    {
        return store.add("ProductList", new ProductListPO(owner, type));
    }
}
