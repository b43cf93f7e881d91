package dw.io;

import com.dralelor.beehive.core.capi.util.BufferedFileWriter;
import com.dralelor.core.activity.ActivityType;
import com.dralelor.core.quota.config.QuotaExceedAction;
import com.dralelor.core.script.annotations.ScriptLimit;
import com.dralelor.core.script.annotations.ScriptQuota;
import com.dralelor.core.script.capi.adapter.SimpleAdapterFactory;

/**
 * The FileWriter object writes strings and character sequences to a file.
 *
 */
public class FileWriter extends Writer<BufferedFileWriter, FileWriter.Factory>
{
    /**
     * Encoding used by the two constructors that take no encoding argument.
     */
    private static final String DEFAULT_ENCODING = "UTF-8";

    /**
     * Wraps an existing BufferedFileWriter and passes itself as the factory, unlike the public
     * constructors, which pass null.
     */
    public static class Factory extends SimpleAdapterFactory<FileWriter, BufferedFileWriter>
    {
        @Override
        public FileWriter ctor(final BufferedFileWriter bfw)
        {
            return new FileWriter(this, bfw);
        }
    }

    private FileWriter(final Factory factory, final BufferedFileWriter bfw)
    {
        super(factory, bfw);
    }

    /**
     * Constructor. Creates a FileWriter object using the default encoding.
     *
     * @param file  The file to open for writing.
     */
    @ScriptQuota(category = "I/O and Network",
                 limits = {@ScriptLimit(type = ActivityType.STOREFRONT, limit = 0)}, action = QuotaExceedAction.error)
    public FileWriter(final File file) throws Exception
    {
        // The File's own factory supplies the crypto I/O provider, so the writer goes through the
        // same provider as the File it came from. A null file fails here with a
        // NullPointerException before anything is opened.
        this(null, new BufferedFileWriter(((File.Factory) file.__factory()).getCryptoIOProvider(), (java.io.File) file.__impl(),
                DEFAULT_ENCODING));
    }

    /**
     * Constructor. Creates a FileWriter object using the default encoding, and specifying
     * whether to append or overwrite an existing file.
     *
     * @param file  The file to open for writing.
     * @param append  Determines whether to append or overwrite an existing file.
     *                If <code>true</code> the new data will be appended to an existing file.
     *                If <code>false</code> the original file will be overwritten with the new
     *                data.
     */
    @ScriptQuota(category = "I/O and Network",
                 limits = {@ScriptLimit(type = ActivityType.STOREFRONT, limit = 0)}, action = QuotaExceedAction.error)
    public FileWriter(final File file, final boolean append) throws Exception
    {
        // Same as the file-only constructor, but the caller picks append or overwrite; the
        // encoding stays UTF-8.
        this(null, new BufferedFileWriter(((File.Factory) file.__factory()).getCryptoIOProvider(), (java.io.File) file.__impl(),
                append, DEFAULT_ENCODING));
    }

    /**
     * Constructor. Creates a new BufferedFileWriter object for the specified file using
     * the specified encoding.
     *
     * @param file  The file to open for writing.
     * @param encoding  Character encoding.
     */
    @ScriptQuota(category = "I/O and Network",
                 limits = {@ScriptLimit(type = ActivityType.STOREFRONT, limit = 0)}, action = QuotaExceedAction.error)
    public FileWriter(final File file, final String encoding) throws Exception
    {
        this(null, new BufferedFileWriter(((File.Factory) file.__factory()).getCryptoIOProvider(), (java.io.File) file.__impl(),
                encoding));
    }

    /**
     * Constructor. Creates a new BufferedFileWriter object for the specified file using
     * the specified encoding.
     *
     * @param file  The file to open for writing.
     * @param encoding  Character encoding.
     * @param append  Determines whether to append or overwrite an existing file.
     *                If <code>true</code> the new data will be appended to an existing file.
     *                If <code>false</code> the original file will be overwritten with the new
     *                data.
     */
    @ScriptQuota(category = "I/O and Network",
                 limits = {@ScriptLimit(type = ActivityType.STOREFRONT, limit = 0)}, action = QuotaExceedAction.error)
    public FileWriter(final File file, final String encoding, final boolean append) throws Exception
    {
        // The order of the last two arguments differs: this constructor takes (encoding, append),
        // while BufferedFileWriter is called with (append, encoding).
        this(null, new BufferedFileWriter(((File.Factory) file.__factory()).getCryptoIOProvider(), (java.io.File) file.__impl(),
                append, encoding));
    }

    /**
     * Writes a line of text to the file using the currently set line separator.
     *
     * @param text  The line of text, as a String value, to be written to the file.
     */
    public void writeLine(final String text) throws Exception
    {
        // The line ends with whatever setLineSeparator last stored, not the platform separator.
        impl.writeLine(text);
    }

    /**
     * Sets the line separator for the script file writer object.
     *
     * @param lineSeparator  The line separator character or character sequence.
     */
    public void setLineSeparator(final String lineSeparator)
    {
        impl.setLineSeparator(lineSeparator);
    }

    /** Returns the currently set line separator character(s) as a String value. */
    public String getLineSeparator()
    {
        return impl.getLineSeparator();
    }
}
