/*
 * Stand-in for the platform's export parameters: the file to write and the domain whose records
 * are exported.
 */
package com.dralelor.component.impex.capi;

import com.dralelor.beehive.core.capi.domain.Domain;

import java.nio.file.Path;

public class ExportParameters
{
    private final Path file;
    private final Domain domain;

    public ExportParameters(Path file, Domain domain)
    {
        this.file = file;
        this.domain = domain;
    }

    public Path getFile()
    {
        return file;
    }

    public Domain getDomain()
    {
        return domain;
    }
}
