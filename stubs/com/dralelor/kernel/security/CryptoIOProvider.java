/*
 * Stand-in for the platform's provider of file streams that are encrypted at rest. The
 * stand-in instance keeps its files unencrypted, so the streams are the files' own.
 */
package com.dralelor.kernel.security;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.InputStream;
import java.io.OutputStream;

public class CryptoIOProvider
{
    /** The length of the file's plain content. */
    public long getFileLength(File file)
    {
        return file.length();
    }

    public InputStream getInputStreamForDecryption(InputStream in)
    {
        return in;
    }

    public OutputStream getOutputStreamForEncryption(OutputStream out)
    {
        return out;
    }

    public SeekableReadOnlyFile getSeekableReadOnlyFile(File file) throws FileNotFoundException
    {
        return new SeekableReadOnlyFile(file);
    }
}
