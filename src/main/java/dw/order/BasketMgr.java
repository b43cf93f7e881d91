package dw.order;

import com.codahale.metrics.MetricRegistry;
import com.dralelor.beehive.bts.internal.orderprocess.OrderProcessMgrImpl;
import com.dralelor.beehive.bts.internal.orderprocess.basket.BasketPOFactory;
import com.dralelor.component.foundation.customer.Customer;
import com.dralelor.core.metric.MetricRegistryHolder;
import com.dralelor.core.quota.Quota;
import com.dralelor.core.script.capi.adapter.API;
import com.dralelor.kernel.spring.BeanRef;
import com.google.common.base.Preconditions;

import dw.system.Site;
import dw.util.List;

import java.util.Calendar;

import javax.inject.Provider;

/**
 * Helper Class for managing Baskets for customers.
 */
public class BasketMgr extends API {
    /**
     * The non-API basket manager implementation backing this facade.
     */
    private static Provider<BasketMgrImpl> refBasketMgrImpl = new BeanRef(BasketMgrImpl.class);

    /** Reference to the order mgr. */
    private static Provider<OrderProcessMgrImpl> refOrderProcessMgrImpl = new BeanRef(OrderProcessMgrImpl.class);

    /** Reference to the basket factory */
    private static Provider<Basket.Factory> refBasketFactory = new BeanRef(Basket.Factory.class);

    /** Reference to the basket persistence object factory */
    private static Provider<BasketPOFactory> refBasketPOFactory = new BeanRef(BasketPOFactory.class);

    /** Reference to the list factory */
    private static Provider<List.Factory> listFactory = new BeanRef(List.Factory.class);

    private static final MetricRegistry metricRegistry = MetricRegistryHolder.getRegistry();

    /**
     * Hide all constructors
     */
    private BasketMgr() {
    }

    /**
     * Returns the basket for the given UUID. If there does not exist a basket for the given UUID, then null will be
     * returned.
     *
     * @param uuid
     *            the baskets UUID
     * @return basket with the given UUID or null
     */
    public static Basket getBasket(String uuid) {
        return refBasketMgrImpl.get().getBasket(uuid);
    }

    /**
     * Retrieves the stored basket of the current session customer.
     *
     * @return a basket which belongs to the current session customer or null if there does not exist such a basket.
     */
    public static Basket getStoredBasket() {
        return refBasketMgrImpl.get().getStoredBasket();
    }

    /**
     * Returns the current basket of the current session customer, or null if the customer has currently
     * no basket.
     *
     * This function is similar to getCurrentOrNewBasket, but doesn't create a new basket.
     *
     * @return a basket which belongs to the current session customer or null if there does not exist
     *         such a basket.
     */
    public static Basket getCurrentBasket() {
        return refBasketMgrImpl.get().getCurrentBasket();
    }

    /**
     * Returns the current basket of the current session customer. If the customer has currently
     * no basket, a new basket will be created for this customer.
     *
     * @return a basket which belongs to the current session customer.
     */
    public static Basket getCurrentOrNewBasket() {
        return refBasketMgrImpl.get().getCurrentOrNewBasket();
    }

    /**
     * Creates a new basket from the given order.
     *
     * @param order
     *            to create the basket from.
     * @return Basket
     *             a new basket created for the order.
     * @throws CreateBasketFromOrderException
     *             when basket cannot be created for the given order.
     */
    public static Basket createBasketFromOrder(Order order) throws CreateBasketFromOrderException {
        metricRegistry.meter("api.BasketMgr.createBasketFromOrder").mark();
        Calendar currentTime = (Calendar)Site.getCalendar().__impl();
        return refBasketMgrImpl.get().createBasketFromOrder((com.dralelor.beehive.bts.capi.orderprocess.fulfillment.Order) order.__impl(), currentTime);
    }

    /**
     * Checks that the current user may act on behalf of a customer and that the session customer is a guest or
     * authenticated; otherwise throws an IllegalStateException.
     *
     * @return the session customer
     */
    private static Customer checkAuthenticated() {
        BasketMgrImpl basketMgrImpl = refBasketMgrImpl.get();
        Preconditions.checkState(basketMgrImpl.authorizeCreateOrderOnBehalfOf(), "user not authorized to act on behalf of customer");
        Customer sessionCustomer = basketMgrImpl.ensureSessionCustomer();
        Preconditions.checkState(sessionCustomer.isAnonymous() || sessionCustomer.isAuthenticated(), "session customer must be authenticated");
        return sessionCustomer;
    }

    /**
     * Retrieves the sorted open baskets of the current session customer.
     *
     * @return a list of the open baskets belonging to this customer
     */
    public static List getBaskets() {
        Customer customer = checkAuthenticated();
        java.util.List baskets = getBaskets(customer);
        return (List) listFactory.get().wrap(baskets);
    }

    private static java.util.List getBaskets(Customer customer) {
        java.util.List baskets = refBasketPOFactory.get().getSortedBaskets(customer.getUUID(), BasketPOFactory.predicateOpenBaskets);
        return baskets;
    }

    /**
     * Creates an agent basket for the current session customer. The number of open baskets of the customer is
     * limited by a quota.
     *
     * @return an agent basket for the customer in the current session.
     * @see #deleteBasket(Basket)
     */
    public static Basket createAgentBasket() {
        Customer customer = checkAuthenticated();
        Quota.get(BasketMgrImpl.QUOTA_AGENT_MAX_OPEN_CUSTOMER_BASKETS).check(getBaskets(customer).size() + 1);
        com.dralelor.beehive.bts.capi.orderprocess.basket.Basket basket = refBasketMgrImpl.get().createAgentBasket(customer);
        return (Basket) refBasketFactory.get().wrap(basket);
    }

    /**
     * Invalidates the given basket of the current session customer.
     *
     * @param basket
     *            the basket to be deleted, must not be null
     * @see #createAgentBasket()
     */
    public static void deleteBasket(Basket basket) {
        Preconditions.checkNotNull(basket, "basket must not be null");
        Customer customer = checkAuthenticated();
        Preconditions.checkState(customer.getUUID().equals(basket.getCustomer().getID()), "basket not valid for customer");
        refOrderProcessMgrImpl.get().invalidateBasket(basket.__impl());
    }

}
