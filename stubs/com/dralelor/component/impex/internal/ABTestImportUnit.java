/*
 * Stand-in for the platform's A/B test import unit: A/B tests (abtest.xsd) of the site, stored by
 * the A/B test participation manager.
 */
package com.dralelor.component.impex.internal;

import com.dralelor.component.impex.capi.ImportParameters;
import com.dralelor.component.impex.internal.common.ImpexFileLogger;
import com.dralelor.component.transaction.abtest.ABTest;
import com.dralelor.component.transaction.abtest.ABTestParticipationMgrImpl;
import com.dralelor.kernel.Kernel;

import java.util.HashMap;
import java.util.Map;
import java.util.stream.Collectors;

import org.w3c.dom.Element;

public class ABTestImportUnit extends XMLImportUnit
{
    private final ABTestParticipationMgrImpl abTestMgr = Kernel.getInstance().getBean(ABTestParticipationMgrImpl.class);

    public ABTestImportUnit(ImpexFileLogger logger)
    {
        super(logger, "abtest.xsd");
    }

    @Override
    protected Object find(Element record, ImportParameters parameters)
    {
        return abTestMgr.getABTest(parameters.getDomain(), record.getAttribute("test-id"));
    }

    @Override
    protected void store(Element record, Object stored, ImportParameters parameters)
    {
        Map<String, Object> values = new HashMap<>();
        values.put("id", record.getAttribute("test-id"));
        put(values, "enabled", record, "enabled-flag", XMLImportUnit::flag);
        if (!elements(record, "segment").isEmpty())
        {
            values.put("segments", elements(record, "segment").stream().map(segment -> Map.of("id", segment.getAttribute("segment-id"),
                            "allocation", Double.valueOf(segment.getAttribute("allocation")))).collect(Collectors.toList()));
        }
        abTestMgr.storeABTest(parameters.getDomain(), values, (ABTest) stored);
    }
}
