/*
 * Stand-in for the platform's base of the import and export pipelet helpers: the node's
 * dictionary and its impex log, the start and end of the run in the log, and the outcome in the
 * dictionary (Status, LogFileName), which an error status makes PIPELET_ERROR.
 */
package com.dralelor.component.impex.capi.helper;

import com.dralelor.beehive.core.capi.pipeline.PipelineDictionary;
import com.dralelor.component.impex.internal.common.ImpexFileLogger;
import com.dralelor.component.impex.internal.common.ImpexStatus;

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
        return status.isError() ? 2 : 1;
    }

    public void cleanUp()
    {
        logger.close();
    }
}
