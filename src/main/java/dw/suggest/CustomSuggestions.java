/*
 * Wraps a platform suggestions result as the custom-phrase kind. It adds no members, so scripts
 * use only the phrase suggestions and the any-suggestion check from the base.
 */
package dw.suggest;

/**
 * The custom phrases suggested for a typed phrase.
 */
public class CustomSuggestions extends Suggestions<CustomSuggestions.Factory>
{
    public static class Factory extends Suggestions.AbstractFactory<CustomSuggestions>
    {
        @Override
        public CustomSuggestions ctor(com.dralelor.component.search.capi.query.Suggestions iobj)
        {
            // The factory itself is passed on so the base can reach its injected factories.
            return new CustomSuggestions(this, iobj);
        }
    }

    private CustomSuggestions(Factory factory, com.dralelor.component.search.capi.query.Suggestions iobj)
    {
        super(factory, iobj);
    }
}
