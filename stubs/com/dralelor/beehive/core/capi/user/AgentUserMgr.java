/*
 * Stand-in for the platform's agent user manager: a Business Manager user with the permission
 * Login_Agent logs in to the storefront session of the current request, which then holds the
 * user as its session object "User".
 */
package com.dralelor.beehive.core.capi.user;

import com.dralelor.beehive.core.capi.common.Status;
import com.dralelor.beehive.core.capi.domain.DomainProvider;
import com.dralelor.beehive.core.capi.request.Session;
import com.dralelor.beehive.core.capi.request.SessionMgr;
import com.dralelor.beehive.core.internal.request.StorefrontSession;

import org.springframework.beans.factory.annotation.Autowired;

public class AgentUserMgr
{
    public enum AgentUserStatusCodes
    {
        INSECURE_CONNECTION, NO_STOREFRONT, INVALID_LOGIN, NO_PERMISSION, LOGGED_IN
    }

    @Autowired
    private UserMgr userMgr;

    @Autowired
    private SessionMgr sessionMgr;

    @Autowired
    private DomainProvider domainProvider;

    public Status loginAgentUser(String login, String password)
    {
        Session session = sessionMgr.getCurrentSession();
        if (!(session instanceof StorefrontSession))
        {
            return new Status(Status.ERROR, AgentUserStatusCodes.NO_STOREFRONT.toString(), "Agents log in to storefront sessions only.");
        }
        User user = userMgr.getUserByLogin(login, domainProvider.getOrganizationDomain());
        if (user == null || !UserMgr.checkPassword(password, user.getPasswordHash()))
        {
            return new Status(Status.ERROR, AgentUserStatusCodes.INVALID_LOGIN.toString(), "Login or password is wrong.");
        }
        if (!user.hasPermission("Login_Agent"))
        {
            return new Status(Status.ERROR, AgentUserStatusCodes.NO_PERMISSION.toString(), "The user lacks the permission Login_Agent.");
        }
        session.putObject("User", user);
        return new Status(Status.OK, AgentUserStatusCodes.LOGGED_IN.toString(), null);
    }
}
