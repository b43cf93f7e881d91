/*
 * Exposes one content asset from a library to scripts as an extensible object, with each getter
 * reading from the wrapped implementation object held in `impl`. The `@SystemAttribute`
 * annotations sort these getters into the Standard, ExternalSearch, SiteMap and Presentation
 * groups declared above the class. Folders and page meta tags reached from the asset are wrapped
 * through the factories injected into `Factory`, which `__factory()` returns. Most getters hand
 * back the implementation value unchanged; the ID, template and change frequency first pass
 * through `LegacyUtils.safeGet`.
 */
package dw.content;

import com.dralelor.beehive.core.capi.domain.LegacyUtils;
import com.dralelor.beehive.xcs.internal.library.ContentPO;
import com.dralelor.core.script.annotations.Localized;
import com.dralelor.core.script.annotations.SystemAttribute;
import com.dralelor.core.script.annotations.SystemAttributeGroup;
import com.dralelor.core.script.annotations.SystemAttributeGroups;
import com.dralelor.core.script.annotations.SystemAttributeValue;
import com.dralelor.core.script.annotations.SystemObject;
import com.dralelor.core.script.capi.adapter.scriptobject.JSArray;
import com.dralelor.core.script.capi.adapter.scriptobject.JSMirrorUtil;

import dw.object.ExtensibleObject;
import dw.util.Collection;
import dw.web.PageMetaTag;

import org.springframework.beans.factory.annotation.Autowired;

/**
 * References content from XContent libraries.
 */
@SystemObject(
		   ormClass = ContentPO.class
		,  contentObject = true
		,  searchDef = "content" 
		,  displayName = @Localized(text="Content") 
		,  description = @Localized(text="Object type representing content assets.")
		,  siteSpecificFlagSupported = true
)
@SystemAttributeGroups(
	groups = {
			@SystemAttributeGroup( id="Standard" )
		,	@SystemAttributeGroup( id="ExternalSearch", displayName=@Localized(text="Search Engine Optimization Support") )
		,	@SystemAttributeGroup( id="SiteMap", displayName=@Localized(text="Sitemap Attributes") )
		,	@SystemAttributeGroup( id="Presentation" )
	}
)
public class Content
	 extends ExtensibleObject<com.dralelor.beehive.xcs.capi.library.Content,Content.Factory>
{
	// Builds `Content` adapters and hands out the three helper factories that the adapter's folder
	// and meta tag methods use. The factory fields are filled by Spring injection, so they stay
	// null on an instance Spring did not create.
	public static class Factory extends AbstractFactory<Content, com.dralelor.beehive.xcs.capi.library.Content>
	{
		@Autowired private Collection.Factory collectionFactory;
		@Autowired private Folder.Factory folderFactory;
		@Autowired private PageMetaTag.Factory pageMetaTagFactory;
		
		public Factory() {}
		
		public Collection.Factory getCollectionFactory() { return this.collectionFactory; }
		public Folder.Factory getFolderFactory() { return this.folderFactory; }
		public PageMetaTag.Factory getPageMetaTagFactory() { return this.pageMetaTagFactory; }

		/**
		 * Each call creates a new `Content` around the given implementation object; nothing is
		 * cached here.
		 */
		@Override
		public Content ctor( com.dralelor.beehive.xcs.capi.library.Content iobj ) { return new Content(this, iobj); }
	}


	protected Content( Factory factory, com.dralelor.beehive.xcs.capi.library.Content iobj ) { super(factory, iobj); }


	//
	//  Key/Core/Standard attributes
	//

	@SystemAttribute(
		   displayName=@Localized(text="ID")
		,  key=true
		,  mandatory=true
		,  group="Standard"
		,  position=1.0d
	)
	public String getID() {
		// Unlike `getName`, the ID is not returned as is but goes through `LegacyUtils.safeGet`.
		return LegacyUtils.safeGet(this.impl.getID());
	}


	@SystemAttribute(
		   displayName=@Localized(text="Name")
		,  localizable=true
		,  direct=false
		,  group="Standard"
		,  position=2.0d
	)
	public String getName() {
		return this.impl.getName();
	}


	@SystemAttribute(
		   displayName=@Localized(text="Description")
		,  localizable=true
		,  direct=false
		,  group="Standard"
		,  position=3.0d
		,  fieldHeight=10
	)
	public String getDescription() {
		return this.impl.getDescription();
	}
	
	@SystemAttribute(
		   displayName=@Localized(text="Rendering Template")
		,  group="Presentation"
		,  position=2001d
	)
	public String getTemplate() {
		// The null check means a missing template returns null before `safeGet` is reached;
		// `getTemplate()` is read twice, once for the check and once for the value.
		return this.impl.getTemplate() == null ? null : LegacyUtils.safeGet(this.impl.getTemplate());
	}

	
	// Reads the same flag as `getOnlineFlag`; only that getter carries the attribute annotation.
	public boolean isOnline() {
		return this.impl.isOnline();
	}


	// Registered under capi name "online" as a site-specific boolean, so the attribute name
	// differs from the method name.
	@SystemAttribute(
		   capiName="online"
		,  displayName=@Localized(text="Online")
		,  type="boolean"
		,  group="Standard"
		,  position=4.0d
		,  siteSpecific=true
	)
	public boolean getOnlineFlag() {
		return this.impl.isOnline();
	}


	// Reads the same flag as `getSearchableFlag`, which is the annotated, site-specific form.
	public boolean isSearchable() {
		return this.impl.isSearchable();
	}


	@SystemAttribute(
		   displayName=@Localized(text="Change Frequency")
		,  type="enum-of-string"
		,  group="SiteMap"
		,  position=2.0d
		,  immutableValueList=true
		,  siteSpecific=true
		,  values={
				  @SystemAttributeValue( displayName=@Localized(text="always"),  value="always")
				, @SystemAttributeValue( displayName=@Localized(text="hourly"),  value="hourly")
				, @SystemAttributeValue( displayName=@Localized(text="daily"  ), value="daily")
				, @SystemAttributeValue( displayName=@Localized(text="weekly" ), value="weekly")
				, @SystemAttributeValue( displayName=@Localized(text="monthly"), value="monthly")
				, @SystemAttributeValue( displayName=@Localized(text="yearly" ), value="yearly")
				, @SystemAttributeValue( displayName=@Localized(text="never"  ), value="never")
		}
	)
	public String getSiteMapChangeFrequency() {
	
		// Same null guard as the template: a null frequency is returned directly, and any other
		// value goes through `safeGet`.
		return null==this.impl.getSiteMapChangeFrequency() ? null : LegacyUtils.safeGet(this.impl.getSiteMapChangeFrequency());
	}

	// The 0.0 to 1.0 bounds live only in the annotation; this getter neither checks nor clamps the
	// value, and the boxed `Double` may be null.
	@SystemAttribute(
		displayName=@Localized(text="Priority")
		,  group="SiteMap"
		,  position=3.0d
		,	minValue=0.0d
		,	maxValue=1.0d
		,  siteSpecific=true
		)
	public Double getSiteMapPriority() {

		return this.impl.getSiteMapPriority();
	}

	// Included uses integer codes, 1 for YES and 0 for NO; the boxed `Integer` return may be null.
	@SystemAttribute(
		displayName=@Localized(text="Included")
		,  type="enum-of-int"
		,  group="SiteMap"
		,  position=1.0d
		,	immutableValueList=true
		,  siteSpecific=true
		,  values={
				@SystemAttributeValue( displayName=@Localized(text="YES"), value="1")
				, @SystemAttributeValue( displayName=@Localized(text="NO"), value="0")
			}
		)
	public Integer getSiteMapIncluded() {

		return this.impl.getSiteMapIncluded();
	}
	
	@SystemAttribute(
		   capiName="searchable"
		,  displayName=@Localized(text="Searchable")
		,  type="boolean"
		,  group="Standard"
		,  position=5.0d
		,  siteSpecific=true
	)
	public boolean getSearchableFlag() {
		return this.impl.isSearchable();
	}
	
	// This getter and the Data and Config getters below are private and marked hidden. They appear
	// only as attribute declarations, and nothing in this class calls them directly, which the
	// warning suppression covers.
	@SystemAttribute(
		   displayName=@Localized(text="Type")
		,  type="string"
		,  position=6.0d
		,  siteSpecific=false
		,  direct=true
		,  hidden=true
	)
	@SuppressWarnings("unused")
	private String getType() {
		return this.impl.getType();
	}

	@SystemAttribute(
		   displayName=@Localized(text="Data")
		,  type="text"
		,  siteSpecific=false
		,  localizable=true
		,  direct=false
		,  hidden=true
	)
	@SuppressWarnings("unused")
	private String getData() {
		return this.impl.getData();
	}

	@SystemAttribute(
		   displayName=@Localized(text="Config")
		,  type="text"
		,  siteSpecific=false
		,  direct=false
		,  hidden=true
	)
	@SuppressWarnings("unused")
	private String getConfig() {
		return this.impl.getConfig();
	}

	/**
	 * Return folders containing this object.;
	 * @return folders containing this object;
	 */
	public Collection getFolders() {
		// Each call asks the implementation for a fresh folder iterator and wraps it as a script
		// collection.
		return this.__factory().getCollectionFactory().wrapIterator(this.impl.createFoldersIterator());
	}

	public Folder getClassificationFolder() {
		// The implementation's classification folder is wrapped by the folder factory injected
		// into `Factory`.
		return this.__factory().getFolderFactory().wrap(this.impl.getClassificationFolder());
	}

	//
	//  ExternalSearch attributes
	//

	@SystemAttribute(
		   displayName=@Localized(text="Page Title")
		,  group="ExternalSearch"
		,  position=1001d
		,  localizable=true
		,  direct=false
	)
	public String getPageTitle() {
		return this.impl.getPageTitle();
	}


	@SystemAttribute(
		   displayName=@Localized(text="Page Description")
		,  group="ExternalSearch"
		,  position=1002d
		,  localizable=true
		,  direct=false
	)
	public String getPageDescription() {
		return this.impl.getPageDescription();
	}


	@SystemAttribute(
		   displayName=@Localized(text="Page Keywords")
		,  group="ExternalSearch"
		,  position=1003d
		,  localizable=true
		,  direct=false
	)
	public String getPageKeywords() {
		return this.impl.getPageKeywords();
	}


	@SystemAttribute(
		   displayName=@Localized(text="Page URL")
		,  group="ExternalSearch"
		,  position=1004d
		,  localizable=true
		,  direct=false
	)
	public String getPageURL() {
		return this.impl.getPageURL();
	}


	/**
	 * Returns the page meta tag with the given ID.
	 * @param id ID of the page meta tag
	 * @return page meta tag with given ID
	 */
	public PageMetaTag getPageMetaTag( String id ) {
		// Looks up the tag by ID on the implementation, then wraps the result with the injected
		// page meta tag factory.
		return this.__factory().getPageMetaTagFactory().wrap(this.impl.getPageMetaTag(id));
	}

	public JSArray <PageMetaTag> getPageMetaTags() {
		// Unlike the single-tag lookup, this does not use a factory; the implementation's tags are
		// turned into a script array by `JSMirrorUtil.createArray`.
		return JSMirrorUtil.createArray(this.impl.getPageMetaTags());
	}


}
