package dw.util;

import com.dralelor.core.script.capi.adapter.API;

import java.io.UnsupportedEncodingException;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.Objects;

/**
 * An immutable sequence of bytes.
 */
public class Bytes extends API
{
    public static class Factory
    {
        public static final Factory instance = new Factory();

        public Bytes create(byte[] bytes)
        {
            // The array is cloned, so later changes to the caller's array never reach this Bytes.
            return new Bytes(bytes.clone());
        }

        /** The length bytes of the array from offset on. */
        public Bytes create(byte[] bytes, int offset, int length)
        {
            // This throws IndexOutOfBoundsException if offset or length is negative or the range
            // runs past the end. For example, offset 3 with length 5 on 6 bytes.
            Objects.checkFromIndexSize(offset, length, bytes.length);
            return new Bytes(Arrays.copyOfRange(bytes, offset, offset + length));
        }
    }

    private final byte[] bytes;

    private Bytes(byte[] bytes)
    {
        this.bytes = bytes;
    }

    /** The string's bytes in UTF-8. */
    public Bytes(String string)
    {
        this(string.getBytes(StandardCharsets.UTF_8));
    }

    public Bytes(String string, String encoding) throws UnsupportedEncodingException
    {
        this(string.getBytes(encoding));
    }

    /** A copy of the bytes. */
    public byte[] __toArray()
    {
        // A clone, so changing the returned array leaves this Bytes unchanged.
        return bytes.clone();
    }

    public int getLength()
    {
        return bytes.length;
    }

    /** The byte at the index, as a number from -128 to 127. */
    public int byteAt(int index)
    {
        // Java bytes are signed, so 0xFF gives -1. An index outside 0 to length-1 throws
        // IndexOutOfBoundsException.
        return bytes[Objects.checkIndex(index, bytes.length)];
    }

    /** The bytes as UTF-8 text. */
    @Override
    public String toString()
    {
        // Malformed UTF-8 sequences become replacement characters instead of throwing.
        return new String(bytes, StandardCharsets.UTF_8);
    }

    public String toString(String encoding) throws UnsupportedEncodingException
    {
        // An unknown encoding name throws UnsupportedEncodingException. Bytes that are invalid in
        // the encoding do not throw.
        return new String(bytes, encoding);
    }
}
