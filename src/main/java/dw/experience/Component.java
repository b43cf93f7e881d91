package dw.experience;

import com.dralelor.component.content.schema.AttributeDefinition;
import com.dralelor.component.content.schema.ComponentType;
import com.dralelor.core.script.capi.adapter.Adapter2;
import com.dralelor.core.script.capi.adapter.SimpleAdapterFactory;

import org.springframework.beans.factory.annotation.Autowired;

/**
 * A component represents a part of the page content.  
 * 
 * <p>
 * This class extends from {@link Adapter2} to make it as a wrapper for 
 * {@link com.dralelor.component.content.capi.Component}, and it contains the 
 * methods to interact with the regions contained in it, and the component's attributes.
 * </p>
 * 
 * <b>Sample</b>
 * <p> 
 * To get component attribute value from a component object:
 * </p>
 * 
 * <pre>
 * var componentObject = //get component object
 * var componentAttributeValue = componentObject.getAttribute("componentAttributeName"); 
 * </pre>
 * 
 */
public class Component extends Adapter2<com.dralelor.component.content.capi.Component, Component.Factory>
{
	/**
	 * A static factory class for {@link Component}. It is an internal class responsible for 
	 * the creation of the {@link Component} objects.
	 */
	public static class Factory extends SimpleAdapterFactory<Component, com.dralelor.component.content.capi.Component>
	{
		/**
		 * Used by getRegion, because Region instances come only from Region.Factory.create().
		 */
		@Autowired
		private Region.Factory regionFactory;
	
		@Override
		protected Component ctor(com.dralelor.component.content.capi.Component iObject)
		{
			return new Component(this, iObject);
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
	 * Initializes a Component object
	 */
	private Component(Factory factory, com.dralelor.component.content.capi.Component iobj)
	{
		super(factory, iobj);
	}	
	
	/**
	 * Returns the region object for the regions contained within a component. 
	 * 
	 * @param id the region's unique id. 
	 * @return the {@link Region} identified by the argument ID, or null if the component type defines no such region.
	 */
	public Region getRegion(String id)
	{
		Region region = null;
		// A Region is returned only for ids that the component type defines. Unknown ids give
		// null, not an empty region.
		if( impl.getType().getRegionDefinition(id) != null ) 
		{
			// Each call builds a new Region, so two calls with the same id give distinct objects
			// with the same id and parent.
			region = __factory().getRegionFactory().create(); 
			
			region.setID(id);
			// This resolves to the Component overload, which also clears any page parent. The
			// region then reads its components from this component.
			region.setParent(this);
		}
		
		return region;
	}	
	
	/**
	 * Gets the value of the component attribute  which is identified using the argument ID
	 * 
	 * @param attributeID the ID of the component attribute.
	 * @return the value of the component attribute which is identified using the argument ID.
	 */
	public Object getAttribute(String attributeID)
	{
		Object content = null;
		
		AttributeDefinition attributeDefinition = impl.getType().getAttributeDefinition(attributeID);	
		// Ids that the component type does not define return null without reading the content
		// attributes.
		if(attributeDefinition != null)
		{
			Object contentObject = impl.getContentAttributes().getEntryWithFallback(attributeDefinition);		
			
			content= contentObject;
		}
		
		return content;
	}
	
	/**
	 * Returns the component ID.
	 * 
	 * @return the component ID.
	 */
	public String getID()
	{
		return impl.getID();
	}

	/**
	 * @return the component type ID
	 */
	public String getTypeID()  
	{
		return impl.getType().getID();
	}
	
	/**
	 * Returns the component name.
	 * @return the component name.
	 */
	public String getName()
	{
		return impl.getName();
	}
}
