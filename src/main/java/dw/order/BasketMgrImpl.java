package dw.order;

import com.dralelor.beehive.bts.capi.orderprocess.OrderProcessMgr;
import com.dralelor.beehive.bts.capi.orderprocess.basket.BasketProvider;
import com.dralelor.beehive.bts.capi.orderprocess.basket.BasketTouchBehavior;
import com.dralelor.beehive.bts.capi.orderprocess.basket.CustomerBasketAccess;
import com.dralelor.beehive.bts.capi.orderprocess.basket.CustomerBasketAccessImpl;
import com.dralelor.beehive.core.capi.common.Status;
import com.dralelor.beehive.core.capi.currency.CurrencyMgr;
import com.dralelor.beehive.core.capi.domain.Domain;
import com.dralelor.beehive.core.capi.domain.DomainProvider;
import com.dralelor.beehive.core.capi.request.Session;
import com.dralelor.beehive.core.capi.request.SessionMgr;
import com.dralelor.beehive.core.capi.user.User;
import com.dralelor.component.foundation.acl.AccessControlMgr;
import com.dralelor.component.foundation.acl.ResourcePath;
import com.dralelor.component.foundation.acl.objpermission.FunctionalPermissionDefinition;
import com.dralelor.component.foundation.acl.objpermission.PermissionRegistry;
import com.dralelor.component.foundation.customer.Customer;
import com.google.common.base.Preconditions;

import java.util.Calendar;
import java.util.Objects;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;

/**
 * Non-API implementation of the basket manager.
 */
public class BasketMgrImpl {
    /**  The currency manager for the current site */
    @Autowired private CurrencyMgr currencyMgr;

    /** Provider required for determining the current domain */
    @Autowired private DomainProvider domainProvider;

    /**
     * The order process manager
     */
    @Autowired private OrderProcessMgr orderProcessMgr;

    /**
     * The factory for basket object creation
     */
    @Autowired private Basket.Factory basketFactory;

    /**
     * Session manager, used to read the current session.
     */
    @Autowired private SessionMgr sessionMgr;

    /**
     * The basket provider used to look up and create baskets.
     */
    @Autowired
    @Qualifier("basketTouchProvider")
    private BasketProvider basketTouchProvider;

    /**
     * Injected bean needed to determine if current user is allowed to perform operations to create and modify an agent
     * basket that belongs to a different customer.
     */
    @Autowired private PermissionRegistry permissionRegistry;

    /**
     * Injected bean needed to check whether current user is allowed to perform operations to create and modify an agent
     * basket that belongs to a different customer.
     */
    @Autowired private AccessControlMgr accessControlMgr;

    /**
     * Quota for limiting the number of open baskets for a customer.
     */
    public static final String QUOTA_AGENT_MAX_OPEN_CUSTOMER_BASKETS = "api.basket.agentMaxOpenCustomerBaskets";

    private BasketProvider basketTouchProvider() {
        return basketTouchProvider;
    }

    private SessionMgr sessionMgr() {
        return sessionMgr;
    }

    private OrderProcessMgr orderProcessMgr() {
        return orderProcessMgr;
    }

    /**
     * Returns the factory for basket object creation
     *
     * @return the factory for basket object creation
     */
    public Basket.Factory basketCreatorFactory() {
        return basketFactory;
    }

    /**
     * Utility function for wrapping the passed basket impl object.
     *
     * @param impl
     *            the impl object for the basket to instantiated and wrapped.
     * @return the wrapped basket.
     */
    private Basket wrap(com.dralelor.beehive.bts.capi.orderprocess.basket.Basket impl) {
        // The cast relies on the basket factory producing Basket wrappers.
        return (Basket) basketCreatorFactory().wrap(impl);
    }

    /**
     * Returns the basket for the given UUID. If there does not exist a basket for the given UUID, then null will be
     * returned.
     *
     * IMPORTANT: ensure that basket
     * - is not agent basket if not being in agent session
     * - customer and session customer matching, which includes: Basket has a customer which is not null
     * Never return a basket for which the session customer is different to the
     * session customer as it could allow access to data of other customers.
     */
    public Basket getBasket(String uuid) {
        // Baskets are looked up only within the current basket domain.
        Domain basketDomain = domainProvider.getBasketDomain();

        com.dralelor.beehive.bts.capi.orderprocess.basket.Basket basket = basketTouchProvider().getBasket(basketDomain, uuid);
        if (basket == null) {
            return null;
        } else if (isForbiddenBasketAccces(basket)) {
            // A forbidden basket is reported as null exactly like a missing one, so a caller
            // cannot tell that the UUID exists.
            return null;
        } else {
            return wrap(basket);
        }
    }

    /**
     * Returns the result of basket access restrictions
     *
     * @param basket Basket object to be checked
     * @return boolean
     */
    public final boolean isForbiddenBasketAccces(
            com.dralelor.beehive.bts.capi.orderprocess.basket.Basket basket) {
        /* ensure that basket is not invalidated */
        if (basket.getStatus() != 0) {
            // Any non-zero status makes the basket unusable, so invalidated baskets are never
            // returned.
            return true;
        }

        /* ensure that agent basket is not exposed */
        if (basket.isAgentBasket() && !isAgentSession()) {
            // An agent basket is visible only while a user is logged in to the session; a plain
            // customer session never sees it.
            return true;
        }

        /* Ensure that basket belongs to session customer */
        Customer basketCustomer = basket.getCustomer();
        if (basketCustomer == null) {
            // A basket without a customer cannot be matched to the session and is always refused.
            return true;
        }
        if (!isSessionCustomer(basketCustomer)) {
            return true;
        }

        // Reached only when the basket is active, visible in this session and owned by the session
        // customer.
        return false;
    }

    /**
     * Checks if given customer corresponds to session customer; a session customer might be
     * anonymous or authenticated.
     *
     * @param customer Customer to be checked
     * @return boolean
     */
    private boolean isSessionCustomer(Customer customer)
    {
        Customer sessionCustomer = getSessionCustomerGuestAuthenticatedOrNull();
        if (sessionCustomer == null)
        {
            // A registered customer who is neither anonymous nor authenticated has no session
            // customer here, so no basket matches.
            return false;
        }
        //both customers must be anonymous or both must not be
        if (sessionCustomer.isAnonymous() ^ customer.isAnonymous())
        {
            // As a result, a guest session never matches a registered customer's basket, nor the
            // reverse, whatever the UUIDs.
            return false;
        }
        String uuidCustomer = customer.getUUID();
        String uuidSessionCustomer = sessionCustomer.getUUID();
        return Objects.equals(uuidCustomer, uuidSessionCustomer);
    }

    /**
     * Returns the current guest/authenticated session customer or null if the session customer
     * is neither anonymous nor authenticated.
     *
     * @return Customer
     */
    private Customer getSessionCustomerGuestAuthenticatedOrNull()
    {
        // Throws if there is no session or no session customer rather than returning null.
        Customer sessionCustomer = ensureSessionCustomer();
        if (sessionCustomer.isAnonymous())
        {
            return sessionCustomer;
        }
        if (sessionCustomer.isAuthenticated())
        {
            return sessionCustomer;
        }
        // A registered customer who is not authenticated yields null, which makes
        // isSessionCustomer refuse every basket.
        return null;
    }

    /**
     * Retrieves the stored basket for the session customer.
     *
     * @return a basket which belongs to the current session customer or null if not such a basket exist
     * @see BasketMgr#getStoredBasket()
     */
    public Basket getStoredBasket() {
        Customer customer = ensureSessionCustomer();
        Domain basketDomain = domainProvider.getBasketDomain();
        com.dralelor.beehive.bts.capi.orderprocess.basket.Basket basket = basketTouchProvider().getStoredBasket(customer, basketDomain);
        return wrap(basket);
    }

    /**
     * Retrieves the existing basket of the session customer, or null if there is none.
     */
    public Basket getCurrentBasket() {
        Customer customer = ensureSessionCustomer();
        Domain basketDomain = domainProvider.getBasketDomain();
        com.dralelor.beehive.bts.capi.orderprocess.basket.Basket existingBasket = _getExistingBasket(customer, basketDomain);
        return wrap(existingBasket);
    }

     /**
     * Retrieves the existing basket of the session customer or creates a new one.
     */
    public Basket getCurrentOrNewBasket() {
        Customer customer = ensureSessionCustomer();
        Domain basketDomain = domainProvider.getBasketDomain();
        com.dralelor.beehive.bts.capi.orderprocess.basket.Basket existingBasket = _getExistingBasket(customer, basketDomain);
        if (existingBasket != null) {
            return wrap(existingBasket);
        } else {
            // Reached only when no existing basket is found; the new basket belongs to the session
            // customer in the basket domain.
            com.dralelor.beehive.bts.capi.orderprocess.basket.Basket createdBasket = basketTouchProvider().createBasket(customer, basketDomain);
            return wrap(createdBasket);
        }
    }

    /**
     * Retrieves the existing basket from the basket provider for given criteria.
     *
     * @param   customer    customer for which to return the basket.
     * @param   basketDomain    the basket domain of the basket.
     *
     * @return  Basket  the existing basket, or null.
     */
    private com.dralelor.beehive.bts.capi.orderprocess.basket.Basket _getExistingBasket(
                    Customer customer,
                    Domain basketDomain) {
        // A new access object is made for every lookup.
        CustomerBasketAccess storedBasketAccess = new CustomerBasketAccessImpl();
        com.dralelor.beehive.bts.capi.orderprocess.basket.Basket existingBasket = basketTouchProvider().getBasket(customer, basketDomain, storedBasketAccess);
        return existingBasket;
    }

    /**
     * @return true if a user is logged in to the current session
     */
    private boolean isAgentSession()
    {
        Session currentSession = Preconditions.checkNotNull(sessionMgr().getCurrentSession(), "executed without a session");
        // An agent session is any session with a logged-in user, whichever customer the session
        // carries.
        return currentSession.isUserLoggedIn();
    }

    /**
     * Retrieves the current session customer. Throws a NullPointerException if there is no session and an
     * IllegalArgumentException if the session has no customer.
     *
     * @return requested customer
     */
    Customer ensureSessionCustomer() {
        // NullPointerException when there is no session; IllegalArgumentException when the session
        // has no customer.
        Session currentSession = Preconditions.checkNotNull(sessionMgr().getCurrentSession(), "executed without a session");
        Customer customer = currentSession.getCustomer();
        Preconditions.checkArgument(customer != null, "session without customer");
        return customer;
    }

     /**
      * Creates a new basket from the given order.
      *
      * @param order The order which should be used for basket creation
      * @return The created basket
      * @throws CreateBasketFromOrderException if basket cannot be created for the specified order.
      *
      */
    public Basket createBasketFromOrder(com.dralelor.beehive.bts.capi.orderprocess.fulfillment.Order order, Calendar now) throws CreateBasketFromOrderException {
        //Validate if order can be used for basket creation
        Status validateCreateBasketForOrderEditState = orderProcessMgr().validateCreateBasketForOrderEdit(order, now);
        // Validation runs before anything is created, so a rejected order leaves no basket behind.
        // The status message and code are carried over into the exception.
        if (validateCreateBasketForOrderEditState.isError()) {
            throw new CreateBasketFromOrderException(validateCreateBasketForOrderEditState.getMessage(), validateCreateBasketForOrderEditState.getCode());
        }
        //create basket for editing order
        com.dralelor.beehive.bts.capi.orderprocess.basket.Basket basket = orderProcessMgr().createBasketForOrderEdit(order);
        //set basket's agent flag
        boolean isAgentSession = isAgentSession();
        // The agent flag follows the session: it is set when a user is logged in and cleared
        // otherwise.
        basket.setAgentBasket(isAgentSession);
        return wrap(basket);
    }

    /**
     * Checks if the current user is authorized to perform operations to create,
     * and modify agent basket that belong to a different customer.
     *
     * @return true if the current user is authorized to create and modify agent basket that belongs to a different
     * customer.
     */
    public boolean authorizeCreateOrderOnBehalfOf() {
        User user = sessionMgr.getCurrentSession().getUser();

        if (user == null) {
            // Without a logged-in user there is nobody to authorize, so permission is denied.
            return false;
        }
        FunctionalPermissionDefinition pd = permissionRegistry.getFunctionalPermissionDefinition("Create_Order_On_Behalf_Of");
        String site = domainProvider.getSiteID();
        // The permission's resource path is resolved for the current site ID.
        ResourcePath resourcePath = pd.getResourcePath(site);
        return accessControlMgr.authorize(user, resourcePath, pd.getPermission());
    }

    /**
     * Creates an agent basket for the given customer in the site currency.
     *
     * @param customer The customer the agent basket belongs to.
     * @return The Basket instance.
     */
    public com.dralelor.beehive.bts.capi.orderprocess.basket.Basket createAgentBasket(Customer customer) {
        com.dralelor.beehive.bts.capi.orderprocess.basket.Basket basket = orderProcessMgr.createBasket(customer, domainProvider.getBasketDomain(), getSiteCurrencyCode());
        // The agent flag makes isForbiddenBasketAccces hide this basket from sessions without a
        // logged-in user.
        basket.setAgentBasket(true);

        // write the basket ID into the session dictionary
        Session currentSession = sessionMgr.getCurrentSession();
        // Runs after the agent flag is set, so the basket recorded in the session is already an
        // agent basket.
        BasketTouchBehavior.writeBasketIDToSessionDict(basket, currentSession);

        return basket;
    }

    private String getSiteCurrencyCode() {
        // The currency comes from the site domain, while the basket itself is created in the
        // basket domain.
        return currencyMgr.getSiteCurrency(domainProvider.getSiteDomain()).getMnemonic();
    }
}
