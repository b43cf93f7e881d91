/*
 * Stand-in for the platform's definition of a functional permission: its name, granted on a
 * site.
 */
package com.dralelor.component.foundation.acl.objpermission;

import com.dralelor.component.foundation.acl.ResourcePath;

public class FunctionalPermissionDefinition
{
    private final String permission;

    public FunctionalPermissionDefinition(String permission)
    {
        this.permission = permission;
    }

    public String getPermission()
    {
        return permission;
    }

    public ResourcePath getResourcePath(String siteID)
    {
        return new ResourcePath("/sites/" + siteID + "/functional/" + permission);
    }
}
