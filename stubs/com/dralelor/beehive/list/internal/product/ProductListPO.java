/*
 * Stand-in for the platform's persistent class of product lists: the lists of the store.
 */
package com.dralelor.beehive.list.internal.product;

import com.dralelor.beehive.list.capi.product.ProductList;
import com.dralelor.beehive.list.capi.product.ProductListTypeEnum;
import com.dralelor.component.foundation.customer.Customer;

public class ProductListPO extends ProductList
{
    public ProductListPO(Customer owner, ProductListTypeEnum type)
    {
        super(owner, type);
    }
}
