/*
 * Stand-in for the platform's ORM object reference: attaches a detached persistent object to
 * the current ORM session. The stand-in's objects live in memory and are always attached.
 */
package com.dralelor.beehive.orm.capi.common;

public final class ORMObjectReference
{
    private ORMObjectReference()
    {
    }

    public static <T> T attach(T object)
    {
        return object;
    }
}
