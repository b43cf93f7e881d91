package dw.system;

import com.dralelor.beehive.core.capi.preference.Preferences;
import com.dralelor.core.script.capi.adapter.Adapter2;
import com.dralelor.core.script.capi.adapter.SimpleAdapterFactory;

import dw.object.CustomAttributes;

import org.springframework.beans.factory.annotation.Autowired;

/**
 * The preferences of a site; the custom preferences by name through {@link #getCustom()}.
 */
public class SitePreferences extends Adapter2<Preferences, SitePreferences.Factory>
{
    public static class Factory extends SimpleAdapterFactory<SitePreferences, Preferences>
    {
        /**
         * Injected, so a script never builds the custom attributes view itself.
         */
        @Autowired
        private CustomAttributes.Factory customAttributesFactory;

        @Override
        public SitePreferences ctor(Preferences preferences)
        {
            return new SitePreferences(this, preferences);
        }
    }

    protected SitePreferences(Factory factory, Preferences impl)
    {
        super(factory, impl);
    }

    /**
     * Returns the custom preferences; an undeclared name reads as not declared and cannot be set.
     *
     * @return the custom preferences
     */
    public CustomAttributes getCustom()
    {
        // Wraps the site's custom attributes through the injected factory; the checks on declared
        // names described above come from that view.
        return __factory().customAttributesFactory.create(__impl().getCustom());
    }
}
