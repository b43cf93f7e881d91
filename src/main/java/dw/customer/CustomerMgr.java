package dw.customer;

import com.codahale.metrics.MetricRegistry;
import com.codahale.metrics.Timer;
import com.dralelor.beehive.core.capi.common.NullArgumentException;
import com.dralelor.beehive.core.capi.domain.Domain;
import com.dralelor.beehive.core.capi.domain.DomainProvider;
import com.dralelor.beehive.core.capi.domain.SystemObjectQueryMgr;
import com.dralelor.beehive.core.capi.domain.meta.MetaDataMgr;
import com.dralelor.beehive.core.capi.log.Logger;
import com.dralelor.beehive.core.capi.request.Request;
import com.dralelor.beehive.core.capi.request.Session;
import com.dralelor.beehive.core.capi.search.QueryLanguage;
import com.dralelor.beehive.core.capi.user.InvalidLoginException;
import com.dralelor.beehive.core.capi.user.LoginNotUniqueException;
import com.dralelor.component.foundation.customer.AuthStatus;
import com.dralelor.component.foundation.customer.CustomerGDPRService;
import com.dralelor.component.foundation.customer.LogoutResultContainer;
import com.dralelor.component.foundation.customer.ProfileImpl;
import com.dralelor.component.foundation.customer.group.CustomerGroupMgr;
import com.dralelor.component.foundation.customer.list.CustomerListMgr;
import com.dralelor.component.search3.CustomerSearchSettings;
import com.dralelor.component.search3.SearchClientProfileAttributeBuilder;
import com.dralelor.component.search3.SearchSvcSearchClient;
import com.dralelor.core.metric.MetricRegistryHolder;
import com.dralelor.core.script.annotations.ScriptQuotaRef;
import com.dralelor.core.script.capi.adapter.API;
import com.dralelor.core.script.capi.adapter.scriptobject.JSFunction;
import com.dralelor.kernel.spring.BeanRef;

import dw.object.ObjectTypeDefinition;
import dw.util.Collection;
import dw.util.Map;
import dw.util.SeekableIterator;

/**
    Main entry point into Customer processing. This type allows access to customers.
 * @see com.dralelor.component.foundation.customer.CustomerMgr
 *
 */
public class CustomerMgr
    extends API
{
    /**
     * Each collaborator is fetched through get() at the point of use, so none of them is held as
     * an instance field. The class has no instance state.
     */
    private static final BeanRef<SystemObjectQueryMgr> systemObjectQueryMgr = new BeanRef<SystemObjectQueryMgr>(SystemObjectQueryMgr.class);
    private static final BeanRef<CustomerListMgr> customerListMgr = new BeanRef<CustomerListMgr>(CustomerListMgr.class);
    private static final BeanRef<CustomerGroupMgr> customerGroupMgr = new BeanRef<CustomerGroupMgr>(CustomerGroupMgr.class);
    private static final BeanRef<CustomerSearchSettings> customerSearchSettings = new BeanRef<>(CustomerSearchSettings.class);
    private static final BeanRef<com.dralelor.component.foundation.customer.CustomerMgr> customerMgr = new BeanRef<com.dralelor.component.foundation.customer.CustomerMgr>(com.dralelor.component.foundation.customer.CustomerMgr.class);
    private static final BeanRef<DomainProvider> domainProvider = new BeanRef<DomainProvider>(DomainProvider.class);
    private static final BeanRef<MetaDataMgr> metaDataMgr = new BeanRef<>(MetaDataMgr.class);
    private static final BeanRef<ObjectTypeDefinition.Factory> objectTypeDefinitionFactory = new BeanRef<ObjectTypeDefinition.Factory>(ObjectTypeDefinition.Factory.class);
    private static final BeanRef<Profile.Factory> profileFactory = new BeanRef<Profile.Factory>(Profile.Factory.class);
    private static final BeanRef<Collection.Factory> collectionFactory = new BeanRef<Collection.Factory>(Collection.Factory.class);
    private static final BeanRef<Customer.Factory> customerFactory = new BeanRef<Customer.Factory>(Customer.Factory.class);
    private static final BeanRef<AuthenticationStatus.Factory> authStatusFactory = new BeanRef<AuthenticationStatus.Factory>(AuthenticationStatus.Factory.class);
    private static final BeanRef<CustomerGroup.Factory> customerGroupFactory = new BeanRef<CustomerGroup.Factory>(CustomerGroup.Factory.class);
    private static final BeanRef<CustomerList.Factory> customerListFactory = new BeanRef<CustomerList.Factory>(CustomerList.Factory.class);
    private static final BeanRef<SeekableIterator.Factory> seekableIteratorFactory = new BeanRef<SeekableIterator.Factory>(SeekableIterator.Factory.class);
    private static final BeanRef<CustomerGDPRService> customerGdprService = new BeanRef<>(CustomerGDPRService.class);

    /**
     * MetricRegistry.timer(name) returns the timer already registered under that name, or
     * registers one on first use. Repeated calls therefore accumulate into the same timer.
     */
    private static final MetricRegistry metricRegistry = MetricRegistryHolder.getRegistry();
    /**
     * This is shared by every call. getSearchClient() reads the search setting again on each call,
     * so a change to that setting applies to the next query.
     */
    private static SearchClientBuilder searchClientBuilder = new SearchClientBuilder();

    /**
     * queryProfile and both queryProfiles overloads record into this one timer, so its numbers mix
     * single lookups and iterator queries.
     */
    private static final String METRIC_QUERYPROFILES = "customermgr.queryprofiles.time";
    private static final String METRIC_PROCESSPROFILES = "customermgr.processprofiles.time";
    /**
     * Only the search* methods record here. processProfiles has its own timer even though it also
     * passes the search client.
     */
    private static final String METRIC_SEARCHPROFILES = "customermgr.searchprofiles.time";

    /**
     * All members are static, so the class is never instantiated.
     */
    private CustomerMgr() {}

    /**
        Returns the customer list of the organization domain with the given ID.
         *
        @param id
            the id of the customer list
        @return the customer list.
    
    	@see com.dralelor.component.foundation.customer.list.CustomerList
    	@see com.dralelor.component.foundation.customer.list.CustomerListMgr#getCustomerList(com.dralelor.beehive.core.capi.domain.Domain, String)
         *
    **/
    public static CustomerList getCustomerList(final String id)
    {
        // The list is looked up in the organization domain, unlike getSiteCustomerList, which uses
        // the site domain.
        return (CustomerList) customerListFactory.get().wrap(customerListMgr.get().getCustomerList(domainProvider.get().getOrganizationDomain(), id));
    }

    /**
        Returns the customer list of the current site.
         *
        @return the customer list for the current site.
    
    	@see com.dralelor.component.foundation.customer.list.CustomerList
    	@see com.dralelor.component.foundation.customer.list.CustomerListMgr#getSiteCustomerList(com.dralelor.beehive.core.capi.domain.Domain)
     *
    **/
    public static CustomerList getSiteCustomerList()
    {
        return (CustomerList) customerListFactory.get().wrap(customerListMgr.get().getSiteCustomerList(domainProvider.get().getSiteDomain()));
    }

    /**
        Returns the object type definition of the {@link Profile} system object type.
         *
        @return the object type definition.
     *
    **/
    public static ObjectTypeDefinition describeProfileType()
    {
        // Profile's type definition lives in the type-definition domain that belongs to the
        // customer domain, not in the customer domain itself.
        Domain customerDomain = domainProvider.get().getCustomerDomain();
        Domain typeDomain = metaDataMgr.get().getTypeDefinitionDomain(customerDomain);

        return (ObjectTypeDefinition) objectTypeDefinitionFactory.get().wrap(metaDataMgr.get().getSystemObjectTypeDefinition(typeDomain, "Profile"));
    }

    /**
        Returns the number of registered customers in the current customer list.
         *
        @return the customer count.
     *
    **/
    public static int getRegisteredCustomerCount()
    {
        // The count covers the customer list of the current domain context.
        return customerListMgr.get().getCustomerCount(domainProvider.get().getCustomerList());
    }

    /**
        Returns <code>true</code> if the password is acceptable for the current customer list.
         *
        @param password
            the password.
        @return <code>true</code> if the password is acceptable for the current customer list.
     *
    **/
    public static boolean isAcceptablePassword(final String password)
    {
        final com.dralelor.component.foundation.customer.list.CustomerList customerList = domainProvider.get().getCustomerList();
        // Acceptability is judged against the current customer list, so the same password can give
        // different results under different lists.
        return customerMgr.get().isAcceptablePassword(password, customerList);
    }

    /**
        Returns <code>true</code> when the password of the specified login has expired.
         *
        @param login
            the customer login.
        @return <code>true</code> when the password of the specified login has expired.
     *
    **/
    public static boolean isPasswordExpired(final String login)
    {
        final com.dralelor.component.foundation.customer.list.CustomerList customerList = domainProvider.get().getCustomerList();
        // Expiry is checked against the current customer list only.
        return customerMgr.get().isPasswordExpired(login, customerList);
    }

    /**
        Returns the password constraints.
         *
        @return the password constraints.
     *
    **/
    public static CustomerPasswordConstraints getPasswordConstraints()
    {
        return new CustomerPasswordConstraints();
    }

    /**
        Returns the profile of the customer with the given customer number.
         *
        @param customerNumber
            the customer number.
        @return the profile, or null if there is no such customer.
     *
    **/
    public static Profile getProfile(final String customerNumber)
    {
        Profile profile = null;
        // The lookup covers only the current customer list.
        final com.dralelor.component.foundation.customer.list.CustomerList list = domainProvider.get().getCustomerList();
        final com.dralelor.component.foundation.customer.Customer customer = customerMgr.get().getCustomerByCustomerNo(customerNumber, list);

        // An unknown customer number yields null, not an exception.
        if (customer != null)
        {
            profile = (Profile) profileFactory.get().wrap(customer.getProfile());
        }

        return profile;
    }

    /**
    Returns the profile that matches the specified query.
    *
    @param queryString 
        the queryString.
    @param args 
        the query arguments.
    @return the profile that matches the specified query.
     *
   */
    @ScriptQuotaRef(name = "api.queryObjects")
    public static Profile queryProfile(final String queryString, final Object... args)
    {
        final Domain customerDomain = domainProvider.get().getCustomerDomain();
        // try-with-resources closes the context on success and on exception. The timer records the
        // duration of failed queries too.
        try (final Timer.Context c = metricRegistry.timer(METRIC_QUERYPROFILES).time())
        {
            // The query result is cast to ProfileImpl before wrapping. A query that yields some
            // other object type fails here with ClassCastException.
            return (Profile) profileFactory.get().wrap((ProfileImpl) systemObjectQueryMgr.get().querySystemObject(QueryLanguage.DEFAULT, customerDomain.getDomainID(), "Profile", queryString, args));
        }
    }

    /**
    Processes the profiles matching the specified query using the specified process function.
    *
    @param processFunction 
        the function to process the objects.
    @param queryString 
        the queryString.
    @param args 
        the query arguments.
     *
   */
    @ScriptQuotaRef(name = "api.queryObjects")
    public static void processProfiles(final JSFunction processFunction, final String queryString,
                                       final Object... args)
    {
        final Domain customerDomain = domainProvider.get().getCustomerDomain();
        try (final Timer.Context c = metricRegistry.timer(METRIC_PROCESSPROFILES).time())
        {
            // The search client is passed here, so profile processing goes through the search
            // service whenever the customer search API is enabled. When it is disabled the
            // argument is null.
            systemObjectQueryMgr.get().processSystemObjects(QueryLanguage.DEFAULT, customerDomain.getDomainID(), "Profile", queryString, searchClientBuilder.getSearchClient(), processFunction, args);
        }
    }

   /**
    Returns an iterator over the profiles matching the specified queryString, sorted by the sort string.
    *
    @param queryString 
        the query.
    @param sortString 
        the sort string.
    @param args 
        the query arguments.
    @return the profiles matching the specified queryString.
     *
   */
    @ScriptQuotaRef(name = "api.queryObjects")
    public static SeekableIterator queryProfiles(final String queryString, final String sortString,
                                                 final Object... args)
    {
        final Domain customerDomain = domainProvider.get().getCustomerDomain();
        try (final Timer.Context c = metricRegistry.timer(METRIC_QUERYPROFILES).time())
        {
            // The null in the search-client position keeps queryProfiles on the plain
            // system-object query, even when the customer search API is enabled. searchProfiles
            // differs only in that argument and in its timer.
            return seekableIteratorFactory.get().ctorPI(
                systemObjectQueryMgr.get().queryAndSortSystemObjects(QueryLanguage.DEFAULT,
                    customerDomain.getDomainID(), "Profile", queryString, sortString,
                    null, args));
        }
    }

   /**
    Returns an iterator over the profiles matching the specified attributes and values, sorted by the sort string.
    *
    @param attributeAndValues 
        the attributes and values to match.
    @param sortString 
        the sort string.
    @return the profiles matching the specified attributes and values.
     *
   */
    @ScriptQuotaRef(name = "api.queryObjects")
    public static SeekableIterator queryProfiles(final Map attributeAndValues, final String sortString)
    {
        final Domain customerDomain = domainProvider.get().getCustomerDomain();
        try (final Timer.Context c = metricRegistry.timer(METRIC_QUERYPROFILES).time())
        {
            // attributeAndValues must not be null, since __impl() is called on it. Its underlying
            // map is treated as String-keyed through an unchecked cast, so non-String keys are
            // only caught further down, if at all.
            return seekableIteratorFactory.get().ctorPI(
                systemObjectQueryMgr.get().queryAndSortSystemObjects(QueryLanguage.DEFAULT,
                customerDomain.getDomainID(), "Profile", (java.util.Map<String, ?>) attributeAndValues.__impl(), sortString, null));
        }
    }

    /**
    Returns the profile that matches the specified query, using the search client if the customer search API is enabled.
    *
    @param queryString 
        the queryString.
    @param args 
        the query arguments.
    @return the profile that matches the specified query.
     *
   */
    @ScriptQuotaRef(name = "api.queryObjects")
    public static Profile searchProfile(final String queryString, final Object... args)
    {
        final Domain customerDomain = domainProvider.get().getCustomerDomain();
        try (final Timer.Context c = metricRegistry.timer(METRIC_SEARCHPROFILES).time())
        {
            // This is the same query as queryProfile except that it passes the search client and
            // records under the search timer. The same ClassCastException rule applies to the
            // result.
            return (Profile) profileFactory.get().wrap((ProfileImpl) systemObjectQueryMgr.get().querySystemObject(QueryLanguage.DEFAULT, customerDomain.getDomainID(), "Profile", queryString, searchClientBuilder.getSearchClient(), args));
        }
    }


   /**
    Returns an iterator over the profiles matching the specified queryString, using the search client if the customer search API is enabled.
    *
    @param queryString 
        the queryString.
    @param sortString 
        the sort string.
    @param args 
        the query arguments.
    @return the profiles matching the specified query.
     *
   */
    @ScriptQuotaRef(name = "api.queryObjects")
    public static SeekableIterator searchProfiles(final String queryString, final String sortString, final Object... args)
    {
        final Domain customerDomain = domainProvider.get().getCustomerDomain();
        try (final Timer.Context c = metricRegistry.timer(METRIC_SEARCHPROFILES).time())
        {
            return seekableIteratorFactory.get().ctorPI(
                systemObjectQueryMgr.get().queryAndSortSystemObjects(QueryLanguage.DEFAULT,
                customerDomain.getDomainID(), "Profile", queryString, sortString, searchClientBuilder.getSearchClient(), args));
        }
    }

   /**
    Returns an iterator over the profiles matching the specified attributes and values, using the search client if the customer search API is enabled.
    *
    @param attributeAndValues 
        the attributes and values to match.
    @param sortString 
        the sort string.
    @return the profiles matching the specified attributes and values.
     *
   */
    @ScriptQuotaRef(name = "api.queryObjects")
    public static SeekableIterator searchProfiles(final Map attributeAndValues, final String sortString)
    {
        final Domain customerDomain = domainProvider.get().getCustomerDomain();
        try (final Timer.Context c = metricRegistry.timer(METRIC_SEARCHPROFILES).time())
        {
            // The attribute map follows the same rule as in queryProfiles(Map, String): it must
            // not be null and its keys are assumed to be Strings.
            return seekableIteratorFactory.get().ctorPI(
                systemObjectQueryMgr.get().queryAndSortSystemObjects(QueryLanguage.DEFAULT,
                customerDomain.getDomainID(), "Profile", (java.util.Map<String, ?>) attributeAndValues.__impl(),
                sortString, searchClientBuilder.getSearchClient()));
        }
    }

    /**
     * Callers must accept a null client. A null client means the query managers fall back to the
     * path used when no client is given.
     */
    private static class SearchClientBuilder
    {
        // returns null when the customer search API is disabled
        public SearchSvcSearchClient getSearchClient()
        {
            // A new client is built on every enabled call, so no client state carries over between
            // queries.
            if (customerSearchSettings.get().isAPIEnabled())
            {
                return new SearchSvcSearchClient(new SearchClientProfileAttributeBuilder());
            }
            return null;
        }
    }

    /**
        Returns all customer groups of the campaign domain.
         *
        @return collection of customer groups.
     *
    **/
    public static Collection getCustomerGroups()
    {
    	// Customer groups are read from the campaign domain, not from the customer domain.
    	final Domain campaignDomain = domainProvider.get().getCampaignDomain();

    	return (Collection) collectionFactory.get().wrap(customerGroupMgr.get().getCustomerGroups(campaignDomain));
    }

    /**
        Returns a customer group with the given ID.
         * 
        @param id
            the id.
        @return the customer group.
     *
    **/
    public static CustomerGroup getCustomerGroup(final String id)
    {
        // A null id is rejected before the campaign domain is resolved.
        NullArgumentException.assertArgs("CustomerMgr.getCustomerGroup()", id);

        final Domain campaignDomain = domainProvider.get().getCampaignDomain();

    	return (CustomerGroup) customerGroupFactory.get().wrap(customerGroupMgr.get().getCustomerGroup(id, campaignDomain));
    }

    /**
        Retrieves the customer by external profile; if not found, a new customer with this external profile is created.
         * @param authenticationProviderID
            the external Identity provider id.
        @param externalID
            the external profile that identifies the Customer.
        @return Customer associated with external profile, or null if creation failed
     *
    **/
    @ScriptQuotaRef(name = "api.dw.customer.CustomerMgr.createCustomer()")
    public static Customer createExternallyAuthenticatedCustomer(final String authenticationProviderID, final String externalID)
    {
        try
        {
            // An existing link between this provider ID and external ID is returned as-is. A new
            // customer is created only when no link exists.
            com.dralelor.component.foundation.customer.Customer extCustomer = customerMgr.get().getExternallyAuthenticatedCustomer(authenticationProviderID, externalID);

            if (null == extCustomer)
            {
                // New customers always go into the customer list of the current domain.
                final com.dralelor.component.foundation.customer.list.CustomerList currentCustomerList = domainProvider.get().getCustomerList();

                // login is autogenerated from the current time
                extCustomer = customerMgr.get().createCustomer("" + System.currentTimeMillis(), currentCustomerList);

                // createCustomer may return null. In that case no external profile is attached,
                // and the null customer is passed on to wrap.
                if (extCustomer != null)
                {
                    // The external profile is attached only after the customer exists. A later
                    // call with the same IDs then finds this customer through
                    // getExternallyAuthenticatedCustomer.
                    extCustomer.createExternalProfile(authenticationProviderID, externalID);
                }
            }

            return (Customer) customerFactory.get().wrap(extCustomer);
        }
        catch (LoginNotUniqueException e)
        {
            Logger.error(CustomerMgr.class, "Could not create an externally authenticated customer due to non-unique autogenerated login", e);
        }
        catch (InvalidLoginException e)
        {
            Logger.error(CustomerMgr.class, "Could not create an externally authenticated customer due to invalid autogenerated login", e);
        }

        return null;
    }

    /**
        Gets the externally authenticated customer profile, if one exists for provided authentication provider ID and external ID.
         * @param authenticationProviderID
            the external Identity provider id.
        @param externalID
            the external profile that identifies the Customer.
        @return The externally authenticated customer profile associated with the provided Authentication Provider and external ID,
  			null if no Customer is found.
     *
    **/
    public static Profile getExternallyAuthenticatedCustomerProfile(final String authenticationProviderID,
        final String externalID)
    {
        // A missing link yields null and creates nothing, unlike
        // createExternallyAuthenticatedCustomer.
        final com.dralelor.component.foundation.customer.Customer customer = customerMgr.get().getExternallyAuthenticatedCustomer(authenticationProviderID, externalID);

        if (null != customer)
        {
            return (Profile) profileFactory.get().wrap(customer.getProfile());
        }
        return null;
    }

    /**
        Logs in the customer identified by the external profile.
         * @param authenticationProviderID
            the external Identity provider id.
        @param externalID
            the external profile that identifies the Customer.
        @param rememberMe
            whether the customer should be remembered
        @return The logged in customer, or null
     *
    **/
    public static Customer loginExternallyAuthenticatedCustomer(final String authenticationProviderID, final String externalID,
        final Boolean rememberMe)
    {

        // The flag is always true for this entry point. The named local only labels the positional
        // boolean in the call below.
        final boolean consumedExternallyAuthenticatedToken = true;

        // The login is bound to the session of the current request.
        final com.dralelor.component.foundation.customer.Customer customer =
            customerMgr.get().loginExternallyAuthenticatedCustomer(authenticationProviderID, externalID, rememberMe,
                Request.getCurrent().getSession(), consumedExternallyAuthenticatedToken);

        // A failed login returns null rather than throwing.
        if (null != customer)
        {
            return (Customer) customerFactory.get().wrap(customer);
        }
        return null;
    }

    /**
        Creates the customer with password.
         * @param login
            the login.
        @param password
            the password.
        @return the newly created customer.
     *
    **/
    @ScriptQuotaRef(name = "api.dw.customer.CustomerMgr.createCustomer()")
    public static Customer createCustomer(final String login, final String password)
    {
        return createCustomer(login, password, null);
    }

    /**
        Creates the customer with password.
         * @param login
            the login.
        @param password
            the password.
        @param customerNo
            the customer No.
        @return the newly created customer.
     *
    **/
    @ScriptQuotaRef(name = "api.dw.customer.CustomerMgr.createCustomer()")
    public static Customer createCustomer(final String login, final String password, final String customerNo)
    {
        // Only login and password are mandatory. A null customerNo selects the two-argument
        // createCustomer below.
        NullArgumentException.assertArgs("CustomerMgr.createCusstomer(String, String, String)", login, password);

        final com.dralelor.component.foundation.customer.list.CustomerList list = domainProvider.get().getCustomerList();
        com.dralelor.component.foundation.customer.Customer customer;
        try
        {
            if (null == customerNo)
            {
                customer = customerMgr.get().createCustomer(login, list);
            }
            else
            {
                // The customer number is trimmed before use, so " C100 " is stored as "C100".
                customer = customerMgr.get().createCustomer(login, customerNo.trim(), list);
            }

            // The password is set only after the customer record has been created.
            customerMgr.get().setPassword(customer, password);
            return (Customer) customerFactory.get().wrap(customer);
        }
        catch (Exception e)
        {
            Logger.error(CustomerMgr.class, "Failed to create a customer: {}", e.getMessage());
            throw new RuntimeException(e);
        }
    }

    /**
        Logs out and removes the customer.
         * @param customer
            the customer to remove.
     *
    **/
    @ScriptQuotaRef(name = "api.dw.customer.CustomerMgr.removeCustomer()")
    public static void removeCustomer(final Customer customer)
    {
        NullArgumentException.assertArgs("CustomerMgr.removeCustomer(Customer)", customer);

        // Deletion requires both a registered and an authenticated customer. Both checks run
        // before any logout or removal takes place.
        if (!customer.isRegistered())
        {
            throw new RuntimeException("Unregistered customer cannot be deleted");
        }

        if (!customer.isAuthenticated())
        {
            throw new RuntimeException("Unauthenticated customer cannot be deleted");
        }

        // Logout comes first and passes rememberMe as false, so the session is logged out before
        // the customer record is removed.
        customerMgr.get().logoutCustomer(false, true);
        customerMgr.get().removeCustomer((com.dralelor.component.foundation.customer.Customer) customer.__impl());
    }

    /**
        Returns a customer for a given login.
         * @param login the login of the customer. 
            Will be searched in the current CustomerList.
        @return the customer found.
     *
    **/
    public static Customer getCustomerByLogin(final String login)
    {
        NullArgumentException.assertArgs("CustomerMgr.getCustomerByLogin(String)", login);

        com.dralelor.component.foundation.customer.Customer customer = null;
        final com.dralelor.component.foundation.customer.list.CustomerList list = domainProvider.get().getCustomerList();

        // When the current domain has no customer list, no lookup happens and the null customer is
        // passed to wrap.
        if (list != null)
        {
            customer = customerMgr.get().getCustomerByLogin(login, list);
        }

        return (Customer) customerFactory.get().wrap(customer);
    }

    /**
        Returns a customer for a given customer number.
         * 
        @param customerNumber
            the customer number.
        @return the customer found.
     *
    **/
    public static Customer getCustomerByCustomerNumber(final String customerNumber)
    {
        NullArgumentException.assertArgs("CustomerMgr.getCustomerByCustomerNumber(String)", customerNumber);

        com.dralelor.component.foundation.customer.Customer customer = null;
        final com.dralelor.component.foundation.customer.list.CustomerList list = domainProvider.get().getCustomerList();

        // The same null-list rule applies as in getCustomerByLogin.
        if (list != null)
        {
            customer = customerMgr.get().getCustomerByCustomerNo(customerNumber, list);
        }

        return (Customer) customerFactory.get().wrap(customer);
    }

    /**
        Authenticates the customer with the credentials provided and logs in.
         * @param login
            the login credential of the customer.
        @param password
            the password credential of the customer.
        @param rememberMe
            whether the customer should be remembered. If <code>null</code> it defaults to <code>false</code>.
        @return the customer.
     *
    **/
    @Deprecated
    public static Customer loginCustomer(final String login, final String password, final Boolean rememberMe)
    {
        NullArgumentException.assertArgs("CustomerMgr.loginCustomer(String, String, Boolean)", login, password);

        // A null rememberMe is treated as false.
        final Boolean effRememberMe = (rememberMe == null ? Boolean.FALSE : rememberMe);
        final Session session = Request.getCurrent().getSession();
    	// The one-step login passes true as the last argument to authenticate, while
    	// authenticateCustomer passes false. The two paths into login therefore differ in that
    	// argument.
    	final AuthStatus authStatus = customerMgr.get().authenticate(login, password, session, true);
        // The result is wrapped without a null check, unlike loginCustomer(AuthenticationStatus,
        // Boolean), which returns null explicitly.
        final com.dralelor.component.foundation.customer.Customer customer = customerMgr.get().login(authStatus, session, effRememberMe, true);
        return (Customer) customerFactory.get().wrap(customer);
    }

    /**
        Authenticates Customer using the credentials provided and returns an AuthenticationStatus.
         * @param login
            the login credential of the customer.
        @param password
            the password credential of the customer.
        @return the AuthenticationStatus of the authentication request.
     *
    **/
    public static AuthenticationStatus authenticateCustomer(final String login, final String password)
    {
        // Both credentials must be non-null. The check runs before the session is read.
        NullArgumentException.assertArgs("CustomerMgr.authenticateCustomer(String, String, boolean)", login, password);

        final Session session = Request.getCurrent().getSession();
    	// The status is tied to the current request's session. It is meant to be handed to
    	// loginCustomer(AuthenticationStatus, Boolean).
    	final AuthStatus status = customerMgr.get().authenticate(login, password, session, false);
        return (AuthenticationStatus) authStatusFactory.get().wrap(status);
    }

    /**
        Logs in the previously authenticated customer.
         * @param authenticationStatus
            the AuthenticationStatus of the authentication request.
        @param rememberMe
            whether the customer should be remembered. If <code>null</code> it defaults to <code>false</code>.
        @return the logged in Customer, or null.
     *
    **/
    public static Customer loginCustomer(final AuthenticationStatus authenticationStatus, final Boolean rememberMe)
    {
        // Only the status is mandatory. A null rememberMe is replaced with false below.
        NullArgumentException.assertArgs("CustomerMgr.loginCustomer(AuthenticationStatus, Boolean)", authenticationStatus);

        final Boolean effRememberMe = (rememberMe == null ? Boolean.FALSE : rememberMe);
        final Session session = Request.getCurrent().getSession();
    	// __impl() must yield an AuthStatus, which holds for a status returned by
    	// authenticateCustomer.
    	final com.dralelor.component.foundation.customer.Customer customer = customerMgr.get().login((AuthStatus) authenticationStatus.__impl(), session, effRememberMe, true);
    	if (null != customer)
    	{
    		return (Customer) customerFactory.get().wrap(customer);
    	}
    	return null;
    }

    /**
        Logs out the currently logged in customer.
         *
        @param rememberMe
            whether the customer should stay remembered. If <code>null</code> it defaults to <code>false</code>.
        @return the new customer resulting from the logout operation.
     *
    **/
    public static Customer logoutCustomer(final Boolean rememberMe)
    {
        Boolean effectiveRememberMe = rememberMe;
        if (rememberMe == null)
        {
            effectiveRememberMe = Boolean.FALSE;
        }

        // The logout runs on the current session's customer, with the second argument fixed to
        // true.
        final LogoutResultContainer resultContainer = customerMgr.get().logoutCustomer(effectiveRememberMe, true);
        com.dralelor.component.foundation.customer.Customer newGuestCustomer = null;

        // A null container leaves the guest customer null, and that null is passed to wrap.
        if (resultContainer != null)
        {
            newGuestCustomer = resultContainer.getNewCustomer();
        }

        return (Customer) customerFactory.get().wrap(newGuestCustomer);
    }

    /**
        Returns the customer for a given password reset token.
         * @param token
            the password reset token of the customer.
        @return the customer found
     *
    **/
    public static Customer getCustomerByToken(final String token)
    {
        // A null token is rejected before the lookup.
        NullArgumentException.assertArgs("CustomerMgr.getCustomerByToken(String)", token);

        // The token is looked up without a customer list argument.
        final com.dralelor.component.foundation.customer.Customer customer = customerMgr.get().getCustomerByResetPasswordToken(token);
        return (Customer) customerFactory.get().wrap(customer);
    }

    /**
        Removes tracking data of the {@link Customer}.
         * @param customer
            the customer whose tracking data is removed.
     *
    **/
    public static void removeCustomerTrackingData(final Customer customer)
    {
        // There is no assertArgs check here, so a null customer fails when __impl() is called.
        customerGdprService.get().removeTrackingDataForCustomer((com.dralelor.component.foundation.customer.Customer) customer.__impl());
    }


}
