package dw.experience;

import com.dralelor.component.content.schema.PageType;
import com.dralelor.core.script.capi.adapter.Adapter2;
import com.dralelor.core.script.capi.adapter.SimpleAdapterFactory;

import org.springframework.beans.factory.annotation.Autowired;

/**
 * A page which can be rendered in the frontend. <br/>
 * A page is a collection of components arranged in regions.
 * 
 * <b>Sample Usage</b>
 * 
 * <p>
 * To get the attribute values of components contained in the regions:
 * </p>
 * <pre>
 * var page = //get the page object
 * var region = page.getRegion("regionId");
 * var components = region.getVisibleComponents();
 * for each (var component in components) {
 * 		var componentAttributeValue = component.getAttribute("AttributeName");
 *  	---- 
 * }
 * </pre>
 * 
 */
public class Page extends Adapter2<com.dralelor.component.content.capi.Page, Page.Factory>
{
	/**
	 * A static factory class for {@link Page}. It is an internal class responsible for 
	 * the creation of the {@link Page} class.
	 */
	public static class Factory extends SimpleAdapterFactory<Page, com.dralelor.component.content.capi.Page>
	{
		/**
		 * Exposed through getComponentFactory for code that wraps components of this page.
		 */
		@Autowired
		private Component.Factory componentFactory;
		
		@Autowired
		private Region.Factory regionFactory;
				
		@Override
		protected Page ctor(com.dralelor.component.content.capi.Page iObject)
		{
			return new Page(this, iObject);
		}
		
		/**
		 * @return {@link Component.Factory}
		 */
		public Component.Factory getComponentFactory() 
		{
			return componentFactory;
		}	
		
		/**
		 * @return {@link Region.Factory}
		 */
		public Region.Factory getRegionFactory() 
		{
			return regionFactory;
		}
	}
	
	
	/**
	 * A private constructor to initialize the Page
	 * object with given {@link Factory} and {@link com.dralelor.component.content.capi.Page} object.
	 */
	private Page(Factory factory, com.dralelor.component.content.capi.Page iobj)
	{
		super(factory, iobj);
	}
	
	
	/**
	 * Returns the region object for the regions contained within a page. 
	 * 
	 * @param id the region's unique id. 
	 * @return the {@link Region} identified by the argument ID, or null if the page type defines no such region.
	 */
	public Region getRegion(String id)
	{
		Region region = null;
		// Only region ids defined on the page type give a Region. Unknown ids return null.
		if( impl.getType().getRegionDefinition(id) != null ) 
		{
			// A new Region is built on every call; regions are not cached on the page.
			region = __factory().getRegionFactory().create(); 
			
			region.setID(id);
			// This resolves to the Page overload, which also clears any component parent, so the
			// region reads its components from this page.
			region.setParent(this);
		}
		
		return region;
	}
		
	/**
	 * Returns the page ID.
	 * 
	 * @return the page ID.
	 */
	public String getID()
	{
		return impl.getID();
	}
	
	/**
	 * @return the page type ID
	 */
	public String getTypeID()  
	{
		return impl.getType().getID();
	}
	
	/**
	 * Returns the page name.
	 * @return the page name.
	 */
	public String getName() 
	{
		return impl.getName();
	}
	
	/**
	 * Returns the page description.
	 * @return the page description.
	 */
	public String getDescription()
	{
		return impl.getDescription();
	}
	
	/**
	 * Returns the page's SEO title.
	 * @return the page's SEO title
	 */
	public String getSEOTitle()
	{
		return this.impl.getSEOTitle();
	}
	
	/**
	 * Returns the page's SEO description.
	 * @return the page's SEO description
	 */
	public String getSEODescription()
	{
		return this.impl.getSEODescription();
	}
	
	/**
	 * Returns the page's SEO keywords.
	 * @return the page's SEO keywords
	 */
	public String getSEOKeywords()
	{
		return this.impl.getSEOKeywords();
	}
	
	/*-----------------------------------------------------------------*
	 * Visibility Methods
	 *-----------------------------------------------------------------*/ 

	/**
	 *    Returns whether the page is visible, i.e. it is both marked visible and online.
	 *    @return <code>true</code> if the page is visible; otherwise <code>false</code>.
	 */
	public boolean isVisible()	
	{
		// Both flags must hold. A page that is marked visible but is offline reports false.
		return impl.isVisible() && impl.isOnline();
	}
}
