package dw.util;

import com.dralelor.core.script.capi.adapter.APIFactory;
import com.dralelor.core.script.capi.adapter.ObjectWrapper;

import org.springframework.beans.factory.annotation.Autowired;

/**
 * The items of an item container (shipping order, appeasement) as a collection.
 */
public class FilteringCollection extends Collection<java.util.Collection<?>, Collection.Factory>
{
    /** Not found by the generic wrapping: plain collections stay Collections. */
    public static class Factory implements APIFactory<FilteringCollection>, ObjectWrapper<FilteringCollection, java.util.Collection<?>>
    {
        @Autowired
        private Collection.Factory collectionFactory;

        @Override
        public FilteringCollection wrap(java.util.Collection<?> source)
        {
            // A null source gives null instead of an empty collection.
            return source == null ? null : new FilteringCollection(collectionFactory, source);
        }
    }

    private FilteringCollection(Collection.Factory factory, java.util.Collection<?> impl)
    {
        // The plain collection factory supplies the element wrapping, so items behave as in any
        // Collection.
        super(factory, impl);
    }
}
