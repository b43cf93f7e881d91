/*
 * Wraps a platform suggestions result as the brand kind. It adds no members of its own, so scripts
 * use only what the Suggestions base gives: the phrase suggestions and the any-suggestion check.
 */
package dw.suggest;

/**
 * The brand phrases suggested for a typed phrase.
 */
public class BrandSuggestions extends Suggestions<BrandSuggestions.Factory>
{
    public static class Factory extends Suggestions.AbstractFactory<BrandSuggestions>
    {
        @Override
        public BrandSuggestions ctor(com.dralelor.component.search.capi.query.Suggestions iobj)
        {
            // The factory itself is passed on so the base can reach its injected factories.
            return new BrandSuggestions(this, iobj);
        }
    }

    private BrandSuggestions(Factory factory, com.dralelor.component.search.capi.query.Suggestions iobj)
    {
        super(factory, iobj);
    }
}
