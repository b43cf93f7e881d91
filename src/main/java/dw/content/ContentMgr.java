package dw.content;

import com.dralelor.beehive.core.capi.common.NullArgumentException;
import com.dralelor.beehive.core.capi.domain.DomainProvider;
import com.dralelor.beehive.core.capi.naming.NamingMgr;
import com.dralelor.beehive.xcs.capi.library.LibraryMgr;
import com.dralelor.core.script.capi.adapter.API;
import com.dralelor.kernel.spring.BeanRef;

import javax.inject.Provider;

/**
 * The Content Manager
 */
public class ContentMgr
	 extends API
{
	public static final String PRIVATE_LIBRARY = "PrivateLibrary";
	private static final String PRIVATE_LIBRARY_ID = "Library";

	/**
	 * Looked up by name on first use and then kept in this static field for all later calls.
	 */
	private static LibraryMgr libraryMgr;
	private static LibraryMgr libraryMgr () {
		if( ContentMgr.libraryMgr == null ) {
			ContentMgr.libraryMgr = (LibraryMgr)NamingMgr.getInstance().lookupManager( "LibraryMgr" );
		}
		return ContentMgr.libraryMgr;
	}


	/**
	 * Each BeanRef is resolved through get() when a method runs, not when the class loads.
	 */
	private static Provider    <Folder.Factory>  folderFactory = new BeanRef( Folder.Factory.class  );
	private static Provider   <Library.Factory>  libraryFactory = new BeanRef( Library.Factory.class );
	private static Provider   <Content.Factory>  contentFactory = new BeanRef( Content.Factory.class );

	private static Provider <DomainProvider>  domainProvider = new BeanRef( DomainProvider.class );


	/**
	 * Private constructor; all access goes through the static methods.
	 */
	private ContentMgr() {}


	/**
	 * Gets the specified folder from the current site library.
	 * @param id the folder ID
	 * @return Folder, The folder object, <code>null</code> if not found
	 */
	public static Folder getFolder( String id ) {
		// A null ID is rejected before any lookup in the site domain.
		NullArgumentException.assertArgs( "ContentMgr.getFolder()", new Object[] { id } );
		return  ContentMgr.folderFactory.get().wrap( ContentMgr.libraryMgr().getFolder( ContentMgr.domainProvider.get().getSiteDomain(), id ) );
	}


	/**
	 * Gets the site library.
	 * @return library
	 */
	public static Library getSiteLibrary()
	{
		return libraryFactory.get().wrap( ContentMgr.libraryMgr().getLibraryForSite( ContentMgr.domainProvider.get().getSiteDomain() ) );
	}

	/**
	 * Gets the referenced content from the current site library.
	 * @param id the content ID
	 * @return Content
	 */
	public static Content getContent (String id)
	{
		NullArgumentException.assertArgs( "ContentMgr.getContent()", new Object[] { id } );
		return contentFactory.get().wrap( libraryMgr().getContent (ContentMgr.domainProvider.get().getSiteDomain(), id, true) );
	}

	/**
	 * Return the library with the specified id.
	 * @param libraryId
	 * @return Library
	 */
	public static Library getLibrary( String libraryId ) {
		NullArgumentException.assertArgs( "ContentMgr.getLibrary(String)", new Object[] { libraryId } );
		com.dralelor.beehive.xcs.capi.library.Library library;
		//if PrivateLibrary is requested, return the PrivateLibrary for this site
		if (PRIVATE_LIBRARY.equals( libraryId )) {
			library = ContentMgr.libraryMgr().getLibrary(ContentMgr.domainProvider.get().getSiteDataDomain(), PRIVATE_LIBRARY_ID);
		}
		else {
			library = ContentMgr.libraryMgr().getLibrary(ContentMgr.domainProvider.get().getOrganizationDomain(), libraryId);
		}
		return ContentMgr.libraryFactory.get().wrap( library );
	}

	/**
	 * Returns the content with the specified id from the specified library.
	 * @param library private or public library to use
	 * @param id the content ID
	 * @return Content
	 */
	public static Content getContent(Library library, String id)
	{
		// Both arguments are checked before library.__impl() is dereferenced.
		NullArgumentException.assertArgs( "ContentMgr.getContent(Library, String)", new Object[] { library, id } );
		return contentFactory.get().wrap( libraryMgr().getContent( library.__impl(), id ) );
	}

	/**
	 * Gets the specified folder from the given library.
	 * @param library the library
	 * @param id the folder ID
	 * @return Folder The folder object, <code>null</code> if not found
	 */
	public static Folder getFolder( Library library, String id ) {
		// Both arguments are checked before library.__impl() is dereferenced.
		NullArgumentException.assertArgs( "ContentMgr.getFolder(Library, String)", new Object[] { library, id } );
		return folderFactory.get().wrap( ContentMgr.libraryMgr().getFolder( library.__impl(), id ) );
	}


}
