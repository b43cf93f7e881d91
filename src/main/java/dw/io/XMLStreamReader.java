package dw.io;

import com.dralelor.beehive.foundation.xmlstreams.STAXtoDOMAdapter;
import com.dralelor.beehive.foundation.xmlstreams.XMLResolver;
import com.dralelor.beehive.foundation.xmlstreams.XMLSubStreamReader;
import com.dralelor.core.quota.Quota;
import com.dralelor.core.script.annotations.ScriptDebuggerHideProperty;
import com.dralelor.core.script.capi.adapter.API;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;
import javax.xml.stream.XMLInputFactory;
import javax.xml.stream.XMLStreamException;

import org.w3c.dom.Document;
import org.w3c.dom.Node;

/**
 * The XMLStreamReader object reads XML data from the given reader with a
 * cursor and can return the element at the cursor as an XML object.
 *
 */
public class XMLStreamReader extends API
{
    private javax.xml.stream.XMLStreamReader stream = null;
    /**
     * Read once per instance; it caps the elements built by readXMLObject.
     */
    private final Quota maxElementQuota;

    public XMLStreamReader(final Reader reader) throws XMLStreamException
    {
        this.maxElementQuota = Quota.get("api.dw.io.XMLStreamReader.getXMLObject().maxElements");
        // The caller keeps ownership of the Reader. close() on this object does not close it.
        this.stream = getFactory().createXMLStreamReader((java.io.Reader)reader.__impl());
    }

    /**
     * Sets a resolver in case of DTD with external resources to catch error.
     *
     */
    private XMLInputFactory getFactory()
    {
        // A fresh factory per reader, so the resolver setting does not reach other XMLInputFactory
        // users.
        final XMLInputFactory factory = XMLInputFactory.newInstance();
        // Must be set before createXMLStreamReader; readers created earlier would not use this
        // resolver.
        factory.setXMLResolver(new XMLResolver());
        return factory;
    }

    /**
     * Returns the element the cursor is currently positioned on as an XMLObject.
     *
     * throws XMLStreamException when the File is not in the expected XML format (for example if
     * an element is not closed).
     */
    @Deprecated
    @ScriptDebuggerHideProperty
    public Object getXMLObject() throws XMLStreamException
    {
        // Deprecated alias; behaves exactly like readXMLObject.
        return readXMLObject();
    }

    /**
     * Returns the element the cursor is currently positioned on as an XMLObject.
     *
     * throws XMLStreamException when the File is not in the expected XML format (for example if
     * an element is not closed).
     */
    public Object readXMLObject() throws XMLStreamException
    {

        Node node = null;

        // Built from this reader's stream on each call. The element under the cursor is read
        // through it.
        final XMLSubStreamReader substream = new XMLSubStreamReader(this.stream);

        try
        {
            // A new DOM builder per call, so no DOM state is shared between calls.
            final DocumentBuilderFactory builderFactory = DocumentBuilderFactory.newInstance();
            final DocumentBuilder builder = builderFactory.newDocumentBuilder();

            // Quota applies for the STAX to DOM adapter parsing.
            final STAXtoDOMAdapter adapter = new STAXtoDOMAdapter(maxElementQuota);
            final Document doc = adapter.read(builder, substream, false);
            node = doc.getDocumentElement();
            // Detaches the root element, so the returned node has no parent. Its owner document is
            // still doc.
            doc.removeChild(node);
        }
        catch (final ParserConfigurationException xexc)
        {
            // Turns the builder setup failure into the one exception type this method declares,
            // keeping the cause.
            throw new XMLStreamException("Exception while creating XMLObject from stream: " + xexc.getMessage(), xexc);
        }
        // An org.w3c.dom.Node returned as Object.
        return node;
    }

    /**
     * Moves the cursor to the next event and returns an integer code
     * indicating its type.
     */
    public int next() throws XMLStreamException
    {
        return this.stream.next();

    }

    /**
     * Throws an exception if the current event does not match the
     * parameters.
     */
    public void require(final int type, final String namespaceURI, final String localName) throws XMLStreamException
    {
        this.stream.require(type, namespaceURI, localName);
    }

    /**
     * Returns the text value of a START_ELEMENT. If the cursor is not pointing
     * to a START_ELEMENT, the behaviour is undefined.
     */
    @Deprecated
    @ScriptDebuggerHideProperty
    public String getElementText() throws XMLStreamException
    {
        // Deprecated alias for readElementText.
        return readElementText();
    }

    /**
     * Returns the text value of a START_ELEMENT. If the cursor is not pointing
     * to a START_ELEMENT, the behaviour is undefined.
     */
    public String readElementText() throws XMLStreamException
    {
        // Per StAX, this leaves the cursor on the matching END_ELEMENT, so the next call to next()
        // moves past it.
        return this.stream.getElementText();
    }

    /**
     * Moves the cursor to the next START_ELEMENT or END_ELEMENT, skipping
     * white space, comments and processing instructions.
     */
    public int nextTag() throws XMLStreamException
    {
        return this.stream.nextTag();
    }

    /**
     * Checks if there is another event.
     */
    public boolean hasNext() throws XMLStreamException
    {
        return this.stream.hasNext();
    }

    /**
     * Closes any resources associated with this reader, but
     * does not close the underlying input source.
     */
    public void close() throws XMLStreamException
    {
        this.stream.close();
    }

    public String getNamespaceURI(final String prefix)
    {
        // Resolves the prefix in the scope of the current event; StAX returns null for an unbound
        // prefix.
        return this.stream.getNamespaceURI(prefix);
    }

    /**
     * Returns whether the current cursor position points to a start tag.
     */
    public boolean isStartElement()
    {
        return this.stream.isStartElement();
    }

    /**
     * Returns whether the current cursor position points to an end tag.
     */
    public boolean isEndElement()
    {
        return this.stream.isEndElement();
    }

    /**
     * Returns whether the current cursor position points to text.
     */
    public boolean isCharacters()
    {
        return this.stream.isCharacters();
    }

    /**
     * Returns whether the current cursor position points to whitespace-only text.
     */
    public boolean isWhiteSpace()
    {
        return this.stream.isWhiteSpace();
    }

    /**
     * Returns the value of an attribute.
     */
    public String getAttributeValue(final String namespaceURI, final String localName)
    {
        return this.stream.getAttributeValue(namespaceURI, localName);
    }

    /**
     * Returns the number of attributes a start tag has.
     */
    public int getAttributeCount()
    {
        return this.stream.getAttributeCount();
    }

    /**
     * Returns the namespace of an attribute on the current cursor position.
     */
    public String getAttributeNamespace(final int index)
    {
        return this.stream.getAttributeNamespace(index);
    }

    /**
     * Returns the local name of an attribute on the current cursor position.
     */
    public String getAttributeLocalName(final int index)
    {
        return this.stream.getAttributeLocalName(index);
    }

    /**
     * Returns the prefix of an attribute on the current cursor position.
     */
    public String getAttributePrefix(final int index)
    {
        return this.stream.getAttributePrefix(index);
    }

    /**
     * Returns the type of an attribute.
     */
    public String getAttributeType(final int index)
    {
        return this.stream.getAttributeType(index);
    }

    public String getAttributeValue(final int index)
    {
        // Index is zero-based and valid only while the cursor is on a START_ELEMENT or ATTRIBUTE.
        return this.stream.getAttributeValue(index);
    }

    public boolean isAttributeSpecified(final int index)
    {
        // True when the attribute appeared in the document rather than being defaulted from a DTD.
        return this.stream.isAttributeSpecified(index);
    }

    /**
     * Returns the number of namespaces declared on the current START_ELEMENT or
     * END_ELEMENT.
     */
    public int getNamespaceCount()
    {
        return this.stream.getNamespaceCount();
    }

    /**
     * Returns the prefix of the namespace at index.
     */
    public String getNamespacePrefix(final int index)
    {
        return this.stream.getNamespacePrefix(index);
    }

    /**
     * Returns the uri of the namespace at index.
     */
    public String getNamespaceURI(final int index)
    {
        return this.stream.getNamespaceURI(index);
    }

    /**
     * Returns an integer code indicating the type of event the cursor is
     * pointing to.
     */
    public int getEventType()
    {
        return this.stream.getEventType();
    }

    /**
     * Returns the current value of the parse event as a string.
     */
    public String getText()
    {
        return this.stream.getText();
    }

    public int getTextStart()
    {
        // Offset into the stream's text character array, valid only for the current event.
        return this.stream.getTextStart();
    }

    public int getTextLength()
    {
        return this.stream.getTextLength();
    }

    public String getEncoding()
    {
        return this.stream.getEncoding();
    }

    public boolean hasText()
    {
        return this.stream.hasText();
    }

    public String getLocalName()
    {
        return this.stream.getLocalName();
    }

    public boolean hasName()
    {
        return this.stream.hasName();
    }

    public String getNamespaceURI()
    {
        return this.stream.getNamespaceURI();
    }

    public String getPrefix()
    {
        return this.stream.getPrefix();
    }

    public String getVersion()
    {
        return this.stream.getVersion();
    }

    public boolean isStandalone()
    {
        return this.stream.isStandalone();
    }

    public boolean standaloneSet()
    {
        return this.stream.standaloneSet();
    }

    public String getCharacterEncodingScheme()
    {
        return this.stream.getCharacterEncodingScheme();
    }

    public String getPITarget()
    {
        return this.stream.getPITarget();
    }

    public String getPIData()
    {
        return this.stream.getPIData();
    }

    public int getColumnNumber()
    {
        // StAX reports -1 when the column is not known.
        return this.stream.getLocation().getColumnNumber();
    }

    public int getLineNumber()
    {
        // StAX reports -1 when the line is not known.
        return this.stream.getLocation().getLineNumber();
    }
}
