/*
 * Stand-in for the platform's access control: a user may do what one of its permissions (in
 * the organization's "users" of sites.json) names; the stand-in grants permissions on every
 * resource.
 */
package com.dralelor.component.foundation.acl;

import com.dralelor.beehive.core.capi.user.User;

public class AccessControlMgr
{
    public boolean authorize(User user, ResourcePath resourcePath, String permission)
    {
        return user.hasPermission(permission);
    }
}
