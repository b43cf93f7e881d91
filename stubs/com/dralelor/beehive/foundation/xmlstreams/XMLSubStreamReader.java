/*
 * Stand-in for the platform's view of one element of an XML stream: from the element's start,
 * on which the stream stands, to its end, where the stream is left.
 */
package com.dralelor.beehive.foundation.xmlstreams;

import java.util.NoSuchElementException;

import javax.xml.stream.XMLStreamConstants;
import javax.xml.stream.XMLStreamException;
import javax.xml.stream.XMLStreamReader;
import javax.xml.stream.util.StreamReaderDelegate;

public class XMLSubStreamReader extends StreamReaderDelegate
{
    private int depth = 1;

    public XMLSubStreamReader(XMLStreamReader reader) throws XMLStreamException
    {
        super(reader);
        if (!reader.isStartElement())
        {
            throw new XMLStreamException("The stream is not at the start of an element.", reader.getLocation());
        }
    }

    @Override
    public boolean hasNext()
    {
        return depth > 0;
    }

    @Override
    public int next() throws XMLStreamException
    {
        if (depth == 0)
        {
            throw new NoSuchElementException("End of the element reached.");
        }
        int event = super.next();
        if (event == XMLStreamConstants.START_ELEMENT)
        {
            depth++;
        }
        else if (event == XMLStreamConstants.END_ELEMENT)
        {
            depth--;
        }
        return event;
    }
}
