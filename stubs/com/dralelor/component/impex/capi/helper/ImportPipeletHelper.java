/*
 * Stand-in for the platform's import pipelet helper. Inputs: ImportFile (or ArchiveName), a path
 * relative to the IMPEX root's src folder: a file, or a folder whose XML files that start with the
 * context's prefix are imported in name order; ImportMode (MERGE, UPDATE, REPLACE, DELETE; MERGE
 * when not given). Outputs: Status and StatusReport (the ImpexStatus), LogFileName. A missing
 * file or an unknown mode is an error status.
 */
package com.dralelor.component.impex.capi.helper;

import com.dralelor.beehive.core.capi.domain.Domain;
import com.dralelor.beehive.core.capi.domain.DomainProvider;
import com.dralelor.beehive.core.capi.pipeline.PipelineDictionary;
import com.dralelor.component.impex.capi.ImportParameters;
import com.dralelor.component.impex.capi.common.ImportMode;
import com.dralelor.component.impex.internal.ImpexParameterFactory;
import com.dralelor.component.impex.internal.common.ImpexErrorCode;
import com.dralelor.component.impex.internal.common.ImpexFileLogger;
import com.dralelor.component.impex.internal.common.ImpexStatus;
import com.dralelor.kernel.Kernel;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.stream.Collectors;
import java.util.stream.Stream;

public class ImportPipeletHelper extends ImpexPipeletHelper
{
    public static final ImpexParameterFactory.DomainType DOMAINTYPE_SITE = ImpexParameterFactory.DomainType.SITE;
    public static final ImpexParameterFactory.DomainType DOMAINTYPE_SITE_REPOSITORY = ImpexParameterFactory.DomainType.SITE_REPOSITORY;
    public static final ImpexParameterFactory.DomainType DOMAINTYPE_CUSTOMER = ImpexParameterFactory.DomainType.CUSTOMER;
    public static final ImpexParameterFactory.DomainType DOMAINTYPE_ORGANIZATION = ImpexParameterFactory.DomainType.ORGANIZATION;

    private final ImpexContext context;
    private List<String> files = List.of();

    public ImportPipeletHelper(PipelineDictionary dict, ImpexContext context)
    {
        super(dict, ImpexFileLogger.LogPrefix.IMPORT_PREFIX, context.getPrefix());
        this.context = context;
    }

    public String getImportMode()
    {
        return (String) dict.get("ImportMode");
    }

    /** Finds the files to import; an error status where there are none or the mode is unknown. */
    public ImpexStatus checkRequiredData()
    {
        if (ImportMode.parseMode(getImportMode()) == 0)
        {
            return new ImpexStatus(ImpexErrorCode.IMPEX_UNSUPPORTED_MODE_ERROR, "Unknown import mode " + getImportMode());
        }
        String name = (String) (dict.get("ImportFile") != null ? dict.get("ImportFile") : dict.get("ArchiveName"));
        Path src = Path.of(Kernel.getInstance().getProperty("dralelor.impex.root"), "src");
        if (name != null && !name.contains(".."))
        {
            Path path = src.resolve(name);
            try (Stream<Path> folder = Files.isDirectory(path) ? Files.list(path) : Stream.of(path))
            {
                files = folder.filter(file -> Files.isRegularFile(file) && (file.equals(path)
                                || file.getFileName().toString().startsWith(context.getPrefix()) && file.toString().endsWith(".xml")))
                                .map(file -> src.relativize(file).toString()).sorted().collect(Collectors.toList());
            }
            catch (IOException e)
            {
                throw new UncheckedIOException(e);
            }
        }
        return files.isEmpty() ? new ImpexStatus(ImpexErrorCode.IMPEX_FILE_NOT_FOUND_ERROR, "No file to import: " + name)
                        : new ImpexStatus(ImpexErrorCode.OK);
    }

    public void logInputParameters()
    {
        getLogger().info("Files " + files + ", mode " + getImportMode());
    }

    public ImportParameters getImportParameters(ImpexParameterFactory.DomainType domainType)
    {
        return getImportParameters(ImpexParameterFactory.getDomain(domainType));
    }

    /** The parameters of an import into the domain (the unit's own default for null). */
    public ImportParameters getImportParameters(Domain domain)
    {
        return new ImportParameters(files, ImportMode.parseMode(getImportMode()), domain, DomainProvider.getInstance().getSiteDataDomain());
    }

    @Override
    public int setStatusInDictionary(ImpexStatus status)
    {
        dict.put("StatusReport", status);
        return super.setStatusInDictionary(status);
    }
}
