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
 * defines the rendering for a particular region
 * 
 * <p>
 * A {@link RegionRenderSettings} instance holds the tag name and attributes of the<br/>
 * region as well as the render settings of its components.
 * </p>
 */
public class RegionRenderSettings extends Adapter2<com.dralelor.component.content.capi.RegionRenderSettings, 
RegionRenderSettings.Factory>
{
	/**
	 * A static factory class for {@link RegionRenderSettings}. It is an internal class responsible for 
	 * the creation of the {@link RegionRenderSettings} objects.
	 */
	public static class Factory extends SimpleAdapterFactory<RegionRenderSettings, com.dralelor.component.content.capi.RegionRenderSettings>
	{
		@Autowired
		private dw.util.Map.Factory mapFactory;
		
		@Autowired
		private ComponentRenderSettings.Factory componentRenderSettingsFactory;
		
		@Autowired
		private ScriptActivityContextProvider scriptActivityContextProvider;
		
		@Override
		protected RegionRenderSettings ctor(com.dralelor.component.content.capi.RegionRenderSettings iObject)
		{
			return new RegionRenderSettings(this, iObject);
		}
		
		/**
		 * Used to wrap both the default and the per-component settings returned by the internal
		 * object.
		 */
		public ComponentRenderSettings.Factory getComponentRenderSettingsFactory() 
		{
			return this.componentRenderSettingsFactory;
		}
		
		/**
		 * @return {@link dw.util.Map.Factory}
		 */
		public dw.util.Map.Factory getMapFactory() 
		{
			return mapFactory;
		}
		
		public JSMirrorUtilImpl getJSMirrorUtil() {
			
			// The util is looked up from the current script activity context on every call rather
			// than held in a field.
			return scriptActivityContextProvider.get().getScriptEngine().getJSMirrorUtil();
		}	
	}
	

	
	/**
	 * A private constructor to initialize the RegionRenderSettings
	 * object with given {@link Factory} and {@link com.dralelor.component.content.capi.RegionRenderSettings} object.
	 * @param factory
	 * @param iobj
	 */
	private RegionRenderSettings(Factory factory, com.dralelor.component.content.capi.RegionRenderSettings iobj)
	{
		super(factory, iobj);
	}
	
	/**
	 * A public constructor to initialize the RegionRenderSettings with new, empty settings.
	 * Factory argument is null for public constructor.
	 */
	public RegionRenderSettings()
	{
		// This creates empty settings with no factory. The tag name methods and setAttributes work
		// directly on impl.
		super(null, new com.dralelor.component.content.capi.RegionRenderSettings());
	}
	
	/**
	 *     Returns the tag name.
	 *     @return the tag name.
	 */
	public String getTagName() {
		return this.impl.getTagName();
	}	

	/**
	 *     Sets the tag name.
	 *     @param tagName the tag name.
	 */
	public RegionRenderSettings setTagName(String tagName) {
		this.impl.setTagName(tagName);
		// Returns this so calls can be chained with the other setters.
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
	public RegionRenderSettings setAttributes(JSObject object)
	{
		Map<String, JSMirror> source = (Map<String, JSMirror>)object.getStringMap();
		// convert Map<String, JSMirror> to Map<String, String> because the region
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

	/**
	 *     Returns the default component render settings.
	 *     @return the default component render settings.
	 */
	public ComponentRenderSettings getDefaultComponentRenderSettings()
	{
		// The internal default settings are wrapped in a ComponentRenderSettings on each call
		// through the component settings factory.
		return (ComponentRenderSettings) ((Factory) factory).getComponentRenderSettingsFactory().wrap(this.impl.getDefaultComponentRenderSettings());
	}
	/**
	 *     Sets the default component render settings.
	 *     @param defaultComponentRenderSettings the default component render settings.
	 */
	public RegionRenderSettings setDefaultComponentRenderSettings(ComponentRenderSettings defaultComponentRenderSettings)
	{
		// The internal settings held by the argument are stored, not the script wrapper.
		this.impl.setDefaultComponentRenderSettings((com.dralelor.component.content.capi.ComponentRenderSettings)defaultComponentRenderSettings.__impl());
		return this;
	}
	/**
	 *     Returns the component render settings of the specified component.
	 *     @param component the component.
	 *     @return the component render settings.
	 */
	public ComponentRenderSettings getComponentRenderSettings(Component component)
	{
		// The lookup key is the component's internal object, not the script Component wrapper.
		return (ComponentRenderSettings) ((Factory) factory).getComponentRenderSettingsFactory().wrap(this.impl.getComponentRenderSettings((com.dralelor.component.content.capi.Component)component.__impl()));
	}
    /**
     *     Sets the component render settings of the specified component.
     *     @param component the component.
     *     @param componentRenderSettings the component render settings.
     *     @return these region render settings.
     */
	public RegionRenderSettings setComponentRenderSettings(Component component, ComponentRenderSettings componentRenderSettings)
	{
		// Both arguments are unwrapped to their internal objects before being handed to impl.
		this.impl.setComponentRenderSettings((com.dralelor.component.content.capi.Component)component.__impl(), 
				(com.dralelor.component.content.capi.ComponentRenderSettings)componentRenderSettings.__impl());
		return this;
	}

}
