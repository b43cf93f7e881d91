/*
 * Checks that Bytes copies a given range, refuses ranges and indexes out of bounds, and measures
 * text length in the chosen encoding.
 */
package dw.util;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import org.junit.jupiter.api.Test;

class BytesTest
{
    @Test
    void rangeIsCopiedWithinBounds()
    {
        byte[] buf = { 1, 2, 3, 4 };
        Bytes bytes = Bytes.Factory.instance.create(buf, 1, 2);
        // Changing the source after create leaves bytes unchanged, which shows the range was
        // copied.
        buf[1] = 9;
        assertArrayEquals(new byte[] { 2, 3 }, bytes.__toArray());
        // Offset 3 plus length 2 runs past the end of the four-byte buffer.
        assertThrows(IndexOutOfBoundsException.class, () -> Bytes.Factory.instance.create(buf, 3, 2));
        // Index 2 is past the end of the two-byte range.
        assertThrows(IndexOutOfBoundsException.class, () -> bytes.byteAt(2));
    }

    @Test
    void textRoundTripsInItsEncoding() throws Exception
    {
        // With no encoding given, each of the three umlauts takes two bytes, six in all; in
        // ISO-8859-1 each takes one.
        assertEquals(6, new Bytes("äöü").getLength());
        assertEquals(3, new Bytes("äöü", "ISO-8859-1").getLength());
        assertEquals("äöü", new Bytes("äöü", "ISO-8859-1").toString("ISO-8859-1"));
    }
}
