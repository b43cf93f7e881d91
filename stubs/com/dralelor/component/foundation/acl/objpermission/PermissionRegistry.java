/*
 * Stand-in for the platform's registry of functional permissions, by name.
 */
package com.dralelor.component.foundation.acl.objpermission;

public class PermissionRegistry
{
    public FunctionalPermissionDefinition getFunctionalPermissionDefinition(String permission)
    {
        return new FunctionalPermissionDefinition(permission);
    }
}
