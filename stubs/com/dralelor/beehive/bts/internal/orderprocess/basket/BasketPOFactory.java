/*
 * Stand-in for the platform's factory of persistent baskets: the baskets of a customer in the
 * store, the latest changed first.
 */
package com.dralelor.beehive.bts.internal.orderprocess.basket;

import com.dralelor.beehive.bts.capi.orderprocess.basket.Basket;
import com.dralelor.beehive.core.capi.domain.PersistentObjectStore;

import java.util.Comparator;
import java.util.List;
import java.util.function.Predicate;
import java.util.stream.Collectors;

import org.springframework.beans.factory.annotation.Autowired;

public class BasketPOFactory
{
    /** The baskets that are open. */
    public static final Predicate<Basket> predicateOpenBaskets = basket -> basket.getStatus() == 0;

    @Autowired
    private PersistentObjectStore store;

    public List<Basket> getSortedBaskets(String customerUUID, Predicate<Basket> predicate)
    {
        return store.<Basket>getAll("Basket", null).stream().filter(b -> b.getCustomer().getUUID().equals(customerUUID)).filter(predicate)
                        .sorted(Comparator.comparing(Basket::getLastModified).reversed()).collect(Collectors.toList());
    }
}
