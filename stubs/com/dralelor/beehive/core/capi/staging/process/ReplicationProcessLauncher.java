/*
 * Stand-in for the platform's replication process launcher. Replication copies the data of a
 * staging instance to the other instances, which are not rebuilt: the launcher records each
 * process it is asked to launch (its ID, the configuration's groups and the target system) in the
 * replication log and answers the process's ID as the parameter of an OK status.
 */
package com.dralelor.beehive.core.capi.staging.process;

import com.dralelor.beehive.core.capi.common.Status;

import java.util.Collection;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class ReplicationProcessLauncher
{
    private static final Logger LOG = LoggerFactory.getLogger("replication");

    private int processes;

    public synchronized Status triggerProcess(Map<String, Collection<String>> configuration, String targetSystemID)
    {
        String processID = "replication-" + ++processes;
        LOG.info("Process {} replicates {} to {}", processID, configuration, targetSystemID);
        return new Status(Status.OK, "OK", "Replication process " + processID + " launched", processID);
    }
}
