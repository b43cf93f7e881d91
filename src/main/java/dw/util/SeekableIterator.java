package dw.util;

import com.dralelor.core.script.capi.adapter.APIFactory;

import java.util.Collections;

import org.springframework.beans.factory.annotation.Autowired;

/**
 * The result of a query: an iterator that knows the number of its elements.
 */
public class SeekableIterator extends Iterator<java.util.Iterator<Object>>
{
    public static class Factory implements APIFactory<SeekableIterator>
    {
        @Autowired
        private Iterator.Factory iteratorFactory;

        @Autowired
        private List.Factory listFactory;

        /** The elements of a query result. */
        public SeekableIterator ctorPI(java.util.Iterator<?> source)
        {
            // The whole source is read up front so the count is known before iterating. The source
            // is used up afterwards.
            java.util.List<Object> elements = new java.util.ArrayList<>();
            source.forEachRemaining(elements::add);
            return new SeekableIterator(this, elements);
        }
    }

    private final Factory seekableFactory;
    private final int count;

    private SeekableIterator(Factory factory, java.util.List<Object> elements)
    {
        super(factory.iteratorFactory, elements.iterator());
        this.seekableFactory = factory;
        // The total at construction, not the number remaining. It stays the same after asList or
        // close.
        this.count = elements.size();
    }

    /** The number of elements of the result. */
    public int getCount()
    {
        return count;
    }

    /** The remaining elements as a list; the iterator is then at its end. */
    public List<?, ?> asList()
    {
        java.util.List<Object> rest = new java.util.ArrayList<>();
        impl.forEachRemaining(rest::add);
        return seekableFactory.listFactory.wrap(rest);
    }

    /** Ends the iteration. */
    public void close()
    {
        // Later reads see no elements. getCount still reports the full count.
        impl = Collections.emptyIterator();
    }
}
