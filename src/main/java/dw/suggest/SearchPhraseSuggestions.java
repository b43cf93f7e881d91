/*
 * Exposes only the phrase part of a platform suggestions result; the items are ignored. The
 * Suggestions base builds one of these around the same platform object that it wraps itself, so
 * both read the same phrases.
 */
package dw.suggest;

import com.dralelor.core.script.capi.adapter.Adapter2;
import com.dralelor.core.script.capi.adapter.SimpleAdapterFactory;

import dw.util.Iterator;

import org.springframework.beans.factory.annotation.Autowired;

/**
 * Phrases suggested for a typed or searched phrase.
 */
public class SearchPhraseSuggestions
    extends Adapter2<com.dralelor.component.search.capi.query.Suggestions, SearchPhraseSuggestions.Factory>
{
    public static class Factory extends SimpleAdapterFactory<SearchPhraseSuggestions, com.dralelor.component.search.capi.query.Suggestions>
    {
        /**
         * Injected by Spring; the outer class reads this private field directly, which Java allows
         * for a nested class.
         */
        @Autowired
        private Iterator.Factory iteratorFactory;

        @Override
        public SearchPhraseSuggestions ctor(com.dralelor.component.search.capi.query.Suggestions iobj)
        {
            return new SearchPhraseSuggestions(this, iobj);
        }
    }

    private SearchPhraseSuggestions(Factory factory, com.dralelor.component.search.capi.query.Suggestions iobj)
    {
        super(factory, iobj);
    }

    /**
     * @return the suggested phrases
     */
    public Iterator<?> getSuggestedPhrases()
    {
        // Each call starts a new iteration of the phrases, and each phrase becomes a script value
        // only when next() is called.
        return factory.iteratorFactory.wrap(impl.getPhrases().iterator());
    }

    /**
     * @return whether a phrase is suggested
     */
    public boolean hasSuggestedPhrases()
    {
        // Looks at the phrases only, so a result that has items but no phrases gives false here,
        // while the base hasSuggestions gives true.
        return !impl.getPhrases().isEmpty();
    }
}
