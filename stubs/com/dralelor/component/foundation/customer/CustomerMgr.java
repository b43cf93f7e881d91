/*
 * Stand-in for the platform's customer manager: registered customers of a customer list are
 * the profiles of the PersistentObjectStore in the list's domain. Logins are unique in a list
 * (ignoring case); passwords are kept hashed (UserMgr) and must meet the list's constraints
 * (CustomerSecurityPreferencesAccessor). Logging in and out changes the customer of the session.
 */
package com.dralelor.component.foundation.customer;

import com.dralelor.beehive.core.capi.domain.DomainProvider;
import com.dralelor.beehive.core.capi.domain.PersistentObjectStore;
import com.dralelor.beehive.core.capi.preference.PreferenceMgr;
import com.dralelor.beehive.core.capi.request.Session;
import com.dralelor.beehive.core.capi.request.SessionMgr;
import com.dralelor.beehive.core.capi.user.InvalidLoginException;
import com.dralelor.beehive.core.capi.user.LoginNotUniqueException;
import com.dralelor.beehive.core.capi.user.UserMgr;
import com.dralelor.component.foundation.customer.list.CustomerList;

import java.util.Date;
import java.util.UUID;
import java.util.function.Predicate;

import org.springframework.beans.factory.annotation.Autowired;

public class CustomerMgr
{
    private static final long DAY = 24 * 60 * 60 * 1000L;

    @Autowired
    private PersistentObjectStore store;

    @Autowired
    private PreferenceMgr preferenceMgr;

    @Autowired
    private SessionMgr sessionMgr;

    @Autowired
    private DomainProvider domainProvider;

    private int lastCustomerNo;

    /** The first customer of a list (of every list for null) that meets the condition, else null. */
    private Customer find(CustomerList list, Predicate<Customer> condition)
    {
        return store.<ProfileImpl>getAll("Profile", list == null ? null : list.getID()).stream().map(ProfileImpl::getCustomer)
                        .filter(condition).findFirst().orElse(null);
    }

    public Customer getCustomerByLogin(String login, CustomerList list)
    {
        return find(list, c -> c.login.equalsIgnoreCase(login));
    }

    public Customer getCustomerByCustomerNo(String customerNo, CustomerList list)
    {
        return find(list, c -> c.profile.getCustomerNo().equals(customerNo));
    }

    public Customer getCustomerByResetPasswordToken(String token)
    {
        return find(null, c -> token.equals(c.resetPasswordToken));
    }

    /** The customer of the current site's list with the external profile, else null. */
    public Customer getExternallyAuthenticatedCustomer(String authenticationProviderID, String externalID)
    {
        return find(domainProvider.getCustomerList(), c -> externalID.equals(c.externalProfiles.get(authenticationProviderID)));
    }

    /** Creates a customer with the next free customer number. */
    public Customer createCustomer(String login, CustomerList list) throws LoginNotUniqueException, InvalidLoginException
    {
        String customerNo;
        do
        {
            customerNo = String.format("%08d", ++lastCustomerNo);
        }
        while (getCustomerByCustomerNo(customerNo, list) != null);
        return createCustomer(login, customerNo, list);
    }

    public Customer createCustomer(String login, String customerNo, CustomerList list) throws LoginNotUniqueException, InvalidLoginException
    {
        if (login.isBlank())
        {
            throw new InvalidLoginException("A login must not be blank.");
        }
        if (getCustomerByLogin(login, list) != null)
        {
            throw new LoginNotUniqueException("The login " + login + " is taken in the customer list " + list.getID() + ".");
        }
        if (getCustomerByCustomerNo(customerNo, list) != null)
        {
            throw new IllegalArgumentException("The customer number " + customerNo + " is taken in the customer list " + list.getID() + ".");
        }
        Customer customer = new Customer(list.getCustomerListDomain(), login);
        customer.profile = store.add("Profile", new ProfileImpl(customer, customerNo));
        return customer;
    }

    public void removeCustomer(Customer customer)
    {
        store.remove(customer.profile);
    }

    public boolean isAcceptablePassword(String password, CustomerList list)
    {
        CustomerSecurityPreferencesAccessor constraints = new CustomerSecurityPreferencesAccessor(list.getCustomerListDomain(), preferenceMgr);
        return password.length() >= constraints.getMinPasswordLength()
                        && password.chars().filter(c -> !Character.isLetterOrDigit(c)).count() >= constraints.getMinPasswordSpecialChars()
                        && (!constraints.getPasswordMustContainAlpha() || password.chars().anyMatch(Character::isLetter))
                        && (!constraints.getPasswordMustContainNumericCharacter() || password.chars().anyMatch(Character::isDigit))
                        && (!constraints.getPasswordMustContainMixedCase()
                                        || password.chars().anyMatch(Character::isUpperCase) && password.chars().anyMatch(Character::isLowerCase));
    }

    /** Sets the password of a customer; one that breaks the constraints of its list is refused. */
    public void setPassword(Customer customer, String password)
    {
        CustomerList list = new CustomerList(customer.getDomain());
        if (!isAcceptablePassword(password, list))
        {
            throw new IllegalArgumentException("The password does not meet the constraints of the customer list " + list.getID() + ".");
        }
        customer.passwordHash = UserMgr.hashPassword(password);
        customer.passwordSet = new Date();
    }

    /** Whether the password of the login is older than the list's PasswordExpiryDays. */
    public boolean isPasswordExpired(String login, CustomerList list)
    {
        Customer customer = getCustomerByLogin(login, list);
        int days = new CustomerSecurityPreferencesAccessor(list.getCustomerListDomain(), preferenceMgr).getPasswordExpiryDays();
        return customer != null && customer.passwordSet != null && days > 0 && customer.passwordSet.getTime() + days * DAY < System.currentTimeMillis();
    }

    /** Checks the login and password against the customer list of the session's site. */
    public AuthStatus authenticate(String login, String password, Session session, boolean checkOnly)
    {
        CustomerList list = domainProvider.getCustomerList();
        Customer customer = getCustomerByLogin(login, list);
        if (customer == null)
        {
            return new AuthStatus(AuthStatus.ERROR_CUSTOMER_NOT_FOUND, null);
        }
        if (!UserMgr.checkPassword(password, customer.passwordHash))
        {
            return new AuthStatus(AuthStatus.ERROR_PASSWORD_MISMATCH, customer);
        }
        return new AuthStatus(isPasswordExpired(login, list) ? AuthStatus.ERROR_PASSWORD_EXPIRED : AuthStatus.AUTH_OK, customer);
    }

    /** Logs in the customer of a successful authentication as the session's customer; else null. */
    public Customer login(AuthStatus status, Session session, Boolean rememberMe, boolean track)
    {
        return AuthStatus.AUTH_OK.equals(status.getStatus()) ? login(status.getCustomer(), session) : null;
    }

    private Customer login(Customer customer, Session session)
    {
        customer.authenticated = true;
        session.putObject("Customer", customer);
        return customer;
    }

    public Customer loginExternallyAuthenticatedCustomer(String authenticationProviderID, String externalID, Boolean rememberMe,
                    Session session, boolean consumedToken)
    {
        Customer customer = getExternallyAuthenticatedCustomer(authenticationProviderID, externalID);
        return customer == null ? null : login(customer, session);
    }

    /** Logs out the session's customer; the session gets a new anonymous customer. */
    public LogoutResultContainer logoutCustomer(boolean rememberMe, boolean track)
    {
        Session session = sessionMgr.getCurrentSession();
        session.getCustomer().authenticated = false;
        Customer guest = new Customer(domainProvider.getCustomerDomain());
        session.putObject("Customer", guest);
        return new LogoutResultContainer(guest);
    }

    /** A new token with which the customer can be found to reset its password. */
    public String generateResetPasswordTokenForCustomer(Customer customer)
    {
        customer.resetPasswordToken = UUID.randomUUID().toString().replace("-", "");
        return customer.resetPasswordToken;
    }
}
