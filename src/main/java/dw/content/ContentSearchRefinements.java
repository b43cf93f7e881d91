/*
 * Adapts the search component's refinements of a content search for scripts, wrapping each
 * definition and value it returns and gathering them into a script Collection. The factory holds
 * the three injected factories used for that wrapping, and both accessors reach them through the
 * instance's factory field, so injection must be complete before either accessor runs.
 */
package dw.content;

import com.dralelor.component.search.capi.query.SearchRefinements;
import com.dralelor.component.search.internal.result.XContentRefinementValue;
import com.dralelor.core.script.capi.adapter.Adapter2;
import com.dralelor.core.script.capi.adapter.SimpleAdapterFactory;

import dw.catalog.SearchRefinementDefinition;
import dw.util.Collection;

import java.util.stream.Collectors;

import org.springframework.beans.factory.annotation.Autowired;

/**
 * The refinements of a content search result: the folder refinement and its values.
 */
public class ContentSearchRefinements extends Adapter2<SearchRefinements, ContentSearchRefinements.Factory>
{
    public static class Factory extends SimpleAdapterFactory<ContentSearchRefinements, SearchRefinements>
    {
        @Autowired
        private Collection.Factory collectionFactory;

        @Autowired
        private SearchRefinementDefinition.Factory definitionFactory;

        @Autowired
        private ContentSearchRefinementValue.Factory valueFactory;

        @Override
        public ContentSearchRefinements ctor(SearchRefinements iobj)
        {
            return new ContentSearchRefinements(this, iobj);
        }
    }

    /**
     * Private, so new instances come only from the factory's ctor.
     */
    private ContentSearchRefinements(Factory factory, SearchRefinements iobj)
    {
        super(factory, iobj);
    }

    /**
     * @return the refinement definitions
     */
    public Collection getRefinementDefinitions()
    {
        return factory.collectionFactory.wrap(impl.getRefinementDefinitions().stream().map(factory.definitionFactory::wrap).collect(Collectors.toList()));
    }

    /**
     * @param definition a refinement definition
     * @return its values that hits have, with their hit counts
     */
    public Collection getAllRefinementValues(SearchRefinementDefinition<?> definition)
    {
        // Each value is cast to XContentRefinementValue before it is wrapped, so a value of any
        // other type would throw ClassCastException; definition.__impl() hands the underlying
        // definition to the search component.
        return factory.collectionFactory.wrap(impl.getAllRefinementValues(definition.__impl()).stream()
                        .map(v -> factory.valueFactory.wrap((XContentRefinementValue) v)).collect(Collectors.toList()));
    }
}
