/*
 * Stand-in for the platform's entity resolver of script XML streams: external entities are
 * not fetched; each reads as empty.
 */
package com.dralelor.beehive.foundation.xmlstreams;

import java.io.ByteArrayInputStream;

public class XMLResolver implements javax.xml.stream.XMLResolver
{
    @Override
    public Object resolveEntity(String publicID, String systemID, String baseURI, String namespace)
    {
        return new ByteArrayInputStream(new byte[0]);
    }
}
