package com.dralelor.pipelet.scripting;

import com.codahale.metrics.Meter;
import com.codahale.metrics.MetricRegistry;
import com.dralelor.beehive.core.capi.pipeline.Pipelet;
import com.dralelor.beehive.core.capi.pipeline.PipeletExecutionException;
import com.dralelor.beehive.core.capi.pipeline.PipelineDictionary;
import com.dralelor.beehive.core.capi.pipeline.PipelineInitializationException;
import com.dralelor.beehive.core.capi.request.Request;
import com.dralelor.beehive.core.capi.request.RequestMgr;
import com.dralelor.beehive.core.capi.request.SessionMgr;
import com.dralelor.beehive.core.capi.scripting.ScriptTimeoutCalculator;
import com.dralelor.beehive.core.internal.job.execution.ExecutableJobStep;
import com.dralelor.beehive.core.internal.job.execution.ExecuteChunkScriptModuleStep;
import com.dralelor.beehive.core.internal.job.execution.ExecuteScriptModuleStep;
import com.dralelor.beehive.core.internal.job.execution.JobEnvCallBack;
import com.dralelor.beehive.core.internal.request.JobSession;
import com.dralelor.beehive.core.internal.request.RequestConstants;
import com.dralelor.beehive.core.internal.scripting2.DefaultScriptTimeoutCalculator;
import com.dralelor.beehive.core.internal.scripting2.JobScriptTimeoutCalculator;
import com.dralelor.beehive.core.internal.scripting2.ScriptPipeletInOut;
import com.dralelor.beehive.core.internal.scripting2.ScriptPipeletLoader;
import com.dralelor.beehive.core.internal.scripting2.StandardEnvCallBack;
import com.dralelor.beehive.core.internal.scripting2.StandardNamespace;
import com.dralelor.core.script.capi.EnvironmentCallBack;
import com.dralelor.core.script.capi.ScriptID;
import com.dralelor.core.script.capi.ScriptingException;
import com.dralelor.core.script.capi.ScriptingTimeoutError;
import com.dralelor.core.script.capi.adapter.GenericAdapterFactory;
import com.dralelor.core.script.debugger.ScriptDebuggerTerminate;
import com.dralelor.core.script.internal.module.ModuleInitializer;
import com.dralelor.core.trace.TraceType;
import com.dralelor.core.trace.Tracing;

import dw.system.Log;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;

/**
 * A pipelet which executes a script as a pipelet.
 * <p>
 * It will execute the script in {@code ScriptFile} by calling its
 * function {@code execute(pdict:PipelineDictionary)} with the wrapped
 * pipeline dictionary.
 * </p>
 */
public class Script extends Pipelet
{
	public static final String CN_SCRIPT_FILE = "ScriptFile";
	public static final String CN_TIMEOUT = "Timeout";
	public static final String CN_TRANSACTIONAL = "Transactional";
	public static final String CN_ONERROR = "OnError";

	public static final String DN_SCRIPT_LOG = "ScriptLog";

	/**
	 * {@code Transactional=true} declared in the configuration.
	 */
	private boolean transactional = false;

	/**
	 * whether an error during pipelet processing should be handled as a
	 * pipelet error (instead of throwing an exception)
	 */
	private boolean pipeletErrorOnError = false;

	private ScriptID scriptID;
	private String scriptFile = null;
	private ScriptPipeletLoader scriptLoader = null;
	private Integer cfg_timeout;

	@Autowired
	private JobScriptTimeoutCalculator jobScriptTimeoutCalculator;
	@Autowired
	private DefaultScriptTimeoutCalculator defaultScriptTimeoutCalculator;
	@Autowired
	private SessionMgr sessionMgr;

	/**
	 * Constant defining special value for ScriptLog which means disable
	 * recording.
	 */
	private static final String NULL = "NULL";

	@Autowired
	private MetricRegistry metricRegistry;

	@Autowired
	private ModuleInitializer moduleInitializer;

	@Autowired
	private GenericAdapterFactory adapterFactory;

	private Meter errorMeter;

	@Autowired
	private Tracing tracing;

	@Autowired
	private RequestMgr requestMgr;

	/**
	 * Initializes the pipelet from its configuration: timeout, script file,
	 * transactional mode and error handling.
	 *
	 * @throws PipelineInitializationException if no script file is configured
	 */

	@Override public void init() throws PipelineInitializationException {
		// Timeout is configured in seconds and stored in milliseconds, so "30" becomes 30000. A
		// missing or non-numeric value leaves cfg_timeout null, and the calculator then chooses
		// the timeout.
		String timeoutValue = (String)getConfiguration().get(CN_TIMEOUT);
		try {
			this.cfg_timeout = 1000 * Integer.valueOf(timeoutValue);
		} catch (NumberFormatException e) {
			// cfg_timeout remains <null>
		}

		this.scriptFile = (String)getConfiguration().get(CN_SCRIPT_FILE);
		if (!StringUtils.isEmpty(this.scriptFile)) {
			String fileName = this.scriptFile.trim();

			// The script is resolved within this pipeline's set using the trimmed name. scriptFile
			// keeps the untrimmed value, which is used in messages.
			this.scriptID = new ScriptID(getPipelineSetName(), fileName);

			this.scriptLoader = new ScriptPipeletLoader(this.scriptID, this.moduleInitializer);

			String transactionalValue = (String)getConfiguration().get(CN_TRANSACTIONAL);
			// Only "true", in any case, enables transactions. Any other value, or no value, means
			// non-transactional.
			this.transactional = "true".equalsIgnoreCase(transactionalValue);

			String onerror = (String)getConfiguration().get(CN_ONERROR);
			// Only "PIPELET_ERROR", in any case, turns failures into an error return. Otherwise
			// failures are thrown as PipeletExecutionException.
			this.pipeletErrorOnError = (onerror!=null
					&& onerror.equalsIgnoreCase("PIPELET_ERROR"));

			// errorMeter is created only here, so logError depends on init having completed with a
			// script file.
			this.errorMeter = this.metricRegistry.meter("debug.scripting.script-pipelet.error");
		} else {
			throw new PipelineInitializationException("No script file specified for Script pipelet.");
		}
	}

	/**
	 * The pipelet executes in a transaction, if the transactional property was true
	 */

	@Override public int getTransactionMode() {
		// 0 requests a transaction and 1 runs without one.
		return this.transactional ? 0 : 1;
	}

	/**
	 * Executes the script's execute function and returns the pipelet result code.
	 *
	 * @param pdict the pipeline dictionary to execute this pipelet
	 * @return a return code (such as PIPELET_NEXT, PIPELET_ERROR)
	 * @throws PipeletExecutionException
	 */
	@Override public int execute(final PipelineDictionary pdict) throws PipeletExecutionException {
		int result = PIPELET_NEXT;

		// scriptLoader is null only when init did not complete.
		if (this.scriptLoader == null) {
			throw new PipeletExecutionException("No script file specified for Script pipelet.");
		}

		// check whether the script log should be recorded
		boolean recordLog = isScriptLogEnabled(pdict);

		Request request = this.requestMgr.getRequest();

		long timeout = this.getScriptTimeoutInMillis(); // in milliseconds
		EnvironmentCallBack callBack;
		// Requests of type JOB that carry a JobID get a job callback. When such a request is
		// running a script-module step, chunked or not, the timeout is set to 0, which means no
		// limit.
		if (request!=null
				&& RequestConstants.RequestType.JOB.equals(request.getRequestType())
				&& request.getObject("JobID")!=null) {
			// job
			callBack
					= new JobEnvCallBack(
						recordLog,
						request.getObject("JobID").toString());
			ExecutableJobStep currentStep = (ExecutableJobStep)request.getObject("CurrentJobStep");
			if (currentStep instanceof ExecuteScriptModuleStep
			|| currentStep instanceof ExecuteChunkScriptModuleStep) {
				timeout = 0; // unlimited
			}
		} else {
			// no job
			callBack
					= new StandardEnvCallBack(recordLog);
		}

		// The tracing context is closed on every exit, including the early PIPELET_ERROR return.
		try (Tracing.Context ctx = this.tracing.start(TraceType.SCRIPT_PIPELET, "%s:%s", this.scriptID.getCartridgeName(), this.scriptID.getPath())) {

			// mark that the context holds public data
			ctx.markPublic();

			ScriptPipeletInOut inout
					= new ScriptPipeletInOut(
							this.scriptLoader.getInOutDeclaration(callBack),
							this.scriptFile,
							this.adapterFactory);

			// capture in parameters inside the io object
			inout.captureInParameter(pdict);

			// wrap the pipeline dictionary for use by the script
			dw.system.PipelineDictionary wrappedPipelineDict
					= dw.system.PipelineDictionary.Factory.wrap(pdict, inout);

			// get result
			Object funcReturn
					= this.scriptLoader.callFunction(
						new StandardNamespace(),
						callBack,
						timeout,
						"execute",
						new Object[] {wrappedPipelineDict});

			// Any Number is accepted and truncated by intValue, so 1.7 becomes 1. The instanceof
			// test already rejects null.
			if (funcReturn!=null
					&& funcReturn instanceof Number) {
				result = ((Number)funcReturn).intValue();
			} else {
				// missing or illegal result
				logError(
						(StandardEnvCallBack)callBack,
						"Pipelet script must return PIPELET_NEXT or PIPELET_ERROR.");
				if (this.pipeletErrorOnError) {
					return PIPELET_ERROR;
				} else {
					throw new PipeletExecutionException(
							"Pipelet script must return PIPELET_NEXT or PIPELET_ERROR.");
				}
			}

			// copy out parameters to pipeline dictionary
			inout.copyOutParameter(pdict);
		} catch(ScriptingException exc) {
			// ScriptingException must be caught before the general Exception handler so that its
			// line number reaches the log.
			logError(
					(StandardEnvCallBack)callBack,
					"Script exception in line "+exc.getLineNumber()+": "+exc.getMessage());
			if (this.pipeletErrorOnError) {
				result = PIPELET_ERROR;
			} else {
				throw new PipeletExecutionException(
						"Script execution stopped with exception:\n"
								+exc.getMessage()+"\nin line "+exc.getLineNumber(),
								exc);
			}
		} catch (Exception exc) {
			logError(
					(StandardEnvCallBack)callBack,
					"Exception while executing script: "+exc.toString());
			if (this.pipeletErrorOnError) {
				result = PIPELET_ERROR;
			} else {
				throw new PipeletExecutionException(
						"Exception while executing script:\n"+exc.toString()+"\nin script "+scriptFile,
						exc);
			}
		} catch (ScriptingTimeoutError e) {
			((StandardEnvCallBack)callBack).getScriptLog().error(
					"Timeout while executing script '"
							+ this.scriptFile+"' (pipelineName="+this.getPipelineName()+"):\n"
							+ e.toString());
			if (this.pipeletErrorOnError) {
				result = PIPELET_ERROR;
			} else {
				throw new PipeletExecutionException(
						"Timeout while executing script:\n"
						+ e.toString()+"\nin script "+this.scriptFile, e);
			}
		} catch (ScriptDebuggerTerminate e) {
			((StandardEnvCallBack)callBack).getScriptLog().error(
					"Timeout while debugging script '"
							+ this.scriptFile+"' (pipelineName="+this.getPipelineName()+"):\n"
							+ e.toString());
			if (this.pipeletErrorOnError) {
				result = PIPELET_ERROR;
			} else {
				throw new PipeletExecutionException(
						"Timeout while debugging script:\n"
							+ e.toString()+"\nin script "+this.scriptFile,
							e);
			}
		} finally {

			// copy log to script log, if recording was enabled
			if (recordLog) {
				// The finally block runs on every path, so the script log is stored even when an
				// exception propagates or the script returns early.
				pdict.put(Script.DN_SCRIPT_LOG, ((StandardEnvCallBack)callBack).getScriptLog().getLog());
			}

			// clear the logging NDC
			Log.getNDC().remove();
		}

		return result;
	}

	private long getScriptTimeoutInMillis() {
		ScriptTimeoutCalculator calc =
				this.sessionMgr.getCurrentSession() instanceof JobSession
						? this.jobScriptTimeoutCalculator
						: this.defaultScriptTimeoutCalculator;

		// A null configured timeout is passed on unchanged, leaving the default to the chosen
		// calculator. Job sessions and all other sessions use different calculators.
		return calc.calculateScriptTimeoutInMillis(this.cfg_timeout != null ? Long.valueOf(this.cfg_timeout.intValue()) : null);
	}

	/**
	 * Logs an error that occurred during script execution and marks the
	 * error meter.
	 *
	 * @param msg the message to log
	 * @param callback call back which was used for executing the script
	 */
	private void logError(StandardEnvCallBack callback, String msg) {
		this.errorMeter.mark();

		callback.getScriptLog().error(
				"Error executing script '"
				+ this.scriptFile+"' (pipelineName="+this.getPipelineName()+"):\n"
				+ msg);
	}

	private boolean isScriptLogEnabled(PipelineDictionary pdict) {
		// Recording is on when ScriptLog has an alias, unless that alias equals "NULL" ignoring
		// case, so "null" also disables it.
		return pdict.getAlias(Script.DN_SCRIPT_LOG) != null
		&& !NULL.equals(pdict.getAlias(Script.DN_SCRIPT_LOG).toUpperCase());
	}
}
