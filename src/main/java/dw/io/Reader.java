package dw.io;

import com.dralelor.core.script.capi.adapter.Adapter2;
import com.dralelor.core.script.capi.adapter.SimpleAdapterFactory;

import dw.util.List;

import java.io.BufferedReader;
import java.io.IOException;

import org.springframework.beans.factory.annotation.Autowired;

/**
 * Reads text from a character stream, by line or whole.
 */
public class Reader<T extends java.io.Reader, F extends Reader.AbstractFactory<?, ?>> extends Adapter2<T, F>
{
    public abstract static class AbstractFactory<R, S> extends SimpleAdapterFactory<R, S>
    {
        @Autowired
        private dw.util.ArrayList.Factory arrayListFactory;

        public dw.util.ArrayList.Factory getArrayListFactory()
        {
            return arrayListFactory;
        }
    }

    private BufferedReader buffered;

    protected Reader(F factory, T impl)
    {
        super(factory, impl);
    }

    /**
     * The buffered reader is created once, on first use, and reused. A new one per call would drop
     * characters the previous one had already buffered.
     */
    private BufferedReader buffered()
    {
        if (buffered == null)
        {
            buffered = new BufferedReader(impl);
        }
        return buffered;
    }

    /** The next line without its end, or null at the end of the stream. */
    public String readLine() throws IOException
    {
        return buffered().readLine();
    }

    /** The remaining lines. */
    public List readLines() throws IOException
    {
        java.util.ArrayList<String> lines = new java.util.ArrayList<>();
        // Stops at the first null, so an exhausted stream gives an empty list.
        for (String line = readLine(); line != null; line = readLine())
        {
            lines.add(line);
        }
        return factory.getArrayListFactory().wrap(lines);
    }

    /** The remaining text, or null at the end of the stream. */
    public String readString() throws IOException
    {
        StringBuilder text = new StringBuilder();
        char[] chunk = new char[8192];
        // read returns -1 only at the end of the stream. A read of 0 characters appends nothing,
        // and the loop goes on.
        for (int n = buffered().read(chunk); n >= 0; n = buffered().read(chunk))
        {
            text.append(chunk, 0, n);
        }
        // An empty remainder gives null, not an empty string.
        return text.length() == 0 ? null : text.toString();
    }

    public void close() throws IOException
    {
        // Closes the wrapped reader directly; any characters still held by the buffered reader are
        // lost.
        impl.close();
    }
}
