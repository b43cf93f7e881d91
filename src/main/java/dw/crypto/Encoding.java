package dw.crypto;

import com.dralelor.beehive.core.capi.common.NullArgumentException;
import com.dralelor.core.script.capi.adapter.API;

import dw.util.Bytes;

import java.io.UnsupportedEncodingException;

import org.apache.commons.codec.DecoderException;
import org.apache.commons.codec.binary.Base64;
import org.apache.commons.codec.binary.Hex;
import org.apache.commons.codec.net.URLCodec;

/**
 * Encoding methods.
 *
 */
public class Encoding extends API {


   /**
    * Charset used by the one-argument toURI and fromURI overloads.
    */
   private static final String DEFAULT_ENCODING = "UTF-8";


   /**
    * Prevent class instantiation
    */
   private Encoding() {
   } // END Encoding()


   /**
    * Converts the bytes to a base 64 encoded string.
    *
    * @param bytes the bytes to encode
    * @return the encoded string
    */
   public static String toBase64( Bytes bytes ) {
      NullArgumentException.assertArgs( "Encoding.toBase64(Bytes)", bytes );
      // Base64 output holds only ASCII characters, so building the String with the platform
      // default charset gives the same text on any ASCII-compatible default.
      byte[] encoded = Base64.encodeBase64( bytes.__toArray() );
      return new String( encoded );
   }


   /**
    * Converts a base 64 encoded string to bytes.
    *
    * @param string the base 64 encoded string to decode. The string length must not be more than
    *               2 times the maximum # of bytes
    * @return the decoded bytes
    */
   public static Bytes fromBase64( String string ) {
      NullArgumentException.assertArgs( "Encoding.fromBase64(String)", string );
      final long length = string.length();
      // Rejects inputs longer than 20480 characters, twice the 10240-byte maximum, before any
      // decoding work is done. The check counts the chars of the Java string.
      if ( length > 20480L ) {
         throw new IllegalArgumentException( "Decoding a Base-64 encoded input string of length " + length +
                 " requires more bytes than the maximum of " + 10240L );
      }
      // The input is turned into bytes with the platform default charset before decoding.
      byte[] decoded = Base64.decodeBase64( string.getBytes() );
      return Bytes.Factory.instance.create( decoded );
   }


   /**
    * Converts the bytes to a hex string.
    *
    * @param bytes the bytes to encode
    * @return the hex encoded string
    */
   public static String toHex( Bytes bytes ) {
      NullArgumentException.assertArgs( "Encoding.toHex(Bytes)", bytes );
      char[] encoded = Hex.encodeHex( bytes.__toArray() );
      return new String( encoded );
   }


   /**
    * Converts the hex string to bytes.
    *
    * @param string the hex encoded string to decode. The string length must not be more than
    *               2 times the maximum # of bytes
    * @return the bytes
    */
   public static Bytes fromHex( String string ) {
      NullArgumentException.assertArgs( "Encoding.fromHex(String)", string );
      final long length = string.length();
      // Two hex digits make one byte, so 20480 characters decode to at most 10240 bytes.
      if ( length > 20480L ) {
         throw new IllegalArgumentException( "Decoding a hex encoded input string of length " + length +
                 " requires more bytes than the maximum of " + 10240L );
      }
      Hex hex = new Hex();
      try {
         // The Object overload of decode accepts a String and returns byte[], hence the cast. An
         // odd number of characters or a non-hex digit raises DecoderException.
         byte[] decoded = (byte[]) hex.decode( string );
         return Bytes.Factory.instance.create( decoded );
      }
      catch ( DecoderException e ) {
         // The checked decoder failure reaches callers as an unchecked IllegalArgumentException,
         // like the other argument errors here.
         throw new IllegalArgumentException( e );
      }
   }


   /**
    * Converts the string to a URI safe percent-encoded string with UTF-8 character encoding.
    *
    * @param string the string to encode
    * @return the URI encoded string
    */
   public static String toURI( String string ) {
      NullArgumentException.assertArgs( "Encoding.toURI(String)", string );
      return toURI( string, DEFAULT_ENCODING );
   }


   /**
    * Converts the string to a URI safe percent-encoded string with the given character encoding. Letters,
    * digits, underscore ( _ ), period ( . ), asterisk ( * ) and dash ( - ) stay unescaped, a space becomes
    * a plus sign ( + ). All other characters are converted to the escape sequence percent sign ( % ) plus
    * their hexadecimal equivalents.
    *
    * @param string the string to encode
    * @param charset the character encoding to use
    * @return the URI encoded string
    */
   public static String toURI( String string, String charset ) {
      NullArgumentException.assertArgs( "Encoding.toURI(String, String)", string, charset );
      try {
         URLCodec codec = new URLCodec();
         // An unknown charset name raises UnsupportedEncodingException, rethrown as
         // IllegalArgumentException. Example: "a b&c" becomes "a+b%26c".
         return codec.encode( string, charset );
      }
      catch ( UnsupportedEncodingException e ) {
         throw new IllegalArgumentException( e );
      }
   }


   /**
    * Converts the URI safe percent-encoded string to a string with UTF-8 character encoding.
    *
    * @param string the URI encoded string to decode
    * @return the decoded string
    */
   public static String fromURI( String string ) {
      NullArgumentException.assertArgs( "Encoding.fromURI(String)", string );
      return fromURI( string, DEFAULT_ENCODING );
   }


   /**
    * Converts the URI safe percent-encoded string to a string with the given character encoding.
    *
    * @param string the string to decode
    * @param charset the character encoding to use
    * @return the url-decoded string
    */
   public static String fromURI( String string, String charset ) {
      NullArgumentException.assertArgs( "Encoding.fromURI(String, String)", string, charset );
      try {
         URLCodec codec = new URLCodec();
         // A percent sign not followed by two hex digits raises DecoderException. A plus sign
         // decodes back to a space.
         return codec.decode( string, charset );
      }
      catch ( DecoderException e ) {
         throw new IllegalArgumentException( e );
      }
      catch ( UnsupportedEncodingException e ) {
         throw new IllegalArgumentException( e );
      }
   }

}
