/*
 * Stand-in for the platform's impex log: one log file a run, in the log folder of the IMPEX
 * root that the setting dralelor.impex.root names.
 */
package com.dralelor.component.impex.internal.common;

import com.dralelor.kernel.Kernel;

import java.io.IOException;
import java.io.PrintWriter;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.text.SimpleDateFormat;
import java.util.Date;

public class ImpexFileLogger
{
    public enum LogPrefix
    {
        VALIDATION_PREFIX("Validation"),
        IMPORT_PREFIX("Import"),
        EXPORT_PREFIX("Export");

        private final String prefix;

        LogPrefix(String prefix)
        {
            this.prefix = prefix;
        }
    }

    private final String logFileName;
    private final PrintWriter writer;

    public ImpexFileLogger(LogPrefix prefix, String name)
    {
        Path folder = Path.of(Kernel.getInstance().getProperty("dralelor.impex.root"), "log");
        logFileName = prefix.prefix + "-" + name + "-" + new SimpleDateFormat("yyyyMMddHHmmssSSS").format(new Date()) + ".log";
        try
        {
            Files.createDirectories(folder);
            writer = new PrintWriter(Files.newBufferedWriter(folder.resolve(logFileName), StandardCharsets.UTF_8));
        }
        catch (IOException e)
        {
            throw new UncheckedIOException(e);
        }
    }

    public String getLogFileName()
    {
        return logFileName;
    }

    public void info(String message)
    {
        log("INFO", message);
    }

    public void warn(String message)
    {
        log("WARN", message);
    }

    public void error(String message)
    {
        log("ERROR", message);
    }

    /** Logs a message at a level of log4j's scale: 40000 and above ERROR, 30000 WARN, else INFO. */
    public void logMessage(int level, String message)
    {
        log(level >= 40000 ? "ERROR" : level >= 30000 ? "WARN" : "INFO", message);
    }

    private synchronized void log(String level, String message)
    {
        writer.println(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS").format(new Date()) + " " + level + " " + message);
    }

    public synchronized void close()
    {
        writer.close();
    }
}
