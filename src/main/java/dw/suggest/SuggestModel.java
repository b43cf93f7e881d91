/*
 * Script-facing adapter around the search component's suggestion model: callers set a search
 * phrase, category, refinements and a suggestion limit, then read grouped suggestions and recent
 * or popular phrases. Each result is wrapped by a matching factory that is injected into the
 * nested Factory and reached through __factory(). Factory.ctor wraps an existing backend model.
 * The public no-argument constructor passes a null factory and builds a fresh backend model for
 * the current request's locale.
 */
package dw.suggest;

import com.dralelor.beehive.core.capi.common.NullArgumentException;
import com.dralelor.beehive.core.capi.request.Request;
import com.dralelor.core.script.capi.adapter.Adapter2;
import com.dralelor.core.script.capi.adapter.SimpleAdapterFactory;

import dw.util.Iterator;

import org.springframework.beans.factory.annotation.Autowired;

public class SuggestModel
        extends Adapter2<com.dralelor.component.search.capi.query.SuggestModel, SuggestModel.Factory>
{
    /**
     * Same value as the upper bound checked in setMaxSuggestions.
     */
    public static final int MAX_SUGGESTIONS = 10;

    /**
     * Spring-built factory whose autowired factories convert each backend result type into its
     * script wrapper; the getters below let SuggestModel instances reach them.
     */
    public static class Factory
            extends SimpleAdapterFactory<SuggestModel, com.dralelor.component.search.capi.query.SuggestModel>
    {
        @Autowired
        private ProductSuggestions.Factory productSuggestionsFactory;
        @Autowired
        private CategorySuggestions.Factory categorySuggestionsFactory;
        @Autowired
        private BrandSuggestions.Factory brandSuggestionsFactory;
        @Autowired
        private ContentSuggestions.Factory contentSuggestionsFactory;
        @Autowired
        private CustomSuggestions.Factory customSuggestionsFactory;
        @Autowired
        private Iterator.Factory iteratorFactory;

        public Iterator.Factory getIteratorFactory()
        {
            return this.iteratorFactory;
        }

        public ProductSuggestions.Factory getProductSuggestionsFactory()
        {
            return this.productSuggestionsFactory;
        }

        public CategorySuggestions.Factory getCategorySuggestionsFactory()
        {
            return this.categorySuggestionsFactory;
        }

        public BrandSuggestions.Factory getBrandSuggestionsFactory()
        {
            return this.brandSuggestionsFactory;
        }

        public ContentSuggestions.Factory getContentSuggestionsFactory()
        {
            return this.contentSuggestionsFactory;
        }

        public CustomSuggestions.Factory getCustomSuggestionsFactory()
        {
            return this.customSuggestionsFactory;
        }

        @Override
        public SuggestModel ctor(com.dralelor.component.search.capi.query.SuggestModel iobj)
        {
            return new SuggestModel(this, iobj);
        }
    }

    public SuggestModel()
    {
        // Needs an active request, because the backend model is created with the current request's
        // locale ID; no factory is attached.
        this(null, new com.dralelor.component.search.capi.query.SuggestModel(Request.getCurrent().getLocale().getLocaleID()));
    }

    private SuggestModel(Factory factory, com.dralelor.component.search.capi.query.SuggestModel iobj)
    {
        super(factory, iobj);
    }

    public ProductSuggestions getProductSuggestions()
    {
        // Reads the backend's product suggestions and wraps them with the product factory; the
        // category, brand, content and custom getters below work the same way with their own
        // factories.
        return (ProductSuggestions)(__factory().getProductSuggestionsFactory().wrap(((com.dralelor.component.search.capi.query.SuggestModel)this.impl).getProductSuggestions()));
    }

    public CategorySuggestions getCategorySuggestions() {
        return (CategorySuggestions)(__factory().getCategorySuggestionsFactory().wrap(((com.dralelor.component.search.capi.query.SuggestModel) this.impl).getCategorySuggestions()));
    }

    public BrandSuggestions getBrandSuggestions() {
        return (BrandSuggestions)(__factory().getBrandSuggestionsFactory().wrap(((com.dralelor.component.search.capi.query.SuggestModel) this.impl).getBrandSuggestions()));
    }

    public ContentSuggestions getContentSuggestions() {
        return (ContentSuggestions)(__factory().getContentSuggestionsFactory().wrap(((com.dralelor.component.search.capi.query.SuggestModel) this.impl).getContentSuggestions()));
    }

    public CustomSuggestions getCustomSuggestions() {
        return (CustomSuggestions)(__factory().getCustomSuggestionsFactory().wrap(((com.dralelor.component.search.capi.query.SuggestModel) this.impl).getCustomSuggestions()));
    }

    public Iterator getRecentSearchPhrases() {
        // The backend's recent phrases are wrapped by the shared iterator factory, as are the
        // popular phrases below.
        return (Iterator)(__factory().getIteratorFactory().wrap(((com.dralelor.component.search.capi.query.SuggestModel) this.impl).getRecentSearchPhrases()));
    }

    public Iterator getPopularSearchPhrases() {
        return (Iterator)(__factory().getIteratorFactory().wrap(((com.dralelor.component.search.capi.query.SuggestModel) this.impl).getPopularSearchPhrases()));
    }

    public void setMaxSuggestions(int maxSuggestions) {
        // Accepts 1 through 10 inclusive: 0, negative values and 11 throw, while 10 passes through
        // to the backend.
        if ((maxSuggestions <= 0) || (maxSuggestions > 10)) {
            throw new IllegalArgumentException("Number of max suggestions must be between 1 and 10");
        }
        ((com.dralelor.component.search.capi.query.SuggestModel)this.impl).setMaxSuggestions(maxSuggestions);
    }

    public void setSearchPhrase(String searchPhrase) {
        ((com.dralelor.component.search.capi.query.SuggestModel)this.impl).setSearchPhrase(searchPhrase);
    }

    public void setCategoryID(String categoryID) {
        ((com.dralelor.component.search.capi.query.SuggestModel)this.impl).setCategoryID(categoryID);
    }

    public void addRefinementValues(String attributeID, String values)
    {
        // Both the attribute ID and the values must be non-null; the values are added as a
        // refinement condition without clearing earlier ones.
        NullArgumentException.assertArgs("SuggestModel.addRefinementValues(attributeID, values)", new Object[] { attributeID, values });
        ((com.dralelor.component.search.capi.query.SuggestModel)this.impl).addRefinementCondition(attributeID, values);
    }

    public void removeRefinementValues(String attributeID, String values)
    {
        // Only the attribute ID is asserted non-null, because a null values argument has its own
        // meaning: it removes every value of that attribute, while a non-null one removes just
        // that value.
        NullArgumentException.assertArgs("SuggestModel.removeRefinementValues(attributeID, values)", new Object[] { attributeID });

        if (values == null) {
            ((com.dralelor.component.search.capi.query.SuggestModel)this.impl).removeRefinementValues(attributeID);
        } else {
            ((com.dralelor.component.search.capi.query.SuggestModel)this.impl).removeRefinementValue(attributeID, values);
        }
    }

    public void setRefinementValues(String attributeID, String values)
    {
        // Replaces rather than adds: all existing values for the attribute are removed first, so
        // passing null leaves the attribute with no refinement, e.g. setRefinementValues("color",
        // null) clears color.
        NullArgumentException.assertArgs("SuggestModel.setRefinementValues(attributeID, values)", new Object[] { attributeID });
        ((com.dralelor.component.search.capi.query.SuggestModel)this.impl).removeRefinementValues(attributeID);

        if (values != null) {
            ((com.dralelor.component.search.capi.query.SuggestModel)this.impl).addRefinementCondition(attributeID, values);
        }
    }
}
