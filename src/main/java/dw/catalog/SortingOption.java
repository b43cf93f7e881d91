package dw.catalog;

import dw.object.ExtensibleObject;

import org.springframework.beans.factory.annotation.Autowired;

/**
 * A sorting option that the storefront offers: a sorting rule under a display name.
 */
public class SortingOption extends ExtensibleObject<com.dralelor.component.search.capi.index.SortingOption, SortingOption.Factory>
{
    public static class Factory extends ExtensibleObject.AbstractFactory<SortingOption, com.dralelor.component.search.capi.index.SortingOption>
    {
        /**
         * Injected by Spring. getSortingRule reaches it through the option's factory, so only
         * factories wired by Spring can supply rules.
         */
        @Autowired
        private SortingRule.Factory sortingRuleFactory;

        @Override
        public SortingOption ctor(com.dralelor.component.search.capi.index.SortingOption iobj)
        {
            return new SortingOption(this, iobj);
        }
    }

    protected SortingOption(Factory factory, com.dralelor.component.search.capi.index.SortingOption iobj)
    {
        super(factory, iobj);
    }

    /**
     * @return the ID of the sorting option
     */
    public String getID()
    {
        return impl.getID();
    }

    /**
     * @return the display name of the sorting option
     */
    public String getDisplayName()
    {
        return impl.getDisplayName();
    }

    /**
     * @return the sorting rule of the option
     */
    public SortingRule getSortingRule()
    {
        // Each call wraps the implementation's rule again through the rule factory held by this
        // option's factory.
        return factory.sortingRuleFactory.wrap(impl.getSortingRule());
    }
}
