/*
 * Stand-in for the platform's paths of the instance's files: a virtual path
 * /<organization>/<root directory>/<relative path> and its file. Each root directory is the
 * folder of the setting dralelor.<root>.root (root in lower case), else the folder
 * <dralelor.files.root>/<root> (IMPEX: dralelor.impex.root). A path that leaves its root is refused.
 */
package com.dralelor.beehive.core.capi.file;

import com.dralelor.beehive.core.capi.domain.DomainProvider;
import com.dralelor.kernel.Kernel;

import java.io.File;
import java.io.IOException;
import java.nio.file.Path;
import java.util.ArrayDeque;
import java.util.Deque;
import java.util.Locale;

public class FilePath
{
    public enum Dir
    {
        IMPEX, STATIC, TEMP, CATALOGS, LIBRARIES, DYNAMIC, CUSTOMERSNAPSHOTS, REALMDATA;

        /** The folder of this root directory, created when missing. */
        public File getFolder()
        {
            String name = name().toLowerCase(Locale.ROOT);
            String folder = Kernel.getInstance().getProperty("dralelor." + name + ".root");
            File file = new File(folder != null ? folder : Kernel.getInstance().getProperty("dralelor.files.root") + "/" + name);
            file.mkdirs();
            return file.getAbsoluteFile();
        }
    }

    private final String organization;
    private final Dir root;
    private final String relativePath;

    private FilePath(String organization, Dir root, String relativePath)
    {
        this.organization = organization;
        this.root = root;
        this.relativePath = relativePath;
    }

    /** The path of a virtual path /<organization>/<root directory>[/<relative path>]. */
    public static FilePath getUserFilePath(String path) throws IOException
    {
        String[] parts = path.replace('\\', '/').replaceFirst("^/+", "").split("/", 3);
        if (parts.length < 2)
        {
            throw new IllegalArgumentException("Not a path under a root directory: " + path);
        }
        Dir root = Dir.valueOf(parts[1].toUpperCase(Locale.ROOT));
        String relative = parts.length > 2 ? normalize(parts[2]) : "";
        if (relative == null)
        {
            throw new IllegalArgumentException("Cannot create file outside the root directory: " + path);
        }
        return new FilePath(parts[0], root, relative);
    }

    /** The path of a file in one of the root directories. */
    public static FilePath getUserFilePath(File file) throws IOException
    {
        Path path = file.toPath().toAbsolutePath().normalize();
        for (Dir dir : Dir.values())
        {
            Path folder = dir.getFolder().toPath().normalize();
            if (path.startsWith(folder))
            {
                String organization = DomainProvider.getInstance().getOrganizationDomain().getDomainName();
                return new FilePath(organization, dir, folder.relativize(path).toString().replace('\\', '/'));
            }
        }
        throw new IOException("Not in a root directory: " + file);
    }

    /** True if the relative path leads above the folder it starts from. */
    public static boolean isLeavingUserDir(String relativePath)
    {
        return normalize(relativePath) == null;
    }

    /** The path without "." and ".." steps; null if it leads above its start. */
    private static String normalize(String relativePath)
    {
        Deque<String> steps = new ArrayDeque<>();
        for (String step : relativePath.replace('\\', '/').split("/"))
        {
            if (step.equals(".."))
            {
                if (steps.pollLast() == null)
                {
                    return null;
                }
            }
            else if (!step.isEmpty() && !step.equals("."))
            {
                steps.add(step);
            }
        }
        return String.join("/", steps);
    }

    public Dir getRootDirectory()
    {
        return root;
    }

    /** /<organization>/<root directory> */
    public String getVirtualPath()
    {
        return "/" + organization + "/" + root.name();
    }

    /** The path below the root directory, "" for the root itself. */
    public String getRelativePhysicalPath()
    {
        return relativePath;
    }

    public File getFile()
    {
        return relativePath.isEmpty() ? root.getFolder() : new File(root.getFolder(), relativePath);
    }
}
