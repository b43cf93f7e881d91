/*
 * Stand-in for the platform's helper of the order export. Inputs: Orders (an iterator or
 * collection of orders; else the site's orders whose export status is READY), ExportFile and
 * OverwriteExportFile (ImpexPipeletHelper). The orders are written as XML of order.xsd (number,
 * status, currency, customer number and email, product line items, totals), the customers'
 * emails left out when a support user exports; each order exported takes the export status
 * EXPORTED. Outputs: Status, LogFileName.
 */
package com.dralelor.component.impex.capi.helper;

import com.dralelor.beehive.bts.capi.orderprocess.ProductLineItem;
import com.dralelor.beehive.bts.capi.orderprocess.fulfillment.Order;
import com.dralelor.beehive.bts.capi.orderprocess.fulfillment.OrderConstants;
import com.dralelor.beehive.core.capi.domain.DomainProvider;
import com.dralelor.beehive.core.capi.domain.PersistentObjectStore;
import com.dralelor.beehive.core.capi.pipeline.PipelineDictionary;
import com.dralelor.component.impex.internal.common.ImpexErrorCode;
import com.dralelor.component.impex.internal.common.ImpexFileLogger;
import com.dralelor.component.impex.internal.common.ImpexStatus;
import com.dralelor.kernel.Kernel;

import java.io.IOException;
import java.io.Writer;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.stream.Collectors;

import javax.xml.stream.XMLOutputFactory;
import javax.xml.stream.XMLStreamException;
import javax.xml.stream.XMLStreamWriter;

public class ExportOrdersPipeletHelper extends ImpexPipeletHelper
{
    private final boolean supportUser;

    public ExportOrdersPipeletHelper(PipelineDictionary dict, boolean supportUser)
    {
        super(dict, ImpexFileLogger.LogPrefix.EXPORT_PREFIX, "orders");
        this.supportUser = supportUser;
    }

    @SuppressWarnings("unchecked")
    private List<Order> orders()
    {
        Object given = dict.get("Orders");
        List<Order> orders = new ArrayList<>();
        if (given == null)
        {
            return Kernel.getInstance().getBean(PersistentObjectStore.class).<Order>getAll("Order", DomainProvider.getInstance().getOrderDomain().getDomainID())
                            .stream().filter(o -> o.getExportStatus() == OrderConstants.ExportStatus.READY.getStatus()).collect(Collectors.toList());
        }
        (given instanceof Iterator ? (Iterator<Order>) given : ((Iterable<Order>) given).iterator()).forEachRemaining(orders::add);
        return orders;
    }

    /** Exports the orders; PIPELET_ERROR where the export file is missing or cannot be written. */
    public int execute()
    {
        logStart(ImpexType.EXPORT);
        Path file = exportFile();
        ImpexStatus status = file == null ? new ImpexStatus(ImpexErrorCode.IMPEX_PARAMETER_ERROR, "The export file " + dict.get("ExportFile")
                        + " is missing, outside IMPEX/src or exists") : export(file, orders());
        logEnd(ImpexType.EXPORT);
        int result = setStatusInDictionary(status);
        cleanUp();
        return result;
    }

    private ImpexStatus export(Path file, List<Order> orders)
    {
        try (Writer out = Files.newBufferedWriter(Files.createDirectories(file.getParent()).resolve(file.getFileName())))
        {
            XMLStreamWriter xml = XMLOutputFactory.newInstance().createXMLStreamWriter(out);
            xml.writeStartDocument("UTF-8", "1.0");
            xml.writeStartElement("orders");
            xml.writeDefaultNamespace("http://www.dralelor.com/xml/impex/order/2024-06-01");
            for (Order order : orders)
            {
                xml.writeStartElement("order");
                xml.writeAttribute("order-no", order.getOrderNo());
                element(xml, "status", Arrays.stream(OrderConstants.OrderStatus.values()).filter(s -> s.getStatus() == order.getStatus()).findFirst().get());
                element(xml, "currency", order.getCurrencyCode());
                element(xml, "customer-no", order.getBuyerNo());
                element(xml, "customer-email", supportUser ? null : order.getBuyerEmail());
                for (ProductLineItem item : order.getProductLineItems())
                {
                    xml.writeStartElement("product-line-item");
                    xml.writeAttribute("product-id", item.getSKU());
                    element(xml, "quantity", item.getQuantityValue());
                    element(xml, "net-price", item.getNetPrice().getValue());
                    xml.writeEndElement();
                }
                element(xml, "tax", order.getGrandTotalTax().getValue());
                element(xml, "total", order.getGrandTotalGrossPrice().getValue());
                xml.writeEndElement();
                order.setExportStatus(OrderConstants.ExportStatus.EXPORTED.getStatus());
            }
            xml.writeEndDocument();
            xml.close();
        }
        catch (IOException | XMLStreamException e)
        {
            return new ImpexStatus(ImpexErrorCode.IMPEX_FILE_WRITE_ERROR, e.toString());
        }
        ImpexStatus status = new ImpexStatus(ImpexErrorCode.OK, orders.size() + " orders exported");
        status.addDetail("RecordCount", orders.size());
        return status;
    }

    private static void element(XMLStreamWriter xml, String name, Object value) throws XMLStreamException
    {
        if (value != null)
        {
            xml.writeStartElement(name);
            xml.writeCharacters(value.toString());
            xml.writeEndElement();
        }
    }
}
