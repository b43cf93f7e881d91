/*
 * Stand-in for the platform's slot import unit: content slot configurations (slot.xsd) of the
 * site's campaign domain by slot, context and configuration ID, with their template, enabled
 * flag and content assets, stored by the SlotConfigurationMgr.
 */
package com.dralelor.component.impex.internal;

import com.dralelor.component.impex.capi.ImportParameters;
import com.dralelor.component.impex.internal.common.ImpexFileLogger;
import com.dralelor.component.transaction.slot.SlotConfiguration;
import com.dralelor.component.transaction.slot.SlotConfigurationMgr;
import com.dralelor.kernel.Kernel;

import java.util.HashMap;
import java.util.Map;

import org.w3c.dom.Element;

public class SlotImportUnit extends XMLImportUnit
{
    private final SlotConfigurationMgr slotConfigurationMgr = Kernel.getInstance().getBean(SlotConfigurationMgr.class);

    public SlotImportUnit(ImpexFileLogger logger)
    {
        super(logger, "slot.xsd");
    }

    @Override
    protected Object find(Element record, ImportParameters parameters)
    {
        return slotConfigurationMgr.getSlotConfiguration(parameters.getDomain(), record.getAttribute("slot-id"), record.getAttribute("context"),
                        record.getAttribute("configuration-id"));
    }

    @Override
    protected void store(Element record, Object stored, ImportParameters parameters)
    {
        Map<String, Object> values = new HashMap<>(Map.of("slotID", record.getAttribute("slot-id"), "context", record.getAttribute("context"),
                        "id", record.getAttribute("configuration-id")));
        put(values, "template", record, "template", text -> text);
        put(values, "enabled", record, "enabled-flag", XMLImportUnit::flag);
        putList(values, "contentAssets", record, "content-asset");
        slotConfigurationMgr.storeSlotConfiguration(parameters.getDomain(), values, (SlotConfiguration) stored);
    }
}
