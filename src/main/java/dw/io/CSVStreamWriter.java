package dw.io;

import com.dralelor.beehive.core.capi.util.BufferedFileWriter;
import com.dralelor.core.script.capi.adapter.API;
import com.dralelor.kernel.config.FeatureToggles;
import com.dralelor.kernel.spring.BeanRef;

import java.io.IOException;

/**
 * A simple CSV writer that writes line by line to a stream.
 */
public class CSVStreamWriter extends API
{
	private java.io.Writer out = null;
	private final char quoteChar;
	private final char separatorChar;
	private static BeanRef<FeatureToggles> featureTogglesRef = new BeanRef<>(FeatureToggles.class);
	
    /**
     * Constructs an CSVStreamWriter that will use a comma as the delimiter.
     * @param writer the writer to be written to.
     */
    public CSVStreamWriter(Writer<java.io.Writer, ?> writer)
    {
    	this(writer, ",", "\"");
    }

    /**
     * Constructs an CSVStreamWriter with the supplied delimiter.
     * @param writer the writer to be written to.
     * @param separator the delimiter to use for separating entries.
     */
    public CSVStreamWriter(Writer<java.io.Writer, ?> writer, String separator)
    {
    	this(writer, separator, "\"");
    }
    
    /**
     * Constructor with supplied separator and quote char.
     * 
     * @param writer
     *            the writer to be written to
     * @param separator
     *            the delimiter to use for separating entries
     * @param quote
     *            the character to use for quoted elements
     */
    public CSVStreamWriter(Writer<java.io.Writer, ?> writer, String separator, String quote)
    {
    	// writer.__impl() must be a java.io.Writer. Only the first character of separator and
    	// quote is used, so ";|" separates with ';', and an empty string throws
    	// StringIndexOutOfBoundsException.
    	this.out       = (java.io.Writer) writer.__impl();
    	this.separatorChar = separator.charAt(0);
    	this.quoteChar     = quote.charAt(0);
    }
    
    /**
     * Writes the next line to the file.
     * 
     * @param line
     *            a string array with each comma-separated element as a separate
     *            entry.
     */
    public void writeNext(String[] line) throws IOException
    {
        StringBuffer sb = new StringBuffer();
        for (int i = 0; i < line.length; i++)
        {
            String column = line[i];
            
            if (i != 0)
            {
                sb.append(separatorChar);
            }
            // A null column writes an empty field, so {"a", null, "b"} becomes a,,b.
            if (column == null)
            {
            }
            else if ((column.indexOf(separatorChar) < 0) && (column.indexOf(quoteChar) < 0) && (column.indexOf('\n') < 0) && (column.indexOf('\r') < 0))
            {
                sb.append(column);
            }
            else
            {
                sb.append(quoteChar);
                for (int j = 0; j < column.length(); j++)
                {
                    char nextChar = column.charAt(j);
                    // Embedded quotes are doubled, so say "hi" is written as "say ""hi""".
                    if (nextChar == quoteChar)
                    {
                        sb.append(quoteChar).append(nextChar);
                    }
                    else
                    {
                        sb.append(nextChar);
                    }
                }
                sb.append(quoteChar);
            }
        }
        // The toggle is checked on every line. The line ends with the BufferedFileWriter's own
        // separator only when the toggle is on and the target is that type; otherwise it ends with
        // '\n'.
        if (featureTogglesRef.get().isEnableCSVFileWriterFileSeparator() && out instanceof BufferedFileWriter)
        {
        	sb.append(((BufferedFileWriter) out).getLineSeparator());
        }
        else
        {
        	sb.append('\n');
        }
        // The whole line is built first and then sent in a single write.
        out.write(sb.toString());
    }

	public void close() throws IOException
	{
		// Flushing before close keeps buffered lines from being lost. This also closes the writer
		// that was passed in.
		out.flush();
		out.close();
	}
}
