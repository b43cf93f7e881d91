/*
 * Stand-in for the platform's basket provider that touches the baskets it hands out: the
 * baskets of the store by UUID, the current basket of a session (the one whose UUID the
 * session holds, else a stored one that the access allows, for a registered customer) and a
 * registered customer's stored basket.
 */
package com.dralelor.beehive.bts.capi.orderprocess.basket;

import com.dralelor.beehive.bts.capi.orderprocess.OrderProcessMgr;
import com.dralelor.beehive.bts.internal.orderprocess.basket.BasketPOFactory;
import com.dralelor.beehive.core.capi.currency.CurrencyMgr;
import com.dralelor.beehive.core.capi.domain.Domain;
import com.dralelor.beehive.core.capi.domain.DomainProvider;
import com.dralelor.beehive.core.capi.domain.PersistentObjectStore;
import com.dralelor.beehive.core.capi.request.Session;
import com.dralelor.beehive.core.capi.request.SessionMgr;
import com.dralelor.component.foundation.customer.Customer;

import org.springframework.beans.factory.annotation.Autowired;

public class BasketProvider
{
    @Autowired
    private PersistentObjectStore store;

    @Autowired
    private BasketPOFactory basketPOFactory;

    @Autowired
    private OrderProcessMgr orderProcessMgr;

    @Autowired
    private SessionMgr sessionMgr;

    @Autowired
    private CurrencyMgr currencyMgr;

    @Autowired
    private DomainProvider domainProvider;

    private static Basket touch(Basket basket)
    {
        if (basket != null)
        {
            basket.set("lastTouched", System.currentTimeMillis());
        }
        return basket;
    }

    /** The basket of the UUID in the domain, else null. */
    public Basket getBasket(Domain domain, String uuid)
    {
        return touch(store.<Basket>find("Basket", domain.getDomainID(), b -> b.getUUID().equals(uuid)));
    }

    /** The current basket of the session's customer, else null. */
    public Basket getBasket(Customer customer, Domain domain, CustomerBasketAccess access)
    {
        Session session = sessionMgr.getCurrentSession();
        Basket current = getBasket(domain, (String) session.getObject(BasketTouchBehavior.BASKET_ID));
        if (current == null || current.getStatus() != 0 || current.getCustomer() != customer)
        {
            current = customer.isAnonymous() ? null : basketPOFactory.getSortedBaskets(customer.getUUID(), access::isAccessible).stream()
                            .findFirst().orElse(null);
            if (current != null)
            {
                BasketTouchBehavior.writeBasketIDToSessionDict(current, session);
            }
        }
        return touch(current);
    }

    /** The latest open basket of a registered customer that is not the session's, else null. */
    public Basket getStoredBasket(Customer customer, Domain domain)
    {
        Object current = sessionMgr.getCurrentSession().getObject(BasketTouchBehavior.BASKET_ID);
        return customer.isAnonymous() ? null : touch(basketPOFactory.getSortedBaskets(customer.getUUID(), BasketPOFactory.predicateOpenBaskets)
                        .stream().filter(b -> !b.isAgentBasket() && !b.getUUID().equals(current)).findFirst().orElse(null));
    }

    /** A new basket of the customer in the site's currency, the session's current one. */
    public Basket createBasket(Customer customer, Domain domain)
    {
        Basket basket = orderProcessMgr.createBasket(customer, domain, currencyMgr.getSiteCurrency(domainProvider.getSiteDomain()).getMnemonic());
        BasketTouchBehavior.writeBasketIDToSessionDict(basket, sessionMgr.getCurrentSession());
        return basket;
    }
}
