/*
 * Tests the TriggerReplication node against the organization's instance type. A Script node first
 * puts a replication configuration into the dictionary under ReplicationConfiguration, and
 * TriggerReplication then reads it together with a target system ID. Each case reports the node
 * results plus the Status code and process ID the node left behind. The STAGING case with both
 * inputs gets OK and a process ID. A development instance, a missing target, a missing
 * configuration and a configuration whose catalogs is not a list each give their own error code
 * with a null ID.
 */
package com.dralelor.pipelet.replication;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.dralelor.beehive.core.capi.domain.DomainMgr;
import com.dralelor.beehive.core.internal.pipeline.PipelineDictionaryImpl;
import com.dralelor.beehive.core.internal.pipeline.PipelineProcessor;
import com.dralelor.kernel.Kernel;

import dw.system.Status;

import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.Test;

class TriggerReplicationTest
{
    /**
     * The eval script turns this into a configuration object with catalogs and libraries as lists.
     */
    private static final String CONFIGURATION = "Expression=({catalogs: ['storefront'], libraries: ['SharedLibrary']})";

    /** Runs the nodes on an instance of the type; gives each node's result and the last status code. */
    private static List<String> run(String instanceType, String... args)
    {
        DomainMgr domainMgr = Kernel.getInstance().getBean(DomainMgr.class);
        // Changing instanceType in the organization record switches the instance type the node
        // sees; put returns the previous value, which is kept for restoring.
        Map<String, Object> organization = domainMgr.getRecord(domainMgr.getOrganizationDomain());
        Object type = organization.put("instanceType", instanceType);
        try
        {
            PipelineProcessor processor = new PipelineProcessor();
            List<String> results = new java.util.ArrayList<>(processor.run(PipelineProcessor.parse(args)));
            PipelineDictionaryImpl dict = processor.getDictionary();
            // Appends one final entry holding the status code and the process ID, so results has
            // one more element than the nodes that ran.
            results.add(((Status) dict.get("Status")).getCode() + " " + dict.get("ReplicationProcessID"));
            return results;
        }
        finally
        {
            // Restores the previous instance type even when the run fails, so later tests see the
            // usual setting.
            organization.put("instanceType", type);
        }
    }

    @Test
    void aStagingInstanceLaunchesTheReplicationOfAConfiguration()
    {
        List<String> results = run("STAGING", "Script", "cfg:ScriptFile=app_test:eval.js", "alias:Value=ReplicationConfiguration", CONFIGURATION,
                        "TriggerReplication", "TargetSystemID=production");
        assertEquals(List.of("Script: NEXT", "TriggerReplication: NEXT"), results.subList(0, 2));
        assertEquals(true, results.get(2).matches("OK replication-\\d+"), results.get(2));
    }

    @Test
    void otherInstancesAndMissingOrBadInputsAreRefused()
    {
        String[] configured = { "Script", "cfg:ScriptFile=app_test:eval.js", "alias:Value=ReplicationConfiguration", CONFIGURATION, "TriggerReplication" };
        // Index 2 is the appended status entry, after the Script and TriggerReplication results.
        assertEquals("REPLICATION_INTERNAL_ERROR null", run("DEVELOPMENT", configured).get(2));
        assertEquals("REPLICATION_MISSING_TARGET_SYSTEM null", run("STAGING", configured).get(2));
        // Without the Script node only one node runs, so the status entry sits at index 1.
        assertEquals("REPLICATION_MISSING_CONFIGURATION null", run("STAGING", "TriggerReplication", "TargetSystemID=production").get(1));
        // Catalogs given as a single string instead of a list makes the configuration invalid.
        configured[3] = "Expression=({catalogs: 'storefront'})";
        assertEquals(List.of("Script: NEXT", "TriggerReplication: ERROR", "REPLICATION_INVALID_CONFIGURATION null"), run("STAGING", configured));
    }
}
