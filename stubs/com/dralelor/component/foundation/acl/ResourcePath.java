/*
 * Stand-in for the platform's path of a resource that permissions are granted on.
 */
package com.dralelor.component.foundation.acl;

public class ResourcePath
{
    private final String path;

    public ResourcePath(String path)
    {
        this.path = path;
    }

    @Override
    public String toString()
    {
        return path;
    }
}
