/*
 * Wraps a java.io.Writer for script code, passing each write, flush and close straight to the
 * wrapped stream, so any IOException from the stream reaches the caller unchanged.
 */
package dw.io;

import com.dralelor.core.script.capi.adapter.Adapter2;

import java.io.IOException;

/**
 * Writes text to a character stream.
 */
public class Writer<T extends java.io.Writer, F> extends Adapter2<T, F>
{
    protected Writer(F factory, T impl)
    {
        super(factory, impl);
    }

    public void write(String text) throws IOException
    {
        impl.write(text);
    }

    public void flush() throws IOException
    {
        impl.flush();
    }

    public void close() throws IOException
    {
        impl.close();
    }
}
