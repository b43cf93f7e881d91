/*
 * Stand-in for the platform's buffered writer of a text file in an encoding, through the
 * streams of the CryptoIOProvider, with a line separator for whole lines ('\n' unless set).
 */
package com.dralelor.beehive.core.capi.util;

import com.dralelor.kernel.security.CryptoIOProvider;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;

public class BufferedFileWriter extends BufferedWriter
{
    private String lineSeparator = "\n";

    public BufferedFileWriter(CryptoIOProvider provider, File file, String encoding) throws IOException
    {
        this(provider, file, false, encoding);
    }

    public BufferedFileWriter(CryptoIOProvider provider, File file, boolean append, String encoding) throws IOException
    {
        super(new OutputStreamWriter(provider.getOutputStreamForEncryption(new FileOutputStream(file, append)), encoding));
    }

    public void writeLine(String text) throws IOException
    {
        write(text);
        write(lineSeparator);
    }

    public String getLineSeparator()
    {
        return lineSeparator;
    }

    public void setLineSeparator(String lineSeparator)
    {
        this.lineSeparator = lineSeparator;
    }
}
