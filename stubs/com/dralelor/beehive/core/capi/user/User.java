/*
 * Stand-in for the platform's Business Manager user: a login of the organization with its
 * hashed password and permissions, as the organization's "users" in sites.json list them.
 */
package com.dralelor.beehive.core.capi.user;

import java.util.List;

public class User
{
    private final String login;
    private final String passwordHash;
    private final List<String> permissions;

    public User(String login, String passwordHash, List<String> permissions)
    {
        this.login = login;
        this.passwordHash = passwordHash;
        this.permissions = permissions;
    }

    public String getLogin()
    {
        return login;
    }

    public String getPasswordHash()
    {
        return passwordHash;
    }

    /** Whether the user is the anonymous user: a user of the organization's list never is. */
    public boolean isAnonymous()
    {
        return false;
    }

    /** Whether the user is a support user of the platform's maker: one of the permission Support. */
    public boolean isSupportUser()
    {
        return hasPermission("Support");
    }

    public boolean hasPermission(String permission)
    {
        return permissions.contains(permission);
    }

    @Override
    public String toString()
    {
        return "User " + login;
    }
}
