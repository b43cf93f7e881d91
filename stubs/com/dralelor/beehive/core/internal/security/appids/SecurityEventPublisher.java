/*
 * Stand-in for the platform's intrusion detection publisher: writes each security event to
 * the security log.
 */
package com.dralelor.beehive.core.internal.security.appids;

import java.util.Arrays;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class SecurityEventPublisher
{
    private static final Logger LOG = LoggerFactory.getLogger("security");

    public void publish(SecurityEventType type, String[] details)
    {
        LOG.warn("{} {}", type, Arrays.toString(details));
    }
}
