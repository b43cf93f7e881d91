package dw.experience;

import com.dralelor.core.script.capi.adapter.API;
import com.dralelor.core.script.capi.adapter.APIFactory;
import com.dralelor.core.script.capi.adapter.FactoryAwareAPI;

import dw.util.Collection;

import java.util.Collections;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.ApplicationContext;

/**
 * A Region groups the components contained within a page or a component.
 */
public class Region extends API implements FactoryAwareAPI<Region.Factory>
{
	/**
	 * A static factory class for {@link Region}. It is an internal class responsible for 
	 * the creation of the {@link Region} objects.
	 */
	public static class Factory implements APIFactory<Region>
	{
		@Autowired
		private Collection.Factory collectionFactory;
		
		/**
		 * @return {@link Collection.Factory}
		 */
		public Collection.Factory getCollectionFactory() 
		{
			return collectionFactory;
		}	
		
		/**
		 * Creates and returns an instance of the {@link Region}.
		 * @return an instance of the {@link Region}.
		 */
		public Region create()
		{
			return new Region(this);
		}
	}
	
	/**
	 * Resolves and sets the {@link Region.Factory}
	 * @param applicationContext {@link ApplicationContext}
	 */
	public void __resolveFactory(ApplicationContext applicationContext)
	{
		// A factory already set by create() is kept; the bean lookup only fills in a missing one.
		if (factory == null) {
			factory = applicationContext.getBean(Region.Factory.class);			
		}
	}	
	
	private String id;
	private Component parentComponent;
	private Page parentPage;
	private Factory factory;
	
	/**
	 * Private; instances come only from Factory.create().
	 */
	private Region(Factory factory)
	{
		super();
		this.factory = factory;
	}
	
	/**
	 * Returns the factory that was used to create this Region.
	 * @return factory used to create this Region.
	 */
	@Override
	public Factory __factory()
	{
		return factory;
	}	

	/**
	 * Returns the number of visible components.
	 * @return the number of visible components.
	 */
	public int getSize()
	{
		// The component parent is checked first. Each setParent clears the other parent, so at
		// most one is set.
		if (parentComponent != null) {			
			// Uses the same arguments as getVisibleComponents, so the size equals that
			// collection's count.
			return parentComponent.__impl().getComponents(this.id,true,true,true).size();
		}
		else if (parentPage != null) {
			return parentPage.__impl().getComponents(this.id,true,true,true).size();
		}
		
		// A region with no parent has no components.
		return 0;
	}

	/**
	 * Returns an collection of visible components for the current context i.e. the components 
	 * of the page or other components that set up the Region's context. 
	 * @return the collection of all visible components.
	 */
	public Collection getVisibleComponents()
	{
		Collection components;
		if (parentComponent != null) {
			components = (Collection) this.factory.getCollectionFactory().wrap(parentComponent.__impl().getComponents(this.id,true,true,true));
		}
		else if (parentPage != null) {			
			components = (Collection) this.factory.getCollectionFactory().wrap(parentPage.__impl().getComponents(this.id,true,true,true));
		}
		else {			
			// With no parent, an empty collection is wrapped rather than returning null.
			components = (Collection)this.factory.getCollectionFactory().wrap(Collections.EMPTY_LIST);
		}
		
		return components;
	}
		
	/**
	 * Returns the region ID.
	 * 
	 * @return the region ID.
	 */
	public String getID()
	{
		return this.id;
	}
	
	/**
	 * Set by Page.getRegion and Component.getRegion right after create(), before the region is
	 * handed out.
	 */
	protected void setID(String id)
	{
		this.id = id;
	}

	/**
	 * Sets the parent.
	 * 
	 * @param parentComponent the parent.
	 */
	protected void setParent(Component parentComponent)
	{
		this.parentPage = null;
		this.parentComponent = parentComponent;
	}
	
	/**
	 * Sets the parent.
	 * 
	 * @param parentPage the parent.
	 */
	protected void setParent(Page parentPage)
	{
		this.parentComponent = null;
		this.parentPage = parentPage;
	}
	
	protected Component getParentComponent() {
		return this.parentComponent;
	}
	
	protected Page getParentPage() {
		return this.parentPage;
	}
}
