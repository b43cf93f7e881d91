package com.dralelor.pipelet.customer;

import com.dralelor.beehive.core.capi.common.Status;
import com.dralelor.beehive.core.capi.domain.Domain;
import com.dralelor.beehive.core.capi.domain.DomainProvider;
import com.dralelor.beehive.core.capi.pipeline.Pipelet;
import com.dralelor.beehive.core.capi.pipeline.PipeletExecutionException;
import com.dralelor.beehive.core.capi.pipeline.PipelineDictionary;
import com.dralelor.beehive.core.capi.request.Session;
import com.dralelor.beehive.core.capi.request.SessionMgr;
import com.dralelor.beehive.core.capi.user.AgentUserMgr;
import com.dralelor.beehive.core.capi.user.User;
import com.dralelor.beehive.core.capi.user.UserMgr;

import org.springframework.beans.factory.annotation.Autowired;

/**
 * Logs an agent in on the storefront as if it were a customer. The login status, the new current
 * user and the impersonated customer are then put into the dictionary.
 */
public class LoginAgentUser extends Pipelet
{
    /**
     * The <code>login</code> parameter value will be taken from the dictionary value specified by the key specified by <code>DN_LOGIN</code>.
     */
    public static final String   DN_LOGIN    = "Login";
    /**
     * The <code>password</code> parameter value will be taken from the dictionary value specified by the key specified by <code>DN_PASSWORD</code>.
     */
    public static final String   DN_PASSWORD = "Password";

    /**
     * The login status will be put into the dictionary value specified by <code>DN_STATUS</code> dictionary node.
     */
    public static final String   DN_STATUS   = "Status";

    @Autowired
    private DomainProvider domainProvider;

    @Autowired
    private UserMgr userMgr;

    @Autowired
    private AgentUserMgr agentUserMgr;
    @Autowired
    private SessionMgr sessionMgr;

    /**
     * Run on storefront, login an agent to a storefront like a customer.  The CurrentUser will be set, and the session's current customer is populated.
     *
     * @param dict context dictionary
     * @return 1 on successful login, 2 if the login status is an error.
     * @throws PipeletExecutionException Thrown when the <code>login</code> or <code>password</code> parameters are missing, when the protocol is not HTTPS, or when not in the storefront context.
     */
    @Override
    public int execute(final PipelineDictionary dict) throws PipeletExecutionException
    {
        // Login and password only have to be non-null. Empty strings are passed to the login as
        // they are.
        final String login = (String) dict.get(DN_LOGIN);
        if (null == login)
        {
            throw new PipeletExecutionException("Mandatory input parameter 'login' not available in pipeline dictionary.");
        }

        final String password = (String) dict.get(DN_PASSWORD);
        if (null == password)
        {
            throw new PipeletExecutionException("Mandatory input parameter 'password' not available in pipeline dictionary.");
        }

        // log the agent in as a customer of the storefront
        final Status status = agentUserMgr.loginAgentUser(login, password);
        // Status codes are compared by the string form of the enum constants. An insecure
        // connection or a missing storefront context throws. Any other error status is stored
        // under Status and ends in the error exit.
        if (AgentUserMgr.AgentUserStatusCodes.INSECURE_CONNECTION.toString().equals(status.getCode()))
        {
            throw new PipeletExecutionException("Login failed because protocol is not https.");
        }
        else if (AgentUserMgr.AgentUserStatusCodes.NO_STOREFRONT.toString().equals(status.getCode()))
        {
            throw new PipeletExecutionException("Login failed because we are not in the storefront context.");
        }
        else if (status.isError())
        {
            dict.put(DN_STATUS, status);
            return PIPELET_ERROR;
        }
        else
        {
            // Status is also stored on success, so it can be read on either exit.
            dict.put(DN_STATUS, status);
            // we have a new CurrentUser now, put it into the dictionary.
            final Domain registrationDomain = domainProvider.getOrganizationDomain();
            // The user is looked up in the organization domain by the same login that was just
            // accepted.
            User user = userMgr.getUserByLogin(login, registrationDomain);
            dict.put("CurrentUser", user);
            // also remember the customer we impersonate
            final Session session = sessionMgr.getCurrentSession();
            // forget about the current basket of this session
            session.removeObject("BasketUUID");
            dict.put("CurrentCustomer", session.getCustomer());

            // indicate success
            return PIPELET_NEXT;
        }
    }
}
