package dw.system;

import com.dralelor.beehive.core.capi.preference.OrgPreferences;
import com.dralelor.core.script.capi.adapter.Adapter2;
import com.dralelor.core.script.capi.adapter.SimpleAdapterFactory;

import dw.object.CustomAttributes;

import org.springframework.beans.factory.annotation.Autowired;

/**
 * The preferences of the organization; the custom preferences by name through {@link #getCustom()}.
 */
public class OrganizationPreferences extends Adapter2<OrgPreferences, OrganizationPreferences.Factory>
{
    public static class Factory extends SimpleAdapterFactory<OrganizationPreferences, OrgPreferences>
    {
        /**
         * Injected, so a script never builds the custom attributes view itself.
         */
        @Autowired
        private CustomAttributes.Factory customAttributesFactory;

        @Override
        public OrganizationPreferences ctor(OrgPreferences preferences)
        {
            return new OrganizationPreferences(this, preferences);
        }
    }

    protected OrganizationPreferences(Factory factory, OrgPreferences impl)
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
        // Wraps the organization's custom attributes through the injected factory; the checks on
        // declared names described above come from that view.
        return __factory().customAttributesFactory.create(__impl().getCustom());
    }
}
