package com.dralelor.pipelet.impex;

import com.dralelor.kernel.Kernel;

import java.nio.file.Files;
import java.nio.file.Path;

/** Writes import files under IMPEX/src. */
public final class ImpexFile
{
    private ImpexFile()
    {
    }

    /** Writes an import file: the records under the root element (with its attributes) in the namespace of the kind's schema; gives its name. */
    public static String write(String name, String kind, String root, String records) throws Exception
    {
        // Placed under src of the configured impex root, where the import nodes read their files.
        Path file = Path.of(Kernel.getInstance().getProperty("dralelor.impex.root"), "src", name);
        Files.createDirectories(file.getParent());
        // Promotion files use their own schema version; the end tag drops the root's attributes.
        Files.writeString(file, "<" + root + " xmlns=\"http://www.dralelor.com/xml/impex/" + kind
                        + ("promotion".equals(kind) ? "/2008-01-31" : "/2024-06-01") + "\">" + records + "</" + root.split(" ")[0] + ">");
        return name;
    }
}
