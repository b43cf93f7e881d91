package dw.content;

import com.codahale.metrics.MetricRegistry;
import com.dralelor.beehive.core.capi.domain.DomainProvider;
import com.dralelor.beehive.core.capi.request.Request;
import com.dralelor.core.metric.MetricRegistryHolder;
import com.dralelor.core.metric.ScopedCounter;
import com.dralelor.core.script.annotations.ScriptQuotaRef;
import com.dralelor.core.script.capi.adapter.scriptobject.JSArray;
import com.dralelor.core.script.capi.adapter.scriptobject.JSMirrorUtil;
import com.dralelor.kernel.spring.BeanRef;

import dw.catalog.SearchModel;
import dw.util.Iterator;
import dw.util.List;
import dw.web.PageMetaTag;
import dw.web.URL;

import org.springframework.beans.factory.annotation.Autowired;

/**
 * A search model for content assets, used to execute content searches
 * and to access their results.
 */
public class ContentSearchModel
	 extends SearchModel<com.dralelor.component.search.capi.query.ContentSearchModel,ContentSearchModel.Factory>
{
	public static class Factory extends AbstractFactory<ContentSearchModel, com.dralelor.component.search.capi.query.ContentSearchModel>
	{
		@Autowired private List.Factory listFactory;
		@Autowired private Iterator.Factory iteratorFactory;
		@Autowired private Folder.Factory folderFactory;
		@Autowired private ContentSearchRefinements.Factory contentSearchRefinementsFactory;

		public Factory() {}

		public List.Factory getListFactory() { return this.listFactory; }
		public Iterator.Factory getIteratorFactory() { return this.iteratorFactory; }
		public Folder.Factory getFolderFactory() { return this.folderFactory; }
		public ContentSearchRefinements.Factory getContentSearchRefinementsFactory() { return this.contentSearchRefinementsFactory; }

		@Override
		public ContentSearchModel ctor(com.dralelor.component.search.capi.query.ContentSearchModel iobj)
		{
			return new ContentSearchModel( this, iobj );
		}
	}


	/**
	 * Request parameter names for the content ID and folder ID.
	 */
	public static final String CONTENTID_PARAMETER = "cid";
	public static final String FOLDERID_PARAMETER = "fdid";

	/**
	 * Per-instance handles; the BeanRefs resolve the named scoped counters on each get().
	 */
	private final MetricRegistry metricRegistry = MetricRegistryHolder.getRegistry();
	private final BeanRef<ScopedCounter>    searchPerPage = new BeanRef<ScopedCounter>( "api.searchPerPage" );
	private final BeanRef<ScopedCounter> contentSearchPerPage = new BeanRef<ScopedCounter>( "api.contentSearchPerPage" );

	/**
	 * Creates a URL for the given action that references the given content ID.
	 */
	public static URL urlForContent ( String action, String cid )
	{
		// Static variants without a base URL use the shared urlFactory.
		return urlFactory.get().wrap( com.dralelor.component.search.capi.query.ContentSearchModel.urlForContent( action, cid ) );
	}

	public static URL urlForContent ( URL url, String cid )
	{
		// Wraps with the given URL's own factory, so the result matches the argument's wrapper;
		// the cast is needed because that factory's wrap is not typed as URL.
		return (URL)url.__factory().wrap( com.dralelor.component.search.capi.query.ContentSearchModel.urlForContent( url.__impl(), cid ) );
	}


	public static URL urlForFolder ( String action, String fid )
	{
		// The implementation method here is named urlFolder, not urlForFolder.
		return urlFactory.get().wrap( com.dralelor.component.search.capi.query.ContentSearchModel.urlFolder( action, fid ) );
	}

	/**
	 * variant of urlForFolder that uses the given URL as base
	 * */
	public static URL urlForFolder ( URL url, String fid )
	{
		return (URL)url.__factory().wrap( com.dralelor.component.search.capi.query.ContentSearchModel.urlFolder( url.__impl() , fid ) );
	}



	public static URL urlForRefine ( String action, String name, String value )
	{
		// Builds a refinement URL for attribute name and value; the implementation method is
		// urlAttribute.
		return urlFactory.get().wrap( com.dralelor.component.search.capi.query.ContentSearchModel.urlAttribute( action, name, value ) );
	}

	/**
	 * variant of urlForRefine that uses the given URL as base
	 * */
	public static URL urlForRefine ( URL url, String name, String value )
	{
		return (URL)url.__factory().wrap( com.dralelor.component.search.capi.query.ContentSearchModel.urlAttribute( url.__impl(), name, value ) );
	}

	/**
	 * Static fields; the static methods above can use them because class initialization completes
	 * before any of those methods runs.
	 */
	private static final BeanRef<DomainProvider> domainProvider = new BeanRef<DomainProvider>( DomainProvider.class );
	private static final BeanRef<URL.Factory> urlFactory = new BeanRef<URL.Factory>( URL.Factory.class );

	/**
	 * Creates a new instance of a content search model.
	 */
	public ContentSearchModel ()
	{
		// Needs a current request, because the model is bound to the current site domain and the
		// request's locale ID; the factory is passed as null.
		super( null, new com.dralelor.component.search.capi.query.ContentSearchModel( domainProvider.get().getSiteDomain(), Request.getCurrent().getLocale().getLocaleID() ) );
		// New models search subfolders by default; setRecursiveFolderSearch(false) turns this off.
		this.impl.setRecursiveFolderSearch( true );
	}

	private ContentSearchModel( ContentSearchModel.Factory factory, com.dralelor.component.search.capi.query.ContentSearchModel iobj )
	{
		super( factory, iobj );
	}

	/**
	 * Executes the search and updates the search metrics.
	 * Once this method has executed, the hits can be accessed using <code>getContent()</code>.
	 */
	@Override
	@ScriptQuotaRef(name="api.dw.catalog.SearchModel.search()")
	public void search()
	{
		// The three counters are updated before super.search(), so a search that throws is still
		// counted once in each.
		metricRegistry.meter( "api.searchTotal" ).mark();
		searchPerPage.get().inc();
		contentSearchPerPage.get().inc();
		super.search();
	}


	/**
	 * Returns an iterator over all {@link Content}s that were matched by the search.
	 */
	public Iterator getContent() { return this.__factory().getIteratorFactory().wrap( this.impl.getContent() ); }

	/**
	 * returns the id of the content to search in
	 */
	public String getContentID() { return this.impl.getContentID(); }


	/**
	 * Returns the folder to search in, or <code>null</code> if no folder was specified.
	 */
	public Folder getFolder() { return this.__factory().getFolderFactory().wrap( this.impl.getFolder() ); }

	/**
	 * returns id of the folder to search in, may be <code>null</code>
	 */
	public String getFolderID() { return this.impl.getFolderID(); }


	/**
	 * Returns the deepest folder common to all folders in the search result.
	 */
	public Folder getDeepestCommonFolder() { return this.__factory().getFolderFactory().wrap( this.impl.getDeepestCommonFolder() ); }


	/**
	 * Returns a search refinement model which can be used for invoking refinements
	 * on the search.
	 */
	public ContentSearchRefinements getRefinements()
	{
		return this.__factory().getContentSearchRefinementsFactory().wrap( this.impl.getRefinements() );
	}

	/**
	 * Returns the value of the property about a search in folder.
	 *
	 * @return <code>True</code> if this is a folder search, <code>false</code> otherwise.
	 */
	public boolean isFolderSearch() { return this.impl.isFolderSearch(); }

	/**
	 * Returns <code>true</code> if the search was refined by folder.
	 */
	public boolean isRefinedByFolder() { return this.impl.isRefinedByFolder(); }

	/**
	 * Passed straight through to the implementation.
	 */
	public boolean isRefinedFolderSearch() { return this.impl.isRefinedFolderSearch(); }

	/**
	 * The getter reads getRecursiveFolderSearch on the implementation; the name differs only here.
	 */
	public boolean isRecursiveFolderSearch() { return this.impl.getRecursiveFolderSearch(); }


	/**
	 * Sets the id of the content to search in.
	 */
	public void setContentID( String contentID ) { this.impl.setContentID( contentID ); }


	public void setFolderID( String folderID ) { this.impl.setFolderID( folderID ); }


	public void setRecursiveFolderSearch( boolean recurse ) { this.impl.setRecursiveFolderSearch( recurse ); }


	/**
	 * Creates a URL for refining this search model on a given folder.
	 * @param action qualified pipeline name, e.g. <code>Search-Refinebar</code>
	 * @param refineFolderID refine folder id
	 * @return URL for refining this search model
	 */
	public URL urlRefineFolder(String action, String refineFolderID)
	{
		return this.__factory().getURLFactory().wrap( this.impl.urlRefineFolder( action, refineFolderID ) );
	}


	/**
	 * version of {@link #urlRefineFolder(String, String)} that uses
	 * the provided URL as base
	 */
	public URL urlRefineFolder(URL url, String refineFolderID)
	{
		return this.__factory().getURLFactory().wrap( this.impl.urlRefineFolder( url.__impl(), refineFolderID ) );
	}

	/**
	 * Returns URL for relaxing this search model from current folder.
	 * @param action qualified pipeline name, e.g. <code>Search-Refinebar</code>
	 * @return URL for relaxing this search model
	 */
	public URL urlRelaxFolder(String action)
	{
		return this.__factory().getURLFactory().wrap( this.impl.urlRelaxFolder( action ) );
	}

	/**
	 * version of {@link #urlRelaxFolder(String)} that uses
	 * the provided URL as base
	 */
	public URL urlRelaxFolder(URL url)
	{
		return this.__factory().getURLFactory().wrap( this.impl.urlRelaxFolder( url.__impl() ) );
	}

	public PageMetaTag getPageMetaTag(String id) { return this.__factory().getPageMetaTagFactory().wrap( this.impl.getPageMetaTag( id ) ); }

	public JSArray <PageMetaTag> getPageMetaTags() { return JSMirrorUtil.createArray( this.impl.getPageMetaTags() ); }

	/**
	 * Passed straight through; set with setFilteredByFolder.
	 */
	public boolean isFilteredByFolder() { return this.impl.isFilteredByFolder(); }


	public void setFilteredByFolder( boolean filteredByFolder ) { this.impl.setFilteredByFolder( filteredByFolder ); }
}
