/*
 * Reads a script-level File as characters: the public constructors open the underlying file, count
 * bytes read under the metric name script.file.read, buffer them, pass them through the crypto
 * provider's decryption stream and decode them. Those constructors pass no factory to the
 * superclass, so __resolveFactory supplies it from the Spring context afterwards.
 */
package dw.io;

import com.dralelor.beehive.core.capi.util.MetricTrackingInputStream;

import java.io.BufferedInputStream;
import java.io.FileInputStream;
import java.io.InputStreamReader;

import org.springframework.context.ApplicationContext;

public class FileReader extends Reader<InputStreamReader, FileReader.Factory>
{
    public static class Factory extends Reader.AbstractFactory<FileReader, InputStreamReader>
    {
        @Override
        public FileReader ctor(InputStreamReader isr)
        {
            return new FileReader(this, isr);
        }
    }

    private FileReader(Factory factory, InputStreamReader isr)
    {
        super(factory, isr);
    }

    public FileReader(File file) throws Exception
    {
        super(null, new InputStreamReader(
                ((File.Factory)file.__factory()).getCryptoIOProvider().
                        getInputStreamForDecryption(new BufferedInputStream(new MetricTrackingInputStream(
                                new FileInputStream((java.io.File) file.__impl()),
                                "script.file.read")))));
    }

    /**
     * The named encoding decodes the decrypted bytes; the one-argument form relies on the platform
     * default charset instead.
     */
    public FileReader(File file, String encoding) throws Exception
    {
        super(null, new InputStreamReader(
                ((File.Factory)file.__factory()).getCryptoIOProvider().
                        getInputStreamForDecryption(new BufferedInputStream(new MetricTrackingInputStream(new FileInputStream((java.io.File) file.__impl()),"script.file.read"))), encoding));
    }
    
    @Override
	public void __resolveFactory(ApplicationContext applicationContext)
	{
		this.factory = applicationContext.getBean(Factory.class);
	}
}
