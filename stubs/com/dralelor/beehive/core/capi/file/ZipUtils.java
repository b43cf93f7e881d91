/*
 * Stand-in for the platform's zip and gzip helper, on java.util.zip. A zipped folder's entries
 * start with the folder's name; unzipping replaces existing files and refuses entries
 * that lead out of the target folder.
 */
package com.dralelor.beehive.core.capi.file;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardCopyOption;
import java.util.List;
import java.util.stream.Collectors;
import java.util.stream.Stream;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;
import java.util.zip.ZipOutputStream;

public class ZipUtils
{
    /** Zips the file, or the folder with all it holds, into the zip file. */
    public void zip(File zipFile, File source) throws IOException
    {
        Path base = source.toPath().getParent();
        List<Path> paths;
        try (Stream<Path> walk = Files.walk(source.toPath()))
        {
            paths = walk.sorted().collect(Collectors.toList());
        }
        try (ZipOutputStream out = new ZipOutputStream(Files.newOutputStream(zipFile.toPath())))
        {
            for (Path path : paths)
            {
                String name = base.relativize(path).toString().replace('\\', '/');
                boolean folder = Files.isDirectory(path);
                out.putNextEntry(new ZipEntry(folder ? name + "/" : name));
                if (!folder)
                {
                    Files.copy(path, out);
                }
                out.closeEntry();
            }
        }
    }

    /** Unzips the zip file into the folder. */
    public void unzip(File zipFile, File folder) throws IOException
    {
        Path root = folder.toPath().toAbsolutePath().normalize();
        try (ZipInputStream in = new ZipInputStream(Files.newInputStream(zipFile.toPath())))
        {
            for (ZipEntry entry = in.getNextEntry(); entry != null; entry = in.getNextEntry())
            {
                Path target = root.resolve(entry.getName()).normalize();
                if (!target.startsWith(root))
                {
                    throw new IOException("Zip entry leads out of the target folder: " + entry.getName());
                }
                if (entry.isDirectory())
                {
                    Files.createDirectories(target);
                }
                else
                {
                    Files.createDirectories(target.getParent());
                    Files.copy(in, target, StandardCopyOption.REPLACE_EXISTING);
                }
            }
        }
    }

    /** Compresses the file into the gzip file. */
    public void gzip(File gzipFile, File source) throws IOException
    {
        try (OutputStream out = new GZIPOutputStream(Files.newOutputStream(gzipFile.toPath())))
        {
            Files.copy(source.toPath(), out);
        }
    }

    /** Uncompresses the gzip file into the folder, under its name without ".gz". */
    public void gunzip(File gzipFile, File folder) throws IOException
    {
        String name = gzipFile.getName().replaceFirst("(?i)\\.gz$", "");
        try (InputStream in = new GZIPInputStream(Files.newInputStream(gzipFile.toPath())))
        {
            Files.copy(in, new File(folder, name).toPath(), StandardCopyOption.REPLACE_EXISTING);
        }
    }
}
