/*
 * Wraps a platform suggestions result as the content-asset kind. Its items are exposed through the
 * shared items() helper of the Suggestions base.
 */
package dw.suggest;

import dw.util.Iterator;

/**
 * The content assets suggested for a typed phrase.
 */
public class ContentSuggestions extends Suggestions<ContentSuggestions.Factory>
{
    public static class Factory extends Suggestions.AbstractFactory<ContentSuggestions>
    {
        @Override
        public ContentSuggestions ctor(com.dralelor.component.search.capi.query.Suggestions iobj)
        {
            return new ContentSuggestions(this, iobj);
        }
    }

    private ContentSuggestions(Factory factory, com.dralelor.component.search.capi.query.Suggestions iobj)
    {
        super(factory, iobj);
    }

    /**
     * @return the suggested content assets
     */
    public Iterator<?> getSuggestedContent()
    {
        // Each call gets a fresh iterator over the platform items, and each item is converted to
        // its script value only when it is read.
        return items();
    }
}
