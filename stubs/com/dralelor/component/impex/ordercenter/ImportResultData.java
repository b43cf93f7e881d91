/*
 * Stand-in for the platform's result of an order center feed import: how many records it read,
 * how many of them failed, and its log file.
 */
package com.dralelor.component.impex.ordercenter;

public class ImportResultData
{
    private final int recordCount;
    private final int errorCount;
    private final String logFileName;

    public ImportResultData(int recordCount, int errorCount, String logFileName)
    {
        this.recordCount = recordCount;
        this.errorCount = errorCount;
        this.logFileName = logFileName;
    }

    public int getRecordCount()
    {
        return recordCount;
    }

    public int getErrorCount()
    {
        return errorCount;
    }

    public String getLogFileName()
    {
        return logFileName;
    }
}
