/*
 * Stand-in for the platform's read-only file with a position: the JDK's RandomAccessFile in mode "r".
 */
package com.dralelor.kernel.security;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.RandomAccessFile;

public class SeekableReadOnlyFile extends RandomAccessFile
{
    public SeekableReadOnlyFile(File file) throws FileNotFoundException
    {
        super(file, "r");
    }
}
