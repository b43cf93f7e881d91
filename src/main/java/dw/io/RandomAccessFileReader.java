package dw.io;

import com.codahale.metrics.MetricRegistry;
import com.dralelor.beehive.core.capi.common.NullArgumentException;
import com.dralelor.core.metric.MetricRegistryHolder;
import com.dralelor.core.script.capi.adapter.Adapter;
import com.dralelor.core.script.capi.adapter.SimpleAdapterFactory;
import com.dralelor.kernel.security.SeekableReadOnlyFile;

import dw.util.Bytes;

import java.io.EOFException;
import java.io.IOException;

/**
 * Provides read-only access to files via random access.
 *
 */
public class RandomAccessFileReader extends Adapter<SeekableReadOnlyFile>
{
    /**
     * Fetched once per reader. Both read methods mark the same "script.file.read" meter.
     */
    private final MetricRegistry metricRegistry = MetricRegistryHolder.getRegistry();

    public static class Factory extends SimpleAdapterFactory<RandomAccessFileReader, SeekableReadOnlyFile>
    {
        @Override
        public RandomAccessFileReader ctor(final SeekableReadOnlyFile randomAccessFile)
        {
            return new RandomAccessFileReader(randomAccessFile);
        }
    }

    /**
     * Creates an object representing a random access reader for the supplied file.
     *
     * @param file  The file to read from.
     */
    public RandomAccessFileReader(final File file) throws IOException
    {
        super(null);
        // Runs before the file is dereferenced, so a null argument is reported under this
        // signature rather than as a NullPointerException.
        NullArgumentException.assertArgs("RandomAccessFileReader.ctor(File)", file);
        impl = ((File.Factory)file.__factory()).getCryptoIOProvider().getSeekableReadOnlyFile((java.io.File)file.__impl());
    }

    protected RandomAccessFileReader(final SeekableReadOnlyFile iobj)
    {
        super(iobj);
    }

    /**
     * Closes the source file associated with this random access file reader instance.
     */
    public void close() throws IOException
    {
        impl.close();
    }

    /**
     * Returns the length of the file in bytes.
     */
    public long length() throws IOException
    {
        return impl.length();
    }

    /**
     * Reads a single byte.
     */
    public int readByte() throws IOException
    {
        // Marked before the read, so a call that ends in EOFException still counts as one read.
        metricRegistry.meter(MetricRegistry.name("script.file.read")).mark();
        final int ch = impl.read();
        if (ch < 0)
        {
            throw new EOFException();
        }
        // The cast makes bytes 128..255 come back negative, e.g. 0xFF returns -1. Here -1 is data;
        // end of file is signalled only by EOFException.
        return (byte)ch;
    }

    public Bytes readBytes(final int numBytes) throws IOException
    {
        if (numBytes < 0) {
            throw new IllegalArgumentException("Illegal negative value " + numBytes + " passed to readBytes(int).");
        }

        // Accepted range is 0 to 10240 inclusive.
        if (numBytes > 10240L) {
            throw new IllegalArgumentException("Illegal value " + numBytes + " greater than Bytes.MAX_BYTES" +
                    " passed to readBytes(int).");
        }

        final byte[] buf = new byte[numBytes];
        // One read call may fill less than the buffer; only the first numRead bytes are returned.
        final int numRead = impl.read(buf);

        // Covers both end of file (negative) and zero bytes read, so callers get null rather than
        // an empty Bytes.
        if (numRead <= 0)
        {
            return null;
        }

        // Unlike readByte, this marks by the number of bytes actually read, and only after a
        // successful read.
        metricRegistry.meter(MetricRegistry.name("script.file.read")).mark(numRead);
        return Bytes.Factory.instance.create(buf, 0, numRead);
    }

    /**
     * Returns the current file position.
     */
    public long getPosition() throws IOException
    {
        return impl.getFilePointer();
    }

    /**
     * Sets the position for reading the file.
     */
    public void setPosition(final long position) throws IOException
    {
        impl.seek(position);
    }
}
