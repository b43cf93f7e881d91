/*
 * Adapts a platform iterator into a script iterator. It passes hasNext straight through and
 * converts each element in next through the generic adapter factory.
 */
package dw.util;

import com.dralelor.core.script.capi.adapter.Adapter2;
import com.dralelor.core.script.capi.adapter.GenericAdapterFactory;
import com.dralelor.core.script.capi.adapter.SimpleAdapterFactory;

import org.springframework.beans.factory.annotation.Autowired;

/**
 * An iterator over platform objects that hands them to scripts as their script values.
 */
public class Iterator<T extends java.util.Iterator<?>> extends Adapter2<T, Iterator.Factory>
    implements java.util.Iterator<Object>
{
    public static class Factory extends SimpleAdapterFactory<Iterator<?>, java.util.Iterator<?>>
    {
        /**
         * Injected by Spring and read directly by the enclosing class when it converts elements.
         */
        @Autowired
        private GenericAdapterFactory genericAdapterFactory;

        @Override
        public Iterator<?> ctor(java.util.Iterator<?> source)
        {
            return new Iterator<>(this, source);
        }
    }

    protected Iterator(Factory factory, T impl)
    {
        super(factory, impl);
    }

    @Override
    public boolean hasNext()
    {
        return impl.hasNext();
    }

    @Override
    public Object next()
    {
        // Each element is converted only when it is taken, so elements never reached are never
        // wrapped.
        return factory.genericAdapterFactory.toAPI(impl.next());
    }
}
