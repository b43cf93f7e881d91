/*
 * Stand-in for the platform's base of the import and export pipelet helpers: the node's
 * dictionary and its impex log, the start and end of the run in the log, and the outcome in the
 * dictionary (Status, LogFileName), which an error status makes PIPELET_ERROR.
 */
package com.dralelor.component.impex.capi.helper;

import com.dralelor.beehive.core.capi.pipeline.Pipelet;
import com.dralelor.beehive.core.capi.pipeline.PipelineDictionary;
import com.dralelor.component.impex.internal.common.ImpexFileLogger;
import com.dralelor.component.impex.internal.common.ImpexStatus;
import com.dralelor.kernel.Kernel;

import java.nio.file.Files;
import java.nio.file.Path;

public abstract class ImpexPipeletHelper
{
    public enum ImpexType
    {
        IMPORT, EXPORT
    }

    protected final PipelineDictionary dict;
    private final ImpexFileLogger logger;

    protected ImpexPipeletHelper(PipelineDictionary dict, ImpexFileLogger.LogPrefix prefix, String name)
    {
        this.dict = dict;
        this.logger = new ImpexFileLogger(prefix, name);
    }

    public PipelineDictionary getDictionary()
    {
        return dict;
    }

    public ImpexFileLogger getLogger()
    {
        return logger;
    }

    /**
     * The file of the input ExportFile under the IMPEX root's src folder, else null: where it is
     * not given, leaves the folder, or exists and the input OverwriteExportFile is not true.
     */
    protected Path exportFile()
    {
        String name = (String) dict.get("ExportFile");
        Path file = name == null || name.contains("..") ? null : Path.of(Kernel.getInstance().getProperty("dralelor.impex.root"), "src", name);
        return file == null || Files.exists(file) && !Boolean.parseBoolean(String.valueOf(dict.get("OverwriteExportFile"))) ? null : file;
    }

    public void logStart(ImpexType type)
    {
        logger.info(type + " started");
    }

    public void logEnd(ImpexType type)
    {
        logger.info(type + " finished");
    }

    /** Puts the status and the log file's name into the dictionary: PIPELET_ERROR for an error status, else PIPELET_NEXT. */
    public int setStatusInDictionary(ImpexStatus status)
    {
        logger.info("Status: " + status);
        dict.put("Status", status);
        dict.put("LogFileName", logger.getLogFileName());
        return status.isError() ? Pipelet.PIPELET_ERROR : Pipelet.PIPELET_NEXT;
    }

    public void cleanUp()
    {
        logger.close();
    }
}
