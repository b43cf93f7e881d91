/*
 * Stand-in for the platform's order center import feed tasks: a task reads the JSON files of
 * its feed in <IMPEX>/src/ordercenter/<feed type> (each an array of records), applies each
 * record to the stored orders of the domain, logs its outcome to the import log and moves the
 * file to archive/ there. The mass data framework is not rebuilt: a task runs in the calling
 * thread, whatever its concurrency.
 */
package com.dralelor.component.impex.ordercenter;

import com.dralelor.beehive.bts.capi.orderprocess.OrderProcessMgr;
import com.dralelor.beehive.bts.capi.orderprocess.fulfillment.Order;
import com.dralelor.beehive.core.capi.domain.Domain;
import com.dralelor.component.impex.internal.common.ImpexFileLogger;
import com.dralelor.core.massdata.TaskRef;
import com.dralelor.kernel.Kernel;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardCopyOption;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.stream.Stream;

import org.springframework.beans.factory.annotation.Autowired;

public abstract class ImportFeedTaskDef
{
    public enum FeedType
    {
        RETURN, SHIPPING_ORDER_STATUS
    }

    @Autowired
    private OrderProcessMgr orderProcessMgr;

    /** A reference to the task of the class for the domain. */
    public static <T extends ImportFeedTaskDef> TaskRef<T> createTaskRef(Domain domain, int concurrency, Class<T> type)
    {
        return () -> Kernel.getInstance().getBean(type);
    }

    public abstract FeedType getFeedType();

    /** Applies a record; throws where it cannot. */
    protected abstract void apply(Domain domain, Map<String, Object> record);

    /** The order of the record's orderNo in the domain; throws where there is none. */
    protected Order getOrder(Domain domain, Map<String, Object> record)
    {
        Order order = orderProcessMgr.getOrder((String) record.get("orderNo"), domain);
        if (order == null)
        {
            throw new IllegalArgumentException("No order " + record.get("orderNo"));
        }
        return order;
    }

    @SuppressWarnings("unchecked")
    public ImportResultData execute(Domain domain, ImpexFileLogger logger) throws IOException
    {
        Path folder = Path.of(Kernel.getInstance().getProperty("dralelor.impex.root"), "src", "ordercenter",
                        getFeedType().name().toLowerCase(Locale.ROOT));
        List<Path> files;
        try (Stream<Path> found = Files.isDirectory(folder) ? Files.list(folder) : Stream.empty())
        {
            files = found.filter(file -> file.toString().endsWith(".json")).sorted().toList();
        }
        int records = 0;
        int errors = 0;
        for (Path file : files)
        {
            for (Map<String, Object> record : (List<Map<String, Object>>) new ObjectMapper().readValue(file.toFile(), List.class))
            {
                records++;
                try
                {
                    apply(domain, record);
                    logger.info(file.getFileName() + ": applied " + record);
                }
                catch (RuntimeException e)
                {
                    errors++;
                    logger.error(file.getFileName() + ": " + e.getMessage() + " in " + record);
                }
            }
            Files.createDirectories(folder.resolve("archive"));
            Files.move(file, folder.resolve("archive").resolve(file.getFileName()), StandardCopyOption.REPLACE_EXISTING);
        }
        logger.close();
        return new ImportResultData(records, errors, logger.getLogFileName());
    }
}
