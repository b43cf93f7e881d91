package dw.suggest;

import com.dralelor.core.script.capi.adapter.Adapter2;
import com.dralelor.core.script.capi.adapter.SimpleAdapterFactory;

import dw.util.Iterator;

import org.springframework.beans.factory.annotation.Autowired;

/**
 * The suggestions of one kind for a typed phrase: the objects suggested and the phrases.
 */
public abstract class Suggestions<F extends Suggestions.AbstractFactory<?>>
    extends Adapter2<com.dralelor.component.search.capi.query.Suggestions, F>
{
    /**
     * Every kind of suggestions shares these injected factories, so the subclasses only need to
     * supply ctor.
     */
    public abstract static class AbstractFactory<T> extends SimpleAdapterFactory<T, com.dralelor.component.search.capi.query.Suggestions>
    {
        @Autowired
        private SearchPhraseSuggestions.Factory searchPhraseSuggestionsFactory;

        @Autowired
        private Iterator.Factory iteratorFactory;
    }

    protected Suggestions(F factory, com.dralelor.component.search.capi.query.Suggestions impl)
    {
        super(factory, impl);
    }

    /**
     * @return the suggested phrases
     */
    public SearchPhraseSuggestions getSearchPhraseSuggestions()
    {
        // The phrase view wraps the same platform object, so its phrases are always the ones of
        // this suggestion.
        return ((AbstractFactory<?>) factory).searchPhraseSuggestionsFactory.wrap(impl);
    }

    /**
     * @return whether there is any suggestion
     */
    public boolean hasSuggestions()
    {
        // True when either part is non-empty; for example, two items and no phrases gives true.
        return !impl.getItems().isEmpty() || !impl.getPhrases().isEmpty();
    }

    /**
     * @return the objects suggested
     */
    protected Iterator<?> items()
    {
        // Used by the kind-specific accessors; each call starts again at the first item.
        return ((AbstractFactory<?>) factory).iteratorFactory.wrap(impl.getItems().iterator());
    }
}
