package dw.order;

import com.codahale.metrics.MetricRegistry;
import com.codahale.metrics.Timer;
import com.dralelor.beehive.bts.capi.orderprocess.OrderInitializers;
import com.dralelor.beehive.bts.capi.orderprocess.OrderProcessMgr;
import com.dralelor.beehive.bts.internal.orderprocess.BasketValidator;
import com.dralelor.beehive.bts.internal.orderprocess.OrderInitializer;
import com.dralelor.beehive.bts.internal.orderprocess.fulfillment.OrderPO;
import com.dralelor.beehive.bts.internal.orderprocess.inventory.ItemNotAvailableException;
import com.dralelor.beehive.core.capi.common.CreateException;
import com.dralelor.beehive.core.capi.common.NullArgumentException;
import com.dralelor.beehive.core.capi.domain.Domain;
import com.dralelor.beehive.core.capi.domain.DomainProvider;
import com.dralelor.beehive.core.capi.domain.SystemObjectQueryMgr;
import com.dralelor.beehive.core.capi.domain.meta.MetaDataMgr;
import com.dralelor.beehive.core.capi.request.Request;
import com.dralelor.beehive.core.capi.request.RequestMgr;
import com.dralelor.beehive.core.capi.search.QueryLanguage;
import com.dralelor.beehive.core.internal.request.RequestConstants;
import com.dralelor.component.oms.shipping.ShippingOrderCreator;
import com.dralelor.component.search3.OrderSearchSettings;
import com.dralelor.component.search3.SearchClientOrderAttributeBuilder;
import com.dralelor.component.search3.SearchSvcSearchClient;
import com.dralelor.core.metric.MetricRegistryHolder;
import com.dralelor.core.script.annotations.ScriptQuotaRef;
import com.dralelor.core.script.capi.adapter.API;
import com.dralelor.core.script.capi.adapter.scriptobject.JSFunction;
import com.dralelor.kernel.spring.BeanRef;
import com.google.common.base.Preconditions;
import com.google.common.base.Throwables;

import dw.object.ObjectTypeDefinition;
import dw.system.Status;
import dw.util.Map;
import dw.util.SeekableIterator;

import javax.inject.Provider;

public class OrderMgr extends API {

    private static final SearchClientBuilder searchClientBuilder = new SearchClientBuilder();
    private static final MetricRegistry metricRegistry = MetricRegistryHolder.getRegistry();
    private static final Provider<ObjectTypeDefinition.Factory> objectTypeDefinitionFactory = new BeanRef<>(ObjectTypeDefinition.Factory.class);
    private static final Provider<Order.Factory> orderFactory = new BeanRef<>(Order.Factory.class);
    private static final Provider<Status.Factory> statusFactory = new BeanRef<>(Status.Factory.class);
    private static final Provider<OrderProcessMgr> orderProcessMgrRef = new BeanRef<>(OrderProcessMgr.class);
    private static final Provider<BasketValidator> basketValidatorRef = new BeanRef<>(BasketValidator.class);
    private static final Provider<ShippingOrderCreator> shippingOrderCreatorRef = new BeanRef<>(ShippingOrderCreator.class);
    private static final Provider<DomainProvider> domainProviderRef = new BeanRef<>(DomainProvider.class);
    private static final Provider<SystemObjectQueryMgr> systemObjectQueryMgrRef = new BeanRef<>(SystemObjectQueryMgr.class);
    private static final Provider<SeekableIterator.Factory> seekableIteratorFactory = new BeanRef<>(SeekableIterator.Factory.class);
    private static final Provider<RequestMgr> requestMgrRef = new BeanRef<>(RequestMgr.class);
    private static final Provider<MetaDataMgr> metaDataMgrRef = new BeanRef<>(MetaDataMgr.class);

    private static final String METRIC_QUERYORDERS = "ordermgr.queryorders.time";
    private static final String METRIC_SEARCHORDERS = "ordermgr.searchrders.time";
    private static final String METRIC_PROCESSORDERS = "ordermgr.processorders.time";

    // prevent instantiation
    private OrderMgr() {
    }

    /**
     * Retrieves order processing manager instance
     */
    static OrderProcessMgr orderProcessMgr() {
        return orderProcessMgrRef.get();
    }

    /**
     * Retrieves basket validator instance
     */
    static BasketValidator basketValidator() {
        return basketValidatorRef.get();
    }

    /**
     * Retrieves order factory instance
     */
    static Order.Factory orderFactory() {
        return orderFactory.get();
    }

    public static ObjectTypeDefinition describeOrder() {
        MetaDataMgr metaDataMgr = metaDataMgrRef.get();
        // Type definitions live in a domain derived from the order domain, not in the order domain
        // itself.
        Domain typeDomain = metaDataMgr.getTypeDefinitionDomain(getOrderDomain());

        return (ObjectTypeDefinition) objectTypeDefinitionFactory.get().wrap(metaDataMgr.getSystemObjectTypeDefinition(typeDomain, "Order"));
    }

    /**
     * Queries for orders
     *
     * @return First Order matching the query string.  Returns null if none are found.
     */
    @ScriptQuotaRef(name = "api.queryObjects")
    public static Order queryOrder(String queryString, Object... args) {
        metricRegistry.meter("debug.order-access.OrderMgr-queryOrder").mark();
        // try-with-resources stops the timer even when the query throws, so failed queries are
        // timed as well. The wrapping step is included in the time.
        try (Timer.Context ignored = metricRegistry.timer(METRIC_QUERYORDERS).time()) {
            return (Order) orderFactory().wrap((OrderPO) systemObjectQueryMgrRef.get().querySystemObject(QueryLanguage.DEFAULT, getOrderDomain().getDomainID(), "Order", queryString, args));
        }
    }

    /**
     * Retrieves the order identified by the given order number.
     *
     * @param order_number Number identifying the order to be retrieved.
     * @return Order or null.
     */
    public static Order getOrder(String order_number) {
        metricRegistry.meter("debug.order-access.OrderMgr-getOrder").mark();
        com.dralelor.beehive.bts.capi.orderprocess.fulfillment.Order capiOrder = orderProcessMgr().getOrder(order_number, getOrderDomain());
        return (Order) orderFactory().wrap(capiOrder);
    }

    /**
     * Queries for orders
     *
     * @param sortString  one of the attributes configured as sortable on the Order
     * @return SeekableIterator of Order if it matches the query string
     */
    @ScriptQuotaRef(name = "api.queryObjects")
    public static SeekableIterator queryOrders(String queryString, String sortString, Object... args) {
        try (Timer.Context ignored = metricRegistry.timer(METRIC_QUERYORDERS).time()) {
            return seekableIteratorFactory.get().ctorPI(systemObjectQueryMgrRef.get().queryAndSortSystemObjects(QueryLanguage.DEFAULT, getOrderDomain().getDomainID(), "Order", queryString, sortString, args));
        }
    }

    /**
     * The order domain is looked up on every call, not cached in a field.
     */
    private static Domain getOrderDomain() {
        return domainProviderRef.get().getOrderDomain();
    }

    /**
     * Queries for orders
     *
     * @param queryString the query string to execute
     * @param sortString  one of the attributes configured as sortable on the Order
     * @return SeekableIterator of Order if it matches the query string
     */
    @ScriptQuotaRef(name = "api.queryObjects")
    public static SeekableIterator queryOrders(Map<?, ?> queryString, String sortString) {
        try (Timer.Context ignored = metricRegistry.timer(METRIC_QUERYORDERS).time()) {
            // The script Map is unwrapped to its backing java.util.Map through a raw cast. Key and
            // value types are not checked here.
            return seekableIteratorFactory.get().ctorPI(systemObjectQueryMgrRef.get().queryAndSortSystemObjects(QueryLanguage.DEFAULT, getOrderDomain().getDomainID(), "Order", (java.util.Map) queryString.__impl(), sortString));
        }
    }

    /**
     * Queries for orders leveraging the Search Engine
     *
     * @return First Order matching the query string.  Returns null if none are found.
     */
    @ScriptQuotaRef(name = "api.queryObjects")
    public static Order searchOrder(String queryString, Object... args) {
        try (Timer.Context ignored = metricRegistry.timer(METRIC_SEARCHORDERS).time()) {
            // This differs from queryOrder only in that it passes the search client, which may be
            // null, and uses the search timer.
            return (Order) orderFactory().wrap((OrderPO) systemObjectQueryMgrRef.get().querySystemObject(QueryLanguage.DEFAULT, getOrderDomain().getDomainID(), "Order", queryString, __getSearchClient(), args));
        }
    }

    /**
     * Queries for orders leveraging the Search Engine
     *
     * @param queryString the query string to execute
     * @param sortString  one of the attributes configured as sortable on the Order
     * @return SeekableIterator of Order if it matches the query string
     */
    @ScriptQuotaRef(name = "api.queryObjects")
    public static SeekableIterator searchOrders(String queryString, String sortString, Object... args) {
        try (Timer.Context ignored = metricRegistry.timer(METRIC_SEARCHORDERS).time()) {
            return seekableIteratorFactory.get().ctorPI(systemObjectQueryMgrRef.get().queryAndSortSystemObjects(QueryLanguage.DEFAULT, getOrderDomain().getDomainID(), "Order", queryString, sortString, __getSearchClient(), args));
        }
    }

    public static SearchSvcSearchClient __getSearchClient() { return searchClientBuilder.getSearchClient(); }

    /**
     * Queries for orders leveraging the Search Engine
     *
     * @param queryString the query string to execute
     * @param sortString  one of the attributes configured as sortable on the Order
     * @return SeekableIterator of Order if it matches the query string
     */
    @ScriptQuotaRef(name = "api.queryObjects")
    public static SeekableIterator searchOrders(Map<?, ?> queryString, String sortString) {
        try (Timer.Context ignored = metricRegistry.timer(METRIC_SEARCHORDERS).time()) {
            return seekableIteratorFactory.get().ctorPI(systemObjectQueryMgrRef.get().queryAndSortSystemObjects(QueryLanguage.DEFAULT, getOrderDomain().getDomainID(), "Order", (java.util.Map) queryString.__impl(), sortString, __getSearchClient()));
        }
    }

    /**
     * Executes the given function for all Order objects that match the query
     * string. The parameters following the query string are substituted into
     * the query.
     */
    @ScriptQuotaRef(name = "api.queryObjects")
    public static void processOrders(JSFunction processFunction, String queryString, Object... args) {
        try (Timer.Context ignored = metricRegistry.timer(METRIC_PROCESSORDERS).time()) {
            // processOrders also passes the search client and runs under its own timer. That timer
            // covers every call to processFunction, not just the query.
            systemObjectQueryMgrRef.get().processSystemObjects(QueryLanguage.DEFAULT, getOrderDomain().getDomainID(), "Order", queryString, __getSearchClient(), processFunction, args);
        }
    }

    /**
     * Places an order.
     *
     * @param order Order to place.
     * @return Status
     */
    public static Status placeOrder(Order order) {
        // A null order throws here instead of producing an ERROR status. Failures of the place
        // call itself are turned into a Status.
        NullArgumentException.assertArgs("OrderMgr.placeOrder()", order);

        boolean orderPlaced;
        try {
            orderPlaced = orderProcessMgr().placeOrder((com.dralelor.beehive.bts.capi.orderprocess.fulfillment.Order) order.__impl());
        } catch (Throwable t) {
            return statusFactory.get().createERRORStatus(t.getMessage());
        }

        // A false result without an exception gets a fixed message, so callers can tell it apart
        // from a thrown failure.
        return orderPlaced ? statusFactory.get().createOKStatus() : statusFactory.get().createERRORStatus("Unable to place order.");
    }

    /**
     * Fails an order.
     *
     * @param order Order to fail.
     * @return Status
     */
    public static Status failOrder(Order order) {
        NullArgumentException.assertArgs("OrderMgr.failOrder()", order);

        try {
            orderProcessMgr().failOrder((com.dralelor.beehive.bts.capi.orderprocess.fulfillment.Order) order.__impl());
        } catch (Throwable t) {
            return statusFactory.get().createERRORStatus(t.getMessage());
        }

        return statusFactory.get().createOKStatus();
    }

    /**
     * Reverts order failure for an order.
     *
     * @param order Order to undo fail on.
     * @return Status
     */
    public static Status undoFailOrder(Order order) {
        // There is no null check. A null order throws NullPointerException at __impl(), which the
        // catch below turns into an ERROR status.
        try {

            return (Status) statusFactory.get().wrap(orderProcessMgrRef.get().undoFailOrder((com.dralelor.beehive.bts.capi.orderprocess.fulfillment.Order) order.__impl()));

        } catch (Exception t) {
            return statusFactory.get().createERRORStatus("Unable to undo fail order.");
        }
    }

    /**
     * Reverts canceled status of an order.
     *
     * @param order Order to undo cancellation on.
     * @return Status
     */
    public static Status undoCancelOrder(Order order) {
        try {
            // As in undoFailOrder, a null order or any Exception yields a fixed ERROR status,
            // while Errors propagate.
            return (Status) statusFactory.get().wrap(orderProcessMgrRef.get().undoCancelOrder((com.dralelor.beehive.bts.capi.orderprocess.fulfillment.Order) order.__impl()));
        } catch (Exception t) {
            return statusFactory.get().createERRORStatus("Unable to undo cancel order.");
        }
    }

    /**
     * Builds the order search client, or null if the search API is disabled.
     */
    private static class SearchClientBuilder {
        private final Provider<OrderSearchSettings> orderSearchSettings = new BeanRef<>(OrderSearchSettings.class);

        public SearchSvcSearchClient getSearchClient() {
            // Settings are read on every call, and a new client is built each time. A change to
            // the API flag therefore applies to the next query. When the API is disabled, null is
            // passed on to the query manager.
            return orderSearchSettings.get().isAPIEnabled() ? new SearchSvcSearchClient(new SearchClientOrderAttributeBuilder()) : null;
        }
    }

    /**
     * Creates all necessary shipping orders for an order.
     *
     * @param order Order to create shipping order for
     * @return Status
     */
    public static Status createShippingOrders(Order order) {
        try {
            ShippingOrderCreator shippingOrderCreationHandler = shippingOrderCreatorRef.get();
            // A null order fails at __impl() and comes back as an ERROR status with that
            // exception's message, not as a thrown exception.
            shippingOrderCreationHandler.createShippingOrdersForOrder((com.dralelor.beehive.bts.capi.orderprocess.fulfillment.Order) order.__impl(), true, null);
        } catch (Throwable t) {
            return statusFactory.get().createERRORStatus(t.getMessage());
        }

        return statusFactory.get().createOKStatus();
    }

    /**
     * Cancels order.
     *
     * @param order Order to cancel.
     * @return Status
     */
    public static Status cancelOrder(Order order) {
        // The meter is marked before the null check, so rejected null calls are counted too.
        metricRegistry.meter("api.OrderMgr.cancelOrder").mark();
        NullArgumentException.assertArgs("OrderMgr.cancelOrder()", order);

        // There is no try block here. Exceptions from cancelOrder reach the caller, and only the
        // returned Status is wrapped.
        com.dralelor.beehive.core.capi.common.Status status = orderProcessMgrRef.get().cancelOrder((com.dralelor.beehive.bts.capi.orderprocess.fulfillment.Order) order.__impl());

        return (Status) statusFactory.get().wrap(status);
    }

    /**
     * Creates a new Order for the given Basket
     *
     * @param basket Basket used to create the order
     * @return created Order
     * @throws CreateOrderException if the Basket can't be converted into
     *                              an Order. (e.g. items not available)
     */
    public static Order createOrder(Basket basket) throws CreateOrderException {
        // Same as the two-argument form, with orderNo null.
        return createOrder(basket, null);
    }

    /**
     * Creates a new Order for the given Basket
     *
     * @param basket  Basket used to create the order
     * @param orderNo orderNo for the created order
     * @return created Order
     * @throws CreateOrderException if the Basket can't be converted into
     *                              an Order. (e.g. items not available)
     */
    public static Order createOrder(Basket basket, String orderNo) throws CreateOrderException {

        // The null check comes before __impl() is called, so a missing basket raises
        // IllegalArgumentException rather than NullPointerException. This is unlike the
        // NullArgumentException used by placeOrder, failOrder and cancelOrder.
        Preconditions.checkArgument(basket != null, "Mandatory argument 'Basket' not provided.");
        com.dralelor.beehive.bts.capi.orderprocess.basket.Basket capiBasket = (com.dralelor.beehive.bts.capi.orderprocess.basket.Basket) basket.__impl();

        // An invalid basket is rejected before any order is created, so there is nothing to roll
        // back yet.
        if (!basketValidator().isBasketValid(capiBasket)) {
            throw new CreateOrderException();
        }

        try {
            OrderInitializer initializer = getOrderInitializerForRequestType();
            com.dralelor.beehive.bts.capi.orderprocess.fulfillment.Order capiOrder = orderProcessMgr().createOrder(capiBasket, orderNo, initializer);
            return (Order) orderFactory().wrap(capiOrder);
        } catch (ItemNotAvailableException t) {
            orderProcessMgr().markTransactionRollbackOnly();
            throw new CreateOrderException();
        } catch (Throwable t) {
            orderProcessMgr().markTransactionRollbackOnly();
            Throwables.propagate(t);
            // Throwables.propagate always throws, so this return is never reached. It only
            // satisfies the compiler.
            return null;
        }
    }


    /**
     * Retrieves appropriate order initializer based on current request type
     */
    private static OrderInitializer getOrderInitializerForRequestType() {
        Request request = requestMgrRef.get().getRequest();

        // Only a storefront request that is not a Business Manager request initializes the order
        // from the session. Every other request type initializes it from the basket alone.
        if ((request.getRequestType() == RequestConstants.RequestType.STOREFRONT) && !request.isBusinessManagerRequest()) {
            return OrderInitializers.fromSession();
        }

        return OrderInitializers.fromBasket();
    }

    /**
     * Creates a order sequence no.
     *
     * @return Order Sequence No
     */
    public static String createOrderSequenceNo() {
        try {
            return orderProcessMgr().createOrderSequenceNo();
        } catch (Exception e) {
            // Exceptions are wrapped in CreateException with the cause kept. Errors are not
            // caught.
            throw new CreateException("Order No could not be created.", e);
        }
    }

    /**
     * Creates an order no.
     *
     * @return Order No
     */
    public static String createOrderNo() {
        try {
            return orderProcessMgr().createOrderNo();
        } catch (Exception e) {
            // Same message and wrapping as createOrderSequenceNo, so the message alone does not
            // show which of the two failed.
            throw new CreateException("Order No could not be created.", e);
        }
    }


}
