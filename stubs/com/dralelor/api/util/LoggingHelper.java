/*
 * Stand-in for the platform's logging helper of the script API.
 */
package com.dralelor.api.util;

import com.dralelor.beehive.core.capi.domain.PersistentObject;

import org.slf4j.LoggerFactory;

public final class LoggingHelper
{
    private LoggingHelper()
    {
    }

    /** True if the object was removed already; that is logged as a warning of the caller. */
    public static boolean isRemoved(PersistentObject object, Object caller)
    {
        if (object.isRemoved())
        {
            LoggerFactory.getLogger(caller instanceof Class ? (Class<?>) caller : caller.getClass())
                            .warn("The object {} was removed already.", object);
        }
        return object.isRemoved();
    }
}
