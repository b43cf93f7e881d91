/*
 * Stand-in for the platform's builder of a DOM document from the events of an XML stream,
 * counting the elements against a quota.
 */
package com.dralelor.beehive.foundation.xmlstreams;

import com.dralelor.core.quota.Quota;

import javax.xml.XMLConstants;
import javax.xml.parsers.DocumentBuilder;
import javax.xml.stream.XMLStreamConstants;
import javax.xml.stream.XMLStreamException;
import javax.xml.stream.XMLStreamReader;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

public class STAXtoDOMAdapter
{
    private final Quota maxElements;

    public STAXtoDOMAdapter(Quota maxElements)
    {
        this.maxElements = maxElements;
    }

    /** A document of the stream's events from the current one on; whitespace text is left out if asked. */
    public Document read(DocumentBuilder builder, XMLStreamReader reader, boolean ignoreWhitespace) throws XMLStreamException
    {
        Document doc = builder.newDocument();
        Node parent = doc;
        int elements = 0;
        for (int event = reader.getEventType();; event = reader.next())
        {
            switch (event)
            {
            case XMLStreamConstants.START_ELEMENT:
                maxElements.check(++elements);
                Element element = doc.createElementNS(reader.getNamespaceURI(), qualified(reader.getPrefix(), reader.getLocalName()));
                for (int i = 0; i < reader.getNamespaceCount(); i++)
                {
                    String prefix = reader.getNamespacePrefix(i);
                    element.setAttributeNS(XMLConstants.XMLNS_ATTRIBUTE_NS_URI, prefix == null || prefix.isEmpty() ? "xmlns" : "xmlns:" + prefix,
                                    reader.getNamespaceURI(i));
                }
                for (int i = 0; i < reader.getAttributeCount(); i++)
                {
                    element.setAttributeNS(reader.getAttributeNamespace(i),
                                    qualified(reader.getAttributePrefix(i), reader.getAttributeLocalName(i)), reader.getAttributeValue(i));
                }
                parent.appendChild(element);
                parent = element;
                break;
            case XMLStreamConstants.END_ELEMENT:
                parent = parent.getParentNode();
                break;
            case XMLStreamConstants.CHARACTERS:
            case XMLStreamConstants.SPACE:
                if (parent != doc && !(ignoreWhitespace && reader.isWhiteSpace()))
                {
                    parent.appendChild(doc.createTextNode(reader.getText()));
                }
                break;
            case XMLStreamConstants.CDATA:
                parent.appendChild(doc.createCDATASection(reader.getText()));
                break;
            case XMLStreamConstants.COMMENT:
                parent.appendChild(doc.createComment(reader.getText()));
                break;
            case XMLStreamConstants.PROCESSING_INSTRUCTION:
                parent.appendChild(doc.createProcessingInstruction(reader.getPITarget(), reader.getPIData()));
                break;
            default:
                break;
            }
            if (!reader.hasNext())
            {
                return doc;
            }
        }
    }

    private static String qualified(String prefix, String localName)
    {
        return prefix == null || prefix.isEmpty() ? localName : prefix + ":" + localName;
    }
}
