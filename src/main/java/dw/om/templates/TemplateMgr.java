package dw.om.templates;

import com.dralelor.component.transaction.ocintegration.om.OMFeatures;
import com.dralelor.component.transaction.ocintegration.om.OMVersion;

import dw.om.OMFaultException;
import dw.om.OMMgr;
import dw.om.OMSystemException;

/**
 * TemplateMgr is a wrapper class for a TemplateMgr
 */
@OMVersion(useIf = OMFeatures.OM_SCRIPTAPI_V1, name = "OMTemplateMgr")
public class TemplateMgr extends OMMgr
{
	/**
	 * Constructor
	 */
	private TemplateMgr()
	{
		// Empty constructor
	}

	/*-- URL ------------------------------------------------------------------*/

	/** Root URL */
	private static final String API_CORE_V1_TEMPLATES = "api/core/v1/templates/";

	/**
	 * Build url
	 * @param pattern URL
	 * @param args URL args
	 * @return fully formed url
	 */
	static String urlTemplates( String pattern, Object... args )
	{
		// The format string is the fixed prefix plus pattern, so a literal '%' in pattern must be
		// written as '%%'. Example: urlTemplates("%s/merge", "abc") returns
		// "api/core/v1/templates/abc/merge", a relative path with no leading slash.
		final String format = API_CORE_V1_TEMPLATES + pattern;
		// A %s without a matching argument makes String.format throw
		// MissingFormatArgumentException; extra arguments are ignored, and a null argument is
		// printed as "null".
		final String result = String.format( format, args );
		return result;
	}
	/*-- URL ------------------------------------------------------------------*/

	/*-- Services -------------------------------------------------------------*/

	/**
	 * Get template.
	 * Get Template REST service call
	 * @param template the id of Template
	 * @return TemplateGetResponse
	 * @throws OMSystemException operational system exception has occurred
	 * @throws OMFaultException an internal functional fault has occurred
	 */
	public static TemplateGetResponse getTemplate(String template)	throws OMSystemException, OMFaultException
	{
		// Every caller passes values through encodeUrl first; urlTemplates itself does no
		// encoding.
		final String urlSuffix = urlTemplates("%s", encodeUrl(template) );
		// GET with no body; 200 and the response class are handed to handleResponse to produce the
		// TemplateGetResponse.
		final TemplateGetResponse response = omClientGet( urlSuffix, handleResponse(200, TemplateGetResponse.class) );
		return response;
	}

	/**
	 * Get template.
	 * Get Template REST service call
	 * @param template the id of Template
	 * @param catalog catalog
	 * @param site site
	 * @return TemplateGetResponse
	 * @throws OMSystemException operational system exception has occurred
	 * @throws OMFaultException an internal functional fault has occurred
	 */
	public static TemplateGetResponse getTemplate(String template, String catalog, String site)	throws OMSystemException, OMFaultException
	{
		// Both query parameters are always sent, catalog_guid first and then site_guid. Use
		// getTemplateByCatalog or getTemplateBySite to send only one.
		final String urlSuffix = urlTemplates("%s?catalog_guid=%s&site_guid=%s", encodeUrl(template), encodeUrl(catalog), encodeUrl(site) );
		final TemplateGetResponse response = omClientGet( urlSuffix, handleResponse(200, TemplateGetResponse.class) );
		return response;
	}

	/**
	 * Get template.
	 * Get Template REST service call
	 * @param template the id of Template
	 * @param catalog catalog
	 * @return TemplateGetResponse
	 * @throws OMSystemException operational system exception has occurred
	 * @throws OMFaultException an internal functional fault has occurred
	 */
	public static TemplateGetResponse getTemplateByCatalog(String template, String catalog)	throws OMSystemException, OMFaultException
	{
		// Sends catalog_guid only; no site_guid parameter is added.
		final String urlSuffix = urlTemplates("%s?catalog_guid=%s", encodeUrl(template), encodeUrl(catalog) );
		final TemplateGetResponse response = omClientGet( urlSuffix, handleResponse(200, TemplateGetResponse.class) );
		return response;
	}

	/**
	 * Get template.
	 * Get Template REST service call
	 * @param template the id of Template
	 * @param site site
	 * @return TemplateGetResponse
	 * @throws OMSystemException operational system exception has occurred
	 * @throws OMFaultException an internal functional fault has occurred
	 */
	public static TemplateGetResponse getTemplateBySite(String template, String site)	throws OMSystemException, OMFaultException
	{
		// Sends site_guid only; no catalog_guid parameter is added.
		final String urlSuffix = urlTemplates("%s?site_guid=%s", encodeUrl(template), encodeUrl(site) );
		final TemplateGetResponse response = omClientGet( urlSuffix, handleResponse(200, TemplateGetResponse.class) );
		return response;
	}

	/**
	 * Merge template with input data.
	 * Merge Template REST service call
	 * @param templateMergeRequest templateMergeRequest request body
	 * @param template the id of Template
	 * @return TemplateMergeResponse
	 * @throws OMSystemException operational system exception has occurred
	 * @throws OMFaultException an internal functional fault has occurred
	 */
	public static TemplateMergeResponse mergeTemplate(TemplateMergeRequest templateMergeRequest, String template)	throws OMSystemException, OMFaultException
	{
		// The template id is the path segment before /merge; any query parameters follow /merge.
		final String urlSuffix = urlTemplates("%s/merge", encodeUrl(template) );
		// POST with templateMergeRequest as the body; the reply is read as TemplateMergeResponse,
		// with 200 passed to handleResponse.
		final TemplateMergeResponse response = omClientPost( urlSuffix, handleResponse(200, TemplateMergeResponse.class), templateMergeRequest );
		return response;
	}

	/**
	 * Merge template with input data.
	 * Merge Template REST service call
	 * @param templateMergeRequest templateMergeRequest request body
	 * @param template the id of Template
	 * @param catalog catalog
	 * @param site site
	 * @return TemplateMergeResponse
	 * @throws OMSystemException operational system exception has occurred
	 * @throws OMFaultException an internal functional fault has occurred
	 */
	public static TemplateMergeResponse mergeTemplate(TemplateMergeRequest templateMergeRequest, String template, String catalog, String site)	throws OMSystemException, OMFaultException
	{
		// Same endpoint as the two-argument mergeTemplate, with both catalog_guid and site_guid
		// appended in that order.
		final String urlSuffix = urlTemplates("%s/merge?catalog_guid=%s&site_guid=%s", encodeUrl(template), encodeUrl(catalog), encodeUrl(site) );
		final TemplateMergeResponse response = omClientPost( urlSuffix, handleResponse(200, TemplateMergeResponse.class), templateMergeRequest );
		return response;
	}

	/**
	 * Merge template with input data.
	 * Merge Template REST service call
	 * @param templateMergeRequest templateMergeRequest request body
	 * @param template the id of Template
	 * @param catalog catalog
	 * @return TemplateMergeResponse
	 * @throws OMSystemException operational system exception has occurred
	 * @throws OMFaultException an internal functional fault has occurred
	 */
	public static TemplateMergeResponse mergeTemplateByCatalog(TemplateMergeRequest templateMergeRequest, String template, String catalog)	throws OMSystemException, OMFaultException
	{
		// Only catalog_guid is appended.
		final String urlSuffix = urlTemplates("%s/merge?catalog_guid=%s", encodeUrl(template), encodeUrl(catalog) );
		final TemplateMergeResponse response = omClientPost( urlSuffix, handleResponse(200, TemplateMergeResponse.class), templateMergeRequest );
		return response;
	}

	/**
	 * Merge template with input data.
	 * Merge Template REST service call
	 * @param templateMergeRequest templateMergeRequest request body
	 * @param template the id of Template
	 * @param site site
	 * @return TemplateMergeResponse
	 * @throws OMSystemException operational system exception has occurred
	 * @throws OMFaultException an internal functional fault has occurred
	 */
	public static TemplateMergeResponse mergeTemplateBySite(TemplateMergeRequest templateMergeRequest, String template, String site)	throws OMSystemException, OMFaultException
	{
		// Only site_guid is appended.
		final String urlSuffix = urlTemplates("%s/merge?site_guid=%s", encodeUrl(template), encodeUrl(site) );
		final TemplateMergeResponse response = omClientPost( urlSuffix, handleResponse(200, TemplateMergeResponse.class), templateMergeRequest );
		return response;
	}
	
}
