/*
 * Builds URL objects for script callers by passing the current thread's request to a shared URL
 * utility bean and wrapping each result with the URL factory bean. Action and pipeline URLs turn
 * their parameters into a URLParameterSet. Static and image URLs first resolve a context path from
 * the catalog, library or site constants. Image URLs also convert a transformation argument into a
 * Map. Every method is static and the constructor is private. Most methods throw
 * IllegalStateException when no request is bound to the thread; sessionRedirect,
 * sessionRedirectHttpOnly and the home methods never look one up.
 */
package dw.web;

import com.dralelor.beehive.core.capi.domain.DomainProvider;
import com.dralelor.beehive.core.capi.request.Request;
import com.dralelor.beehive.core.internal.url.URLParameterSet;
import com.dralelor.beehive.core.internal.url.URLPipelineAction;
import com.dralelor.beehive.foundation.util.URLUtils2;
import com.dralelor.beehive.xcs.capi.library.Library;
import com.dralelor.beehive.xcs.capi.library.LibraryMgr;
import com.dralelor.component.mvc.capi.catalog.MVCatalogMgr;
import com.dralelor.core.script.capi.adapter.API;
import com.dralelor.core.script.util.ScriptableAsMapWrapper;
import com.dralelor.kernel.spring.BeanRef;

import dw.catalog.Catalog;
import dw.catalog.CatalogMgr;

import java.util.Map;

/**
 * Provides utility methods for URL creation.
 */
@SuppressWarnings("restriction")
public class URLUtils extends API
{
    ///////////////////////////////////////////////////////////////////////////////////////////////
    // PRIVATE FIELDS
    ///////////////////////////////////////////////////////////////////////////////////////////////

    /** Beehive catalog manager. */
    private static final BeanRef<MVCatalogMgr> mvCatalogMgr = new BeanRef<MVCatalogMgr>(MVCatalogMgr.class);

    /** Beehive library manager. */
    private static final BeanRef<LibraryMgr> libraryMgr = new BeanRef<LibraryMgr>(LibraryMgr.class);

    /** Beehive URLUtils implementation. */
    private static final BeanRef<URLUtils2> urlUtils = new BeanRef<URLUtils2>(URLUtils2.class);

    /** Beehive URL factory. */
    private static final BeanRef<URL.Factory> urlFactory = new BeanRef<URL.Factory>(URL.Factory.class);

    /** Beehive domain provider. */
    private static final BeanRef<DomainProvider> domainProvider = new BeanRef<DomainProvider>(DomainProvider.class);

    ///////////////////////////////////////////////////////////////////////////////////////////////
    // PUBLIC FIELDS
    ///////////////////////////////////////////////////////////////////////////////////////////////

    /**
     * Constant used to identify a catalog as the context in which a Web static URL should be rendered.
     * @see URLUtils#staticURL(String, String, String)
     */
    public static final String CONTEXT_CATALOG = "ContextCatalog";

    /**
     * Constant used to identify a library as the context in which a Web static URL should be rendered.
     * @see URLUtils#staticURL(String, String, String)
     */
    public static final String CONTEXT_LIBRARY = "ContextLibrary";

    /**
     * Constant used to identify the current site as the context in which a Web static URL should be rendered.
     * @see URLUtils#staticURL(String, String, String)
     */
    public static final String CONTEXT_SITE = "ContextSite";

    ///////////////////////////////////////////////////////////////////////////////////////////////
    // CONSTRUCTOR
    ///////////////////////////////////////////////////////////////////////////////////////////////

    private URLUtils()
    {
    }

    ///////////////////////////////////////////////////////////////////////////////////////////////
    // PUBLIC METHOD
    ///////////////////////////////////////////////////////////////////////////////////////////////
    
    /** Relative URL to the root of the web. */
    @Deprecated
    static public URL webRoot() {
    	// The bean references are resolved through get() on each call. getRequest() throws if the
    	// calling thread has no current request, so these root URLs can only be built while a
    	// request is being handled.
    	return urlFactory.get().wrap(urlUtils.get().webRoot(getRequest()) );
    }
    
    /** Absolute URL to the root of the web. */
    @Deprecated
    static public URL absWebRoot() {
    	return urlFactory.get().wrap(urlUtils.get().absWebRoot(getRequest()));
    }
    
    /** Absolute http URL to the root of the web. */
    @Deprecated
    static public URL httpWebRoot() {
    	return urlFactory.get().wrap(urlUtils.get().httpWebRoot(getRequest()));	
    }
    
    /** Absolute https URL to the root of the web. */
    @Deprecated
    static public URL httpsWebRoot() {
    	return urlFactory.get().wrap(urlUtils.get().httpsWebRoot(getRequest()));	
    }
     
    /**
     * action.__impl() unwraps the script-facing action into the object the utility bean expects.
     * Null or missing parameters give a null parameter set rather than an empty one.
     */
    static public URL abs(URLAction action, URLParameter... params) {
    	return urlFactory.get().wrap(urlUtils.get().abs(getRequest(), action.__impl(), getURLParameterSet(params)));
    }
    
	/**
	 * This overload makes exactly the same call as abs(action, params); the boolean argument does
	 * not reach the utility bean.
	 */
	@Deprecated
	static public URL abs(boolean appendSID, URLAction action, URLParameter... params) {
    	return urlFactory.get().wrap(urlUtils.get().abs(getRequest(), action.__impl(), getURLParameterSet(params)));
    }
    
    /**
     * The pipeline name is wrapped in a new URLPipelineAction. namesAndParams is read as
     * alternating names and values, so abs("Cart-Show", "pid", "42") builds one parameter, pid=42.
     */
    static public URL abs(String pipeline, String... namesAndParams) {
    	return urlFactory.get().wrap(urlUtils.get().abs(getRequest(), new URLPipelineAction(pipeline), getURLParameterSet(namesAndParams)));	
    }

	/**
	 * Same call as abs(pipeline, namesAndParams); the flag is not used.
	 */
	@Deprecated
    static public URL abs(boolean appendSID, String pipeline, String... namesAndParams) {
    	return urlFactory.get().wrap(urlUtils.get().abs(getRequest(), new URLPipelineAction(pipeline), getURLParameterSet(namesAndParams)));	
    }

    /**
     * Same shape as abs(action, params), but asks the utility bean for the http form of the URL.
     */
    static public URL http(URLAction action, URLParameter... params) {
    	return urlFactory.get().wrap(urlUtils.get().http(getRequest(), action.__impl(), getURLParameterSet(params)));
    }
    
	@Deprecated
	static public URL http(boolean appendSID, URLAction action, URLParameter... params) {
    	return urlFactory.get().wrap(urlUtils.get().http(getRequest(), action.__impl(), getURLParameterSet(params)));
    }
    
    /**
     * Pipeline form of http; the name and value pairing is the same as in abs(pipeline, ...).
     */
    static public URL http(String pipeline, String... namesAndParams) {
    	return urlFactory.get().wrap(urlUtils.get().http(getRequest(), new URLPipelineAction(pipeline), getURLParameterSet(namesAndParams)));
    }

	@Deprecated
    static public URL http(boolean appendSID, String pipeline, String... namesAndParams) {
    	return urlFactory.get().wrap(urlUtils.get().http(getRequest(), new URLPipelineAction(pipeline), getURLParameterSet(namesAndParams)));
    }

    /**
     * https counterpart of the action overloads; the parameter handling is identical.
     */
    static public URL https(URLAction action, URLParameter... params) {
    	return urlFactory.get().wrap(urlUtils.get().https(getRequest(), action.__impl(), getURLParameterSet(params)));
    }
    
	@Deprecated
	static public URL https(boolean appendSID, URLAction action, URLParameter... params) {
    	return urlFactory.get().wrap(urlUtils.get().https(getRequest(), action.__impl(), getURLParameterSet(params)));
    }
    
    /**
     * https counterpart of the pipeline overloads.
     */
    static public URL https(String pipeline, String... namesAndParams) {
    	return urlFactory.get().wrap(urlUtils.get().https(getRequest(), new URLPipelineAction(pipeline), getURLParameterSet(namesAndParams)));
    }

	@Deprecated
    static public URL https(boolean appendSID, String pipeline, String... namesAndParams) {
    	return urlFactory.get().wrap(urlUtils.get().https(getRequest(), new URLPipelineAction(pipeline), getURLParameterSet(namesAndParams)));
    }
    
    /**
     * Forwards to the flag overload, which is the only place the url(...) call to the bean is made
     * for actions; changing that method changes both.
     */
    static public URL url(URLAction action, URLParameter... params) {
    	return url(true, action, params);
    }

	@Deprecated
	static public URL url(boolean appendSID, URLAction action, URLParameter... params) {
    	return urlFactory.get().wrap(urlUtils.get().url(getRequest(), action.__impl(), getURLParameterSet(params)));
    }
    
    /**
     * Likewise forwards to the flag overload, which builds the URL for the pipeline form.
     */
    static public URL url(String pipeline, String... namesAndParams) {
    	return url(true, pipeline, namesAndParams);
    }

	@Deprecated
	static public URL url(boolean appendSID, String pipeline, String... namesAndParams) {
    	return urlFactory.get().wrap(urlUtils.get().url(getRequest(), new URLPipelineAction(pipeline), getURLParameterSet(namesAndParams)));
    }
    
    /**
     * Continue URLs are derived only from the current request and take no parameters.
     */
    static public URL httpContinue() {
    	return urlFactory.get().wrap(urlUtils.get().httpContinue(getRequest()));	
    }
    
    static public URL httpsContinue() {
    	return urlFactory.get().wrap(urlUtils.get().httpsContinue(getRequest()));	
    }
    
    /**
     * contextType should be one of the CONTEXT_ constants; getContextPath returns null for null,
     * CONTEXT_SITE or any unknown value, and for a catalog or library context the site lacks. That
     * null is passed on unchanged.
     */
    static public URL staticURL(String contextType, String contextID, String relURL) {
    	return urlFactory.get().wrap(urlUtils.get().staticURL(getRequest(), getContextPath(contextType, contextID), relURL));	
    }
    
    /**
     * Delegates to absImage, so no scheme is forced on the resulting URL.
     */
    static public URL imageURL(String contextType, String contextID, String relURL, Object transParam) {
    	return URLUtils.absImage(contextType, contextID, relURL, transParam);
    }

    @SuppressWarnings("unchecked")
	static public URL httpStatic(String contextType, String contextID, String relURL) {
    	return urlFactory.get().wrap(urlUtils.get().httpStatic(getRequest(), getContextPath(contextType, contextID), relURL));	
    }
    
    /**
     * The host overloads pass the host through to the bean alongside the resolved context path.
     */
    @SuppressWarnings("unchecked")
	static public URL httpStatic(String host, String contextType, String contextID, String relURL) {
    	return urlFactory.get().wrap(urlUtils.get().httpStatic(getRequest(), host, getContextPath(contextType, contextID), relURL));	
    }
    
    @SuppressWarnings("unchecked")
	static public URL httpsStatic(String contextType, String contextID, String relURL) {
    	return urlFactory.get().wrap(urlUtils.get().httpsStatic(getRequest(), getContextPath(contextType, contextID), relURL));	
    }
    
    @SuppressWarnings("unchecked")
	static public URL httpsStatic(String host, String contextType, String contextID, String relURL) {
    	return urlFactory.get().wrap(urlUtils.get().httpsStatic(getRequest(), host, getContextPath(contextType, contextID), relURL));	
    }

	/**
	 * The scheme is given to absImage as the literal "https". A transformation argument that is
	 * neither a Map nor a JavaScript object makes asTransformMap throw IllegalArgumentException
	 * before any URL is built.
	 */
	static public URL httpsImage(String contextType, String contextID, String path, Object transformationParam) {
    	return urlFactory.get().wrap(urlUtils.get().absImage(getRequest(), "https", getContextPath(contextType, contextID), path, asTransformMap(transformationParam)));	
	}

	/**
	 * Host overloads of the image methods call the seven-argument absImage with the host inserted
	 * and a trailing false.
	 */
	static public URL httpsImage(String host, String contextType, String contextID, String path, Object transformationParam) {
		return urlFactory.get().wrap(urlUtils.get().absImage(getRequest(), "https", host, getContextPath(contextType, contextID), path, asTransformMap(transformationParam), false));
	}

	/**
	 * Same as httpsImage, with the scheme "http".
	 */
	static public URL httpImage(String contextType, String contextID, String path, Object transformationParam) {
		return urlFactory.get().wrap(urlUtils.get().absImage(getRequest(), "http", getContextPath(contextType, contextID), path, asTransformMap(transformationParam)));
	}

	static public URL httpImage(String host, String contextType, String contextID, String path, Object transformationParam) {
    	return urlFactory.get().wrap(urlUtils.get().absImage(getRequest(), "http", host, getContextPath(contextType, contextID), path, asTransformMap(transformationParam), false));	
	}
	
	static public URL absStatic(String contextType, String contextID, String relURL) {
    	return urlFactory.get().wrap(urlUtils.get().absStatic(getRequest(), getContextPath(contextType, contextID), relURL));
    }

	/**
	 * Passes null as the scheme, leaving the choice to the utility bean.
	 */
	static public URL absImage(String contextType, String contextID, String path, Object transformationParam) {
		return urlFactory.get().wrap(urlUtils.get().absImage(getRequest(), null, getContextPath(contextType, contextID), path, asTransformMap(transformationParam)));
	}
    
    /**
     * Context-free overloads pass null as the context path, which is the same value getContextPath
     * gives for CONTEXT_SITE.
     */
    static public URL staticURL(String relURL) {    	
    	return urlFactory.get().wrap(urlUtils.get().staticURL(getRequest(), null, relURL));
    }

    /**
     * Resolves to absImage(String, Object), the context-free two-argument form.
     */
    static public URL imageURL(String relURL, Object transParam) {
    	return URLUtils.absImage(relURL, transParam);
    }

    @SuppressWarnings("unchecked")
    static public URL httpStatic(String relURL) {
    	return urlFactory.get().wrap(urlUtils.get().httpStatic(getRequest(), null, relURL));
    }
    
    @SuppressWarnings("unchecked")
    static public URL httpStatic(String host, String relURL) {
    	return urlFactory.get().wrap(urlUtils.get().httpStatic(getRequest(), host, null, relURL));
    }
    
    /**
     * Context-free image overloads pass null in the context path position.
     */
    @SuppressWarnings("unchecked")
    static public URL httpImage(String path, Object transformationParam) {
		return urlFactory.get().wrap(urlUtils.get().absImage(getRequest(), "http", null, path, asTransformMap(transformationParam)));
	}
    
    static public URL httpImage(String host, String path, Object transformationParam) {
		return urlFactory.get().wrap(urlUtils.get().absImage(getRequest(), "http", host, null, path, asTransformMap(transformationParam), false));
    }
    
    @SuppressWarnings("unchecked")
    static public URL httpsStatic(String relURL) {
    	return urlFactory.get().wrap(urlUtils.get().httpsStatic(getRequest(), null, relURL));
    }
    
    @SuppressWarnings("unchecked")
    static public URL httpsStatic(String host, String relURL) {
    	return urlFactory.get().wrap(urlUtils.get().httpsStatic(getRequest(), host, null, relURL));
    }

    static public URL httpsImage(String path, Object transformationParam) {
		return urlFactory.get().wrap(urlUtils.get().absImage(getRequest(), "https", null, path, asTransformMap(transformationParam)));
    }

    static public URL httpsImage(String host, String path, Object transformationParam) {
		return urlFactory.get().wrap(urlUtils.get().absImage(getRequest(), "https", host, null, path, asTransformMap(transformationParam), false));
    }
    
    static public URL absStatic(String relURL) {
    	return urlFactory.get().wrap(urlUtils.get().absStatic(getRequest(), null, relURL));
    }

	/**
	 * Both the scheme and the context path are null here.
	 */
	static public URL absImage(String path, Object transformationParam) {
		return urlFactory.get().wrap(urlUtils.get().absImage(getRequest(), null, null, path, asTransformMap(transformationParam)));
	}
    
    /** Creates a session redirect URL for the given host; the given URL may be null. */
    static public URL sessionRedirect(String host, URL url) {
    	// No request is needed. A non-null URL is unwrapped and cast to the foundation URL type;
    	// if __impl() returns anything else, the cast throws ClassCastException. The last argument
    	// is true here and false in sessionRedirectHttpOnly.
    	return urlFactory.get().wrap(urlUtils.get().sessionRedirect(host, url==null? null: (com.dralelor.beehive.foundation.util.URL)url.__impl(), true));
    }
       
    /** Like sessionRedirect, but passes false as the last flag to the implementation. */
    static public URL sessionRedirectHttpOnly(String host, URL url) {
    	return urlFactory.get().wrap(urlUtils.get().sessionRedirect(host, url==null? null: (com.dralelor.beehive.foundation.util.URL)url.__impl(), false));
    }
    
    /**
     * Built from the current request, like httpContinue and httpsContinue.
     */
    static public URL continueURL() {
    	return urlFactory.get().wrap(urlUtils.get().continueURL(getRequest()));	
    }
    
    /**
     * home takes no request; null, "http" or "https" is the only argument the bean receives.
     */
    static public URL home() {
    	return urlFactory.get().wrap(urlUtils.get().home(null));    
   	}

    static public URL httpHome() {
    	return urlFactory.get().wrap(urlUtils.get().home("http"));   	
    }

    static public URL httpsHome() {
    	return urlFactory.get().wrap(urlUtils.get().home("https"));
    }
    
    ///////////////////////////////////////////////////////////////////////////////////////////////
    // PRIVATE METHODS
    ///////////////////////////////////////////////////////////////////////////////////////////////
    
    private static Map<String, Object> asTransformMap(Object transformationParam)
    {
    	// A null transformation argument stays null, so image URLs may be built without
    	// transformations.
    	Map<String, Object> transparam = null;
		if ( transformationParam != null )
		{
			transparam = ScriptableAsMapWrapper.getMapWrapper(transformationParam);
			// A null wrapper is taken to mean the argument's type is unsupported.
			if ( transparam == null )
			{
				throw new IllegalArgumentException("Transformation parameter for image urls must be a Map or a JavaScript object.");
			}
		}
		return transparam;
    }
    
    /**
     * Turns a context type and ID into the path passed to the static and image builders, or null
     * when there is none.
     */
    private static String getContextPath(String contextType, String contextID) {
    	if (contextType == null) {
			// No context, so no context path.
			return null;
		} else if (contextType.equals(CONTEXT_CATALOG)) {
			// A null or empty ID falls back to the site catalog. For example, ("ContextCatalog",
			// "") on a site whose catalog ID is "apparel" uses "apparel".
			String catID =  (contextID==null || contextID.length() == 0)? getSiteCatalogID(): contextID;
			if ( catID == null )
				// There is no catalog associated with the site.
	    	    return null;
			// The result is the organization domain name, a dash, then the catalog ID; an
			// organization "org1" with catalog "apparel" gives "org1-apparel".
			return getOrganizationID() + '-' + catID;
		} else if (contextType.equals(CONTEXT_LIBRARY)) {
			
			Library library = null;
			// The ID is trimmed, so an ID of only whitespace counts as absent.
			String libID = (contextID == null || contextID.trim().length() == 0) ? null: contextID.trim();
			if( libID != null )
				library = libraryMgr.get().getLibrary(domainProvider.get().getOrganizationDomain(), libID);
			// The site's library is used both when no ID was given and when the ID does not name a
			// library in the organization domain.
			if( library == null )
				library = libraryMgr.get().getLibraryForSite(domainProvider.get().getSiteDomain());
			if( library == null )
				// There is no library associated with the site.
				return null;
			// The path for a library context is the domain name of the library, not the library
			// ID.
			return  library.getDomain().getDomainName();
    	} else if (contextType.equals(CONTEXT_SITE)) {
			// The site context deliberately maps to no path, the same as a null context type.
			return null;
		}
    	return null;
    }
    
    private static Request getRequest()
    {
    	// Request.getCurrent() looks up the request bound to the calling thread.
    	final Request req = Request.getCurrent();
    	if ( req == null )
			throw new IllegalStateException("No request is associated with the calling thread");
    	return req;
    }
    
    private static URLParameterSet getURLParameterSet(URLParameter... params)
    {
    	URLParameterSet parameters = null;
    	// Null elements are skipped. The set is created only when the first non-null parameter is
    	// found, so an empty or all-null array yields null.
    	if ( (params!=null) && (params.length>0) )
    		for (URLParameter param : params)
    			if ( param != null )
    			{
    				if ( parameters == null )
    					parameters = new URLParameterSet();
    				parameters.addURLParameter(param.__impl());
    			}
    	return parameters;
    }
    
    private static URLParameterSet getURLParameterSet(String... namesAndValues)
    {
    	URLParameterSet parameters = null;
    	// Any non-empty array produces a set, even if every name turns out to be null.
    	if ( (namesAndValues!=null) && (namesAndValues.length>0) )
    	{
    		parameters = new URLParameterSet();
    		for (int i=0;i<namesAndValues.length;i++)
    		{
    			final String name = namesAndValues[i];
    			String value = null;
    			//So pair up name+value;
    			i++;
    			// The loop index moves forward twice per pair. With an odd count, the last name
    			// gets no value: ["a", "1", "b"] gives a=1 and b="".
    			if ( i < namesAndValues.length ) value = namesAndValues[i];
    			// A null name drops its pair, but its value slot has already been consumed, so the
    			// pairing stays aligned.
    			if ( name != null )
    			{
	    			if ( value == null ) value = "";
	    			parameters.addURLParameter(name, value);
    			}
    		}
    	}
    	return parameters;
    }

	private static String getSiteCatalogID() {
		// The site catalog ID, or null when the site has no catalog.
		final Catalog siteCat = CatalogMgr.getSiteCatalog();
		return siteCat != null ? siteCat.getID() : null;
	}

	private static String getOrganizationID() {
		// Returns null when the site has no catalog. Otherwise it reads the organization domain
		// name from the MV catalog manager's site catalog for the site domain.
		return getSiteCatalogID() != null ? mvCatalogMgr.get().getSiteCatalog(domainProvider.get().getSiteDomain()).getOrganization().getDomain().getDomainName()  : null;
	}

}
