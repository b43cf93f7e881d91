/*
 * Stand-in for the platform's price adjustment limits export unit: writes the limits of the roles
 * of the parameters' domain as XML of pricelimits.xsd.
 */
package com.dralelor.component.impex.internal;

import com.dralelor.beehive.bts.internal.priceadjustmentlimits.PriceAdjustmentLimit;
import com.dralelor.beehive.bts.internal.priceadjustmentlimits.PriceAdjustmentLimitMgr;
import com.dralelor.component.impex.capi.ExportParameters;
import com.dralelor.component.impex.capi.ExportUnit;
import com.dralelor.component.impex.internal.common.ImpexErrorCode;
import com.dralelor.component.impex.internal.common.ImpexFileLogger;
import com.dralelor.component.impex.internal.common.ImpexStatus;
import com.dralelor.kernel.Kernel;

import java.io.Writer;
import java.nio.file.Files;
import java.util.List;

import javax.xml.stream.XMLOutputFactory;
import javax.xml.stream.XMLStreamWriter;

public class PriceAdjustmentLimitExportUnit implements ExportUnit
{
    private final ImpexFileLogger logger;

    public PriceAdjustmentLimitExportUnit(ImpexFileLogger logger)
    {
        this.logger = logger;
    }

    @Override
    public ImpexStatus doExport(ExportParameters parameters)
    {
        List<PriceAdjustmentLimit> limits = Kernel.getInstance().getBean(PriceAdjustmentLimitMgr.class).getPriceAdjustmentLimits(parameters.getDomain());
        try (Writer out = Files.newBufferedWriter(Files.createDirectories(parameters.getFile().getParent()).resolve(parameters.getFile().getFileName())))
        {
            XMLStreamWriter xml = XMLOutputFactory.newInstance().createXMLStreamWriter(out);
            xml.writeStartDocument("UTF-8", "1.0");
            xml.writeStartElement("price-adjustment-limits");
            xml.writeDefaultNamespace("http://www.dralelor.com/xml/impex/pricelimits/2024-06-01");
            for (PriceAdjustmentLimit limit : limits)
            {
                xml.writeStartElement("role");
                xml.writeAttribute("role-id", limit.getRoleID());
                for (String kind : PriceAdjustmentLimitImportUnit.KINDS)
                {
                    if (limit.getLimit(kind) != null)
                    {
                        xml.writeStartElement(kind + "-limit");
                        xml.writeCharacters(limit.getLimit(kind).toPlainString());
                        xml.writeEndElement();
                    }
                }
                xml.writeEndElement();
            }
            xml.writeEndDocument();
            xml.close();
        }
        catch (Exception e)
        {
            logger.error(e.toString());
            return new ImpexStatus(ImpexErrorCode.IMPEX_FILE_WRITE_ERROR, e.toString());
        }
        logger.info(limits.size() + " roles exported to " + parameters.getFile());
        ImpexStatus status = new ImpexStatus(ImpexErrorCode.OK, limits.size() + " roles exported");
        status.addDetail("RecordCount", limits.size());
        return status;
    }
}
