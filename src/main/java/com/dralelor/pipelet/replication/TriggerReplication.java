/*
 * Starts a replication process from a pipeline on a staging instance, reading a replication
 * configuration and a target system ID from the pipeline dictionary. The configuration is copied
 * into a map of string lists and handed to the injected launcher. Each validation failure stores
 * an error Status under "Status" and returns PIPELET_ERROR. An open transaction also returns
 * PIPELET_ERROR, but stores no status. Once the launcher has been called the method returns
 * PIPELET_NEXT, so callers must read the Status to tell success from a failed launch.
 */
package com.dralelor.pipelet.replication;

import com.dralelor.beehive.core.capi.log.LogScope;
import com.dralelor.beehive.core.capi.log.Logger;
import com.dralelor.beehive.core.capi.pipeline.Pipelet;
import com.dralelor.beehive.core.capi.pipeline.PipelineDictionary;
import com.dralelor.beehive.core.capi.preference.InstanceType;
import com.dralelor.beehive.core.capi.staging.process.ReplicationProcessLauncher;
import com.dralelor.beehive.core.internal.environment.ServerEnvironment;
import com.dralelor.beehive.orm.capi.transaction.Transaction;
import com.dralelor.core.script.annotations.ScriptQuotaRef;
import com.dralelor.core.script.util.ScriptableAsMapWrapper;

import dw.system.Status;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;

/**
 * The TriggerReplication pipelet starts a new replication process that replicates the given replication configuration to the provided system id.
 */
@Deprecated
public class TriggerReplication extends Pipelet
{

	@Autowired
	private ReplicationProcessLauncher launcher;
	@Autowired
	private Transaction transaction;
	@Autowired
	private ServerEnvironment serverEnvironment;
	/**
	 * Dictionary key under which every reported outcome of execute is stored.
	 */
	public static final String DN_STATUS = "Status";
	@Autowired
	private Status.Factory statusFactory;

	@ScriptQuotaRef(name = "api.pipelet.Replication")
	@Override public int execute(final PipelineDictionary dict) {

		// Only staging instances may trigger replication; any other instance type gets
		// REPLICATION_INTERNAL_ERROR.
		if (!this.serverEnvironment.getInstanceType().equals(InstanceType.STAGING))
		{
			dict.put(DN_STATUS, this.createErrorStatus("REPLICATION_INTERNAL_ERROR"));
			return PIPELET_ERROR;
		}

		final Object replicationConfiguration = dict.get("ReplicationConfiguration");
		if (null == replicationConfiguration)
		{
			dict.put(DN_STATUS, this.createErrorStatus("REPLICATION_MISSING_CONFIGURATION"));
			return PIPELET_ERROR;
		}

		// A null wrapper result is treated the same as a malformed configuration.
		final Map<String, Object> wrappedConfig = ScriptableAsMapWrapper.getMapWrapper(replicationConfiguration);

		if (wrappedConfig == null)
		{
			dict.put(DN_STATUS, this.createErrorStatus("REPLICATION_INVALID_CONFIGURATION"));
			return PIPELET_ERROR;
		}

		// Each key must be a String and each value a Collection of Strings, so {"catalogs": ["a",
		// "b"]} becomes "catalogs" mapped to ["a", "b"]. Any other type throws ClassCastException,
		// which is reported as REPLICATION_INVALID_CONFIGURATION.
		final Map<String, Collection<String>> config = new HashMap<>();

		try
		{
			for (final Iterator keys = wrappedConfig.keySet().iterator(); keys.hasNext(); )
			{
				final String key = (String)keys.next();
				final List<String> valueList = new ArrayList<>();

				for (final Iterator values = ((Collection)wrappedConfig.get(key)).iterator(); values.hasNext(); )
				{
					final String value = (String)values.next();

					valueList.add(value);
				}
				config.put(key, valueList);
			}
		}
		catch (final ClassCastException e)
		{
			dict.put(DN_STATUS, this.createErrorStatus("REPLICATION_INVALID_CONFIGURATION"));
			return PIPELET_ERROR;
		}

		final String targetSystemID = (String)dict.get("TargetSystemID");
		if (null == targetSystemID)
		{
			dict.put(DN_STATUS, this.createErrorStatus("REPLICATION_MISSING_TARGET_SYSTEM"));
			return PIPELET_ERROR;
		}

		// The launcher is only called outside an active transaction; this failure is logged but
		// leaves no Status in the dictionary.
		if (this.transaction.isActive())
		{
			Logger.log(LogScope.ERROR, "core", null, "Transaction open, unable to trigger replication process.");
			return PIPELET_ERROR;
		}

		final com.dralelor.beehive.core.capi.common.Status status = this.launcher.triggerProcess(config, targetSystemID);

		// A launcher error is passed through wrapped, and execution still ends with PIPELET_NEXT.
		if (status.isError())
		{
			dict.put(DN_STATUS, this.statusFactory.wrap(status));
		}
		else
		{
			// The first status parameter is taken as the process ID. A missing or empty parameter
			// array, or a non-String value, leaves pid null and is reported as
			// REPLICATION_ERROR_PROCESS_RUN.
			String pid = null;
			try
			{
				pid = (String)status.getParameters()[0];
			}
			catch (final Exception ignore)
			{
			}

			if (pid != null)
			{
				dict.put(DN_STATUS, this.statusFactory.wrap(status));
				dict.put("ReplicationProcessID", pid);
			}
			else
			{
				dict.put(DN_STATUS, this.createErrorStatus("REPLICATION_ERROR_PROCESS_RUN"));
			}
		}

		// Reached on success and on every launcher-side failure alike.
		return PIPELET_NEXT;
	}

	// < HELPER METHODS FOR ALL FUNCTIONS >
	// -------------------------------------

	/**
	 * Creates a Status object with a given ERROR status code (e.g. 'REPLICATION_ERROR_PROCESS_RUN')
	 * that can be used to communicate the error to the caller.
	 *
	 * @param code status code string (e.g. 'REPLICATION_ERROR_PROCESS_RUN')
	 * @return a new Status object
	 */
	private Status createErrorStatus(final String code)
	{
		return this.statusFactory.createERRORStatus(code);
	}
}
