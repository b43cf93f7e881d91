package dw.experience;

import com.dralelor.beehive.core.capi.domain.Domain;
import com.dralelor.beehive.core.capi.domain.DomainMgr;
import com.dralelor.beehive.core.capi.localization.LocaleInformation;
import com.dralelor.beehive.core.capi.request.EffectiveContext;
import com.dralelor.beehive.core.capi.request.Request;
import com.dralelor.beehive.core.capi.request.RequestMgr;
import com.dralelor.beehive.core.capi.request.Session;
import com.dralelor.beehive.core.capi.request.SessionMgr;
import com.dralelor.component.content.capi.ContentContext;
import com.dralelor.component.content.capi.ContentRenderEngine;
import com.dralelor.component.content.capi.ContentTypeMissingException;
import com.dralelor.component.content.capi.ExperienceMgr;
import com.dralelor.component.content.capi.StructuredContent;
import com.dralelor.core.script.capi.adapter.API;
import com.dralelor.kernel.spring.BeanRef;

import org.apache.commons.lang3.StringUtils;

/**
 * Static-only entry point; the private constructor prevents instances.
 */
public class PageMgr  extends API
{
	private static final BeanRef<ExperienceMgr> internalExperienceMgr = new BeanRef<ExperienceMgr>(ExperienceMgr.class);
	
	private static final BeanRef<DomainMgr> domainMgr = new BeanRef<DomainMgr>(DomainMgr.class);
	
	private static final BeanRef<RequestMgr> requestMgr = new BeanRef<RequestMgr>(RequestMgr.class);
	
	private static final BeanRef<SessionMgr> sessionMgr = new BeanRef<SessionMgr>(SessionMgr.class);
	
	private static final BeanRef<ContentRenderEngine> contentRenderEngine = new BeanRef<ContentRenderEngine>(ContentRenderEngine.class);

	private static final BeanRef<Page.Factory> pageFactory = new BeanRef<Page.Factory>(Page.Factory.class);
	
	private PageMgr() 
	{
		super();
	}
	
	/**
	 * Gets a Page by page ID and page context.
	 * @param pageID the page ID.
	 * @return null if the page is not found, otherwise the page
	 */
	public static Page getPage(String pageID) 
	{
		// Every missing piece of request context returns null instead of throwing, so callers need
		// only one null check.
		Page page = null;
		
		Request request = requestMgr.get().getRequest();
		if (request == null) {			
			return null;
		}
		
		LocaleInformation locale = request.getLocale();
		if (locale == null) {			
			return null;
		}
		
		// The locale is checked first, so a request without a locale never reaches the domain
		// lookup.
		Domain domain = getRepositoryDomain();
		if (domain == null) {
			return null;
		}
		
		EffectiveContext runtimeContext = sessionMgr.get().getCurrentEffectiveContext();
		if (runtimeContext == null) {
			return null;
		}
		
		// The content lookup needs locale, repository domain and effective context together, and
		// all three are non-null at this point.
		ContentContext internalContentContext = new ContentContext(locale, domain, runtimeContext);
				
		try {	
			com.dralelor.component.content.capi.Page internalPage = internalExperienceMgr.get().getPage(pageID, internalContentContext);
			if( internalPage != null )  
				page = (Page) pageFactory.get().wrap(internalPage);
		}
		catch (ContentTypeMissingException ctme) {
			// A page whose content type is missing is reported the same way as a page that was not
			// found.
			return null;
		}
		
		return page;
	}
	
	/**
	 * Gets the repository domain, derived from the current site domain name.
	 * 
	 * @return the repository domain, or null if it cannot be determined.
	 */
	private static Domain getRepositoryDomain() 
	{
		// get the current instance domain from the request
		Request currentRequest = requestMgr.get().getRequest();
		if (currentRequest == null) {
			return null;
		}
		
		// The site domain comes from the session, not directly from the request.
		Session currentSession = currentRequest.getSession();
		if (currentSession == null)	{
			return null;
		}

		Domain currentSiteDomain = currentSession.getDomain();
		if (currentSiteDomain == null) {
			return null;
		}
		
		String currentSiteDomainName = currentSiteDomain.getDomainName();
		// A blank name returns null before the repository id is cut from it. The id is the text
		// before the last hyphen, e.g. "abc-def-ghi" gives "abc-def".
		if (StringUtils.isBlank(currentSiteDomainName)) {
			return null;
		}
		
		// calculate the repository domain name
		String repositoryID = currentSiteDomainName.substring(0, currentSiteDomainName.lastIndexOf('-'));

		// get the domain by repositoryID
		return domainMgr.get().getDomainByName(repositoryID);
	}
	
	/**
	 * Renders the given page; does nothing if the page is null.
	 * 
	 * @param page the page to render
	 */
	public static void renderPage(Page page)
	{		
		if (page != null) {
			// The render engine receives the internal page held by the script wrapper.
			contentRenderEngine.get().renderPage((com.dralelor.component.content.capi.Page)page.__impl());
		}
	}
	
	/**
	 * Renders the region on the current page with {@link RegionRenderSettings}.
	 * 
	 * @param region
	 * 				the script API object for {@link Region}
	 * @param regionRenderSettings
	 * 				the render settings, may be null
	 */
	public static void renderRegion(Region region, RegionRenderSettings regionRenderSettings)
	{		
		if (region != null) {
			
			// A page parent takes precedence. The component parent is tried only when there is no
			// page parent, and a region with neither renders nothing.
			Page parentPage = region.getParentPage();
			if (parentPage != null) {
				// Null settings are passed on as null rather than replaced by defaults.
				contentRenderEngine.get().renderRegion((StructuredContent)parentPage.__impl(), 
						region.getID(), 
						regionRenderSettings == null ? null : (com.dralelor.component.content.capi.RegionRenderSettings) regionRenderSettings.__impl());
			}
			else {
				
				Component parentComponent = region.getParentComponent();
				if (parentComponent != null) {
					contentRenderEngine.get().renderRegion((StructuredContent)parentComponent.__impl(), 
							region.getID(), 
							regionRenderSettings == null ? null : (com.dralelor.component.content.capi.RegionRenderSettings) regionRenderSettings.__impl());
				}
			}
			
		}
	}
	
	/**
	 * Renders the region on the current page.
	 * 
	 * @param region
	 * 				the script API object for {@link Region}
	 */
	public static void renderRegion(Region region)
	{	
		// Same as calling the two-argument form with null settings.
		renderRegion(region, null);
	}
	

}
