/*
 * Renders a template for script code by filling the current request's pipeline dictionary and
 * handing the template to the template manager with the current servlet request and response. The
 * four public entry points differ only in whether arguments are passed and whether the dictionary
 * is restored afterwards, and all of them call the private renderTemplate. That method first
 * decides whether to profile, then snapshots the dictionary if it must restore it, and writes the
 * standard Current* entries and the caller's arguments. It then executes the template and closes
 * the execution config, restores the dictionary, and finally records a timing sample when
 * profiling.
 */
package dw.template;

import com.dralelor.api.versioning.ScriptAPIFeature;
import com.dralelor.api.versioning.ScriptAPIVersion;
import com.dralelor.beehive.core.capi.domain.Domain;
import com.dralelor.beehive.core.capi.domain.DomainProvider;
import com.dralelor.beehive.core.capi.request.Request;
import com.dralelor.beehive.core.capi.request.ServletRequest;
import com.dralelor.beehive.core.capi.request.ServletResponse;
import com.dralelor.beehive.core.capi.request.Session;
import com.dralelor.beehive.core.capi.template.TemplateIdentifier;
import com.dralelor.beehive.core.capi.template.TemplateMgr;
import com.dralelor.beehive.core.internal.performance.PerformanceMgr;
import com.dralelor.beehive.core.internal.performance.PerformanceSensor;
import com.dralelor.beehive.core.internal.pipeline.PipelineDictionaryImpl;
import com.dralelor.beehive.core.internal.template.TemplateExecutionConfig;
import com.dralelor.core.script.capi.adapter.API;
import com.dralelor.core.script.capi.adapter.APIUtil;
import com.dralelor.core.script.capi.adapter.scriptobject.JSMirror;
import com.dralelor.core.script.capi.adapter.scriptobject.JSObject;
import com.dralelor.kernel.spring.BeanRef;

import java.util.Iterator;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class ISML extends API {
	private static final Logger logger = LoggerFactory.getLogger(ISML.class);
	private static final BeanRef<DomainProvider> domainProvider = new BeanRef<DomainProvider>(DomainProvider.class);
	private static final BeanRef<PerformanceMgr> performanceMgr = new BeanRef<PerformanceMgr>(PerformanceMgr.class);
	private static final BeanRef<TemplateMgr> templateMgr = new BeanRef<TemplateMgr>(TemplateMgr.class);

	/**
	 * Private constructor: the class is used only through its static methods.
	 */
	private ISML() {
	}

	/**
	 * Global variant: the arguments and Current* entries stay in the pipeline dictionary after
	 * rendering, so later templates in the same request see them.
	 */
	@ScriptAPIVersion(useIf = ScriptAPIFeature.ISML_GLOBAL_PIPELINE_DICTIONARY_VARIABLES, name = "renderTemplate", difference = "Puts template arguments into the global pipeline dictionary.")
	public static void renderTemplate_1(String template) throws Exception {
		renderTemplate(template, null, false);
	}

	/**
	 * Local variant: the dictionary is snapshotted before rendering and restored afterwards, so
	 * the arguments and Current* entries are gone once this call returns, also when rendering
	 * throws.
	 */
	@ScriptAPIVersion(useIf = ScriptAPIFeature.ISML_LOCAL_PIPELINE_DICTIONARY_VARIABLES, name = "renderTemplate", difference = "Keeps template arguments in a local pipeline dictionary scope. This avoids side-effects on other templates.")
	public static void renderTemplate_2(String template) throws Exception {
		renderTemplate(template, null, true);
	}

	@ScriptAPIVersion(useIf = ScriptAPIFeature.ISML_GLOBAL_PIPELINE_DICTIONARY_VARIABLES, name = "renderTemplate", difference = "Puts template arguments into the global pipeline dictionary.")
	public static void renderTemplate_1(String template, JSMirror templateArgs) throws Exception {
		renderTemplate(template, templateArgs, false);
	}

	@ScriptAPIVersion(useIf = ScriptAPIFeature.ISML_LOCAL_PIPELINE_DICTIONARY_VARIABLES, name = "renderTemplate", difference = "Keeps template arguments in a local pipeline dictionary scope. This avoids side-effects on other templates.")
	public static void renderTemplate_2(String template, JSMirror templateArgs) throws Exception {
		renderTemplate(template, templateArgs, true);
	}

	/**
	 * restoreDictValues selects the local behaviour. A templateArgs that is null or not a JSObject
	 * adds no arguments, only the standard entries.
	 */
	private static void renderTemplate(String template, JSMirror templateArgs, boolean restoreDictValues) throws Exception {
		Request request = Request.getCurrent();
		Session session = request.getSession();
		ServletRequest servletRequest = request.getServletRequest();
		ServletResponse servletResponse = request.getServletResponse();
		long startTime = -1L;
		String controllerName = null;
		String nodeId = null;
		// Profiling applies only to controller requests while the performance manager reports
		// profiling mode 1; every later profiling step depends on this flag.
		boolean profilingEnabled = ((PerformanceMgr) performanceMgr.get()).isProfilingMode(1) && request.isControllerRequest();
		if (profilingEnabled) {
			startTime = System.currentTimeMillis();
			controllerName = (String) request.getObject("ControllerName");
			nodeId = ISML.class.getName();
			// The controller name is stored as both the context name and the pipeline name, and
			// the class name as the node id; the same values key the sensor at the end.
			servletRequest.setAttribute("com.dralelor.pipelineProfiler.contextName", controllerName);
			servletRequest.setAttribute("com.dralelor.pipelineProfiler.pipelineName", controllerName);
			servletRequest.setAttribute("com.dralelor.pipelineProfiler.nodeId", nodeId);
		}

		PipelineDictionaryImpl pdict = (PipelineDictionaryImpl) request.getPipelineDictionary();
		Domain domain = ((DomainProvider) domainProvider.get()).getCurrentSite();
		TemplateIdentifier tid = new TemplateIdentifier(template);
		// The snapshot must be taken before any put below so that the restore returns the
		// dictionary to its state on entry; it is null when not restoring.
		Map<?, ?> originalValues = restoreDictValues ? pdict.captureDictValues() : null;

		try {
			// Standard entries are written before the caller's arguments, so an argument with the
			// same key, e.g. CurrentUser, overwrites the standard value.
			pdict.put("CurrentCustomer", session.getCustomer());
			pdict.put("CurrentDomain", domain);
			pdict.put("CurrentForms", session.getForms());
			pdict.put("CurrentHttpParameterMap", request.getObject("CurrentHttpParameterMap"));
			pdict.put("CurrentOrganization", request.getObject("CurrentOrganization"));
			pdict.put("CurrentPageMetaData", request.getObject("CurrentPageMetaData"));
			pdict.put("CurrentRequest", request);
			pdict.put("CurrentSession", session);
			pdict.put("CurrentUser", session.getUser());
			pdict.put("TriggeredForm", request.getObject("TriggeredForm"));
			pdict.put("TriggeredAction", request.getObject("TriggeredAction"));
			if (templateArgs instanceof JSObject) {
				Iterator<Map.Entry<String, JSMirror>> entries = ((JSObject) templateArgs).getStringMap().entrySet().iterator();

				while (entries.hasNext()) {
					Map.Entry<String, JSMirror> e = entries.next();
					// Each script value is converted to its internal form before it is stored.
					pdict.put(e.getKey(), APIUtil.toInternal(e.getValue()));
				}
			}

			TemplateExecutionConfig tec = new TemplateExecutionConfig();
			// primary remembers a rendering failure, so a failure in close is attached to it as
			// suppressed rather than replacing it.
			Throwable primary = null;

			try {
				logger.debug("Rendering template: {}", tid.getTemplateName());
				servletResponse.setDefaultContentType("text/html");
				if (profilingEnabled) {
					String templatePath = tid.toString();
					// 47 is the character code of '/', so only the last path segment is kept: for
					// "account/login" the attribute becomes "login", and a value without '/' is
					// kept whole.
					int index = templatePath.lastIndexOf(47);
					if (index >= 0) {
						templatePath = templatePath.substring(index + 1);
					}

					servletRequest.setAttribute("com.dralelor.pipelineProfiler.templatePath", templatePath);
				}

				((TemplateMgr) templateMgr.get()).executeTemplate(tid, servletRequest, servletResponse, tec);
			} catch (Throwable t) {
				primary = t;
				throw t;
			} finally {
				if (tec != null) {
					if (primary != null) {
						try {
							tec.close();
						} catch (Throwable closeError) {
							primary.addSuppressed(closeError);
						}
					} else {
						// With no earlier failure, an exception from close propagates as the
						// method's own failure.
						tec.close();
					}
				}

			}
		} finally {
			// Runs also when rendering or close throws, so the local variant removes its entries
			// even on failure.
			if (restoreDictValues) {
				pdict.restoreDictValues(originalValues);
			}

		}

		// Reached only after a successful render; an exception skips this block, so a failed
		// render records no sample.
		if (profilingEnabled) {
			long endTime = System.currentTimeMillis();
			// The sensor is keyed by the template's domain, the controller name twice, the node
			// id, the category "Template" and the full template identifier. The interval spans
			// dictionary setup, rendering, close and restore.
			PerformanceSensor sensor = ((PerformanceMgr) performanceMgr.get()).getPerformanceSensor(tid.getDomainName(), controllerName, controllerName, nodeId, "Template", tid.toString());
			sensor.addValue(request.getRequestID(), startTime, endTime);
		}

	}
}
