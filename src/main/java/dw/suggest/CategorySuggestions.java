/*
 * Wraps a platform suggestions result as the category kind. Its items are exposed through the
 * shared items() helper of the Suggestions base.
 */
package dw.suggest;

import dw.util.Iterator;

/**
 * The categories suggested for a typed phrase.
 */
public class CategorySuggestions extends Suggestions<CategorySuggestions.Factory>
{
    public static class Factory extends Suggestions.AbstractFactory<CategorySuggestions>
    {
        @Override
        public CategorySuggestions ctor(com.dralelor.component.search.capi.query.Suggestions iobj)
        {
            return new CategorySuggestions(this, iobj);
        }
    }

    private CategorySuggestions(Factory factory, com.dralelor.component.search.capi.query.Suggestions iobj)
    {
        super(factory, iobj);
    }

    /**
     * @return the suggested categories
     */
    public Iterator<?> getSuggestedCategories()
    {
        // Each call gets a fresh iterator over the platform items, and each item is converted to
        // its script value only when it is read.
        return items();
    }
}
