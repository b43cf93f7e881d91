package dw.experience;

import com.dralelor.core.script.capi.ScriptActivityContextProvider;
import com.dralelor.core.script.capi.adapter.Adapter2;
import com.dralelor.core.script.capi.adapter.SimpleAdapterFactory;
import com.dralelor.core.script.capi.adapter.scriptobject.JSMirror;
import com.dralelor.core.script.capi.adapter.scriptobject.JSObject;
import com.dralelor.core.script.internal.scriptobject.JSMirrorUtilImpl;

import java.util.HashMap;
import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;

/**
 * This class customizes a component's rendering using the render settings,
 * e.g. the tag name and the attributes being rendered.
 */
public class ComponentRenderSettings extends Adapter2<com.dralelor.component.content.capi.ComponentRenderSettings, 
										ComponentRenderSettings.Factory>
{	
	
	/**
	 * The map factory is injected here so getAttributes can wrap the internal attribute map.
	 */
	public static class Factory extends SimpleAdapterFactory<ComponentRenderSettings, com.dralelor.component.content.capi.ComponentRenderSettings>
	{
		@Autowired
		private dw.util.Map.Factory mapFactory;
		
		@Autowired
		private ScriptActivityContextProvider scriptActivityContextProvider;
		
		@Override
		protected ComponentRenderSettings ctor(com.dralelor.component.content.capi.ComponentRenderSettings iObject)
		{
			return new ComponentRenderSettings(this, iObject);
		}
		
		/**
		 * @return {@link dw.util.Map.Factory}
		 */
		public dw.util.Map.Factory getMapFactory() 
		{
			return mapFactory;
		}	
		
		/**
		 * Gets the JSMirror utility from scriptActivityContextProvider.
		 * @return the JSMirror utility from scriptActivityContextProvider
		 */
		public JSMirrorUtilImpl getJSMirrorUtil() {		
			
			// The util is looked up from the current script activity context on every call rather
			// than held in a field.
			return scriptActivityContextProvider.get().getScriptEngine().getJSMirrorUtil();
		}
	}
	
	
	/**
	 * A private constructor to initialize the ComponentRenderSettings
	 * object with given {@link Factory} and {@link com.dralelor.component.content.capi.ComponentRenderSettings} object.
	 * @param factory
	 * @param iobj
	 */
	private ComponentRenderSettings(Factory factory, com.dralelor.component.content.capi.ComponentRenderSettings iobj)
	{
		super(factory, iobj);
	}
	
	/**
	 * A public constructor to initialize the ComponentRenderSettings with new, empty settings.
	 * Factory argument is null for public constructor.
	 */
	public ComponentRenderSettings()
	{
		// This creates empty settings with no factory. The tag name methods and setAttributes work
		// directly on impl.
		super(null, new com.dralelor.component.content.capi.ComponentRenderSettings());
	}	
	
	/**
	 *     Returns the tag name.
	 *     @return the tag name.
	 */
	public String getTagName()
	{
		return this.impl.getTagName();
	}	
	
	/**
	 *     Sets the tag name.
	 *     @param tagName the tag name.
	 */
	public ComponentRenderSettings setTagName(String tagName)
	{
		this.impl.setTagName(tagName);
		// Returns this so calls can be chained, e.g.
		// settings.setTagName("div").setAttributes(attrs).
		return this;
	}	
	/**
	 *     Returns an attribute map. The map can be used to store arbitrary 
	 *     attributes used for overwrite rendering of components.
	 *     @return an attribute map.
	 */
	public Object getAttributes()
	{
		// The internal attribute map is wrapped as a script dw.util.Map through the factory's map
		// factory.
		return ((Factory) factory).getMapFactory().wrap(__impl().getAttributes());
	}
	/**
	 *     Sets an attribute map. The map can be used to store arbitrary 
	 *     attributes used for overwrite rendering of components.
	 *     @param object an attribute map.
	 */
	@SuppressWarnings("rawtypes")
	public ComponentRenderSettings setAttributes(JSObject object)
	{
		Map<String, JSMirror> source = (Map<String, JSMirror>)object.getStringMap();
		// convert Map<String, JSMirror> to Map<String, String> because the component 
		// attribute can't be an object, e.g. function, so it is safe to handle them in a generic way
		java.util.Map<String, String> target = new HashMap<String, String>();

		// Entries whose mirror is null, or whose string form is null, are dropped. Such keys are
		// absent from the result rather than mapped to null.
		for (java.util.Map.Entry entry : source.entrySet()) {
			
			String k = (String)entry.getKey();
			String v = null;
			
			if (entry.getValue() != null) {
				// Whatever the script value's type, it is stored as its JavaScript string form.
				v = ((JSMirror)entry.getValue()).toJavaScriptString();
			}
			
			if (v != null) {
				target.put(k, v);	
			}
		}
		
		// The target map is built fresh on each call, so only keys taken from the argument are
		// passed on.
		this.impl.setAttributes(target);
		
		return this;
	}
	
	
}
