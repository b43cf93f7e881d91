package dw.crypto;

import com.dralelor.beehive.core.capi.common.NullArgumentException;
import com.dralelor.core.script.capi.adapter.API;

import dw.util.Bytes;

import java.io.UnsupportedEncodingException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

import javax.crypto.spec.SecretKeySpec;

/**
 * Message Authentication Code (MAC) services.
 * 
 */
public class Mac extends API {

   public static final String HMAC_MD5 = "HmacMD5";
   public static final String HMAC_SHA_1 = "HmacSHA1";
   public static final String HMAC_SHA_256 = "HmacSHA256";
   public static final String HMAC_SHA_384 = "HmacSHA384";
   public static final String HMAC_SHA_512 = "HmacSHA512";

   /**
    * Java's name for the UTF-8 charset. Both String messages and String keys are encoded with it,
    * so a non-ASCII key character adds several key bytes.
    */
   private static final String CHAR_ENCODING = "UTF8";
   /**
    * Exact, case-sensitive whitelist checked before the JCE lookup, so "hmacsha256" is rejected
    * even though JCE algorithm names are case-insensitive.
    */
   private static final Set<String> SUPPORTED_ALGORITHMS = new HashSet<String>( Arrays.asList( HMAC_MD5, HMAC_SHA_1,
           HMAC_SHA_256, HMAC_SHA_384, HMAC_SHA_512 ) );

   
   /**
    * One JCE Mac per instance, re-keyed on every digest call. A javax.crypto.Mac holds state, so
    * calls on one instance must not overlap.
    */
   private final javax.crypto.Mac impl;


   /**
    * Construct a Mac with an algorithm.
    * 
    * <p>
    * <em>Instances of this class must be referenced as fields in
    * the script and can NOT be created in the function
    * body.</em>
    * 
    * @param algorithm the algorithm. The supported algorithm names are:
    *        HMAC_MD5( "HmacMD5" ), HMAC_SHA_1( "HmacSHA1" ), HMAC_SHA_256( "HmacSHA256" ), 
    *        HMAC_SHA_384( "HmacSHA384" ), HMAC_SHA_512( "HmacSHA512" ).    
    */
   public Mac ( String algorithm ) {
      NullArgumentException.assertArgs( "Mac.Mac()", algorithm );
      // An unsupported name fails here with IllegalArgumentException, so digest calls never see an
      // unknown algorithm.
      impl = getJavaMacAlgorithm( algorithm );
   }

   
   /**
    * Creates a digest of the given String using this Mac's algorithm and the
    * given key. It is recommended that SecureRandom (or an algorithmically
    * comparable secure cryptographic random number generator) is used to
    * generate the key.
    *
    * @param string The String to digest with the given key UTF-8 encoding will
    *        be used to extract bytes from the String.
    * @param key The digest key.
    *
    * @return The Bytes digest of the given message with the given key.
    */
   public Bytes digest( String string, String key ) {
      NullArgumentException.assertArgs( "Mac.Mac(String, String)", string, key );
      try {
         final byte[] unencrypted = string.getBytes( CHAR_ENCODING );
         // The String key is used as its UTF-8 bytes, so digest(s, "key") equals digest(s, Bytes
         // holding the UTF-8 bytes of "key").
         final byte[] encrypted = doDigest( unencrypted, key.getBytes( CHAR_ENCODING ) );
         return Bytes.Factory.instance.create( encrypted );
      }
      catch ( UnsupportedEncodingException e ) {
         throw new IllegalArgumentException( e );
      }
      catch ( InvalidKeyException e ) {
         throw new IllegalArgumentException( e );
      }
   }

   
   /**
    * Creates a digest of the given String using this Mac's algorithm and the
    * given key. It is recommended that SecureRandom (or an algorithmically
    * comparable secure cryptographic random number generator) is used to
    * generate the key.
    *
    * @param string The String to digest with the given key UTF-8 encoding will
    *        be used to extract bytes from the String.
    * @param key The digest key.
    *
    * @return The Bytes digest of the given message with the given key.
    */
   public Bytes digest( String string, Bytes key ) {
      NullArgumentException.assertArgs( "Mac.Mac(String, Bytes)", string, key );
      try {
         final byte[] unencrypted = string.getBytes( CHAR_ENCODING );
         final byte[] encrypted = doDigest( unencrypted, key.__toArray() );
         return Bytes.Factory.instance.create( encrypted );
      }
      catch ( UnsupportedEncodingException e ) {
         throw new IllegalArgumentException( e );
      }
      catch ( InvalidKeyException e ) {
         throw new IllegalArgumentException( e );
      }
   }


   /**
    * Creates a digest of the given Bytes using this Mac's algorithm and the
    * given key. It is recommended that SecureRandom (or an algorithmically
    * comparable secure cryptographic random number generator) is used to
    * generate the key.
    *
    * @param bytes The Bytes to digest with the given key.
    * @param key The digest key.
    *
    * @return The Bytes digest of the given message with the given key.
    */
   public Bytes digest( Bytes bytes, Bytes key ) {
      NullArgumentException.assertArgs( "Mac.Mac(Bytes, Bytes)", bytes, key );
      try {
         final byte[] encrypted = doDigest( bytes.__toArray(), key.__toArray() );
         return Bytes.Factory.instance.create( encrypted );
      }
      catch ( InvalidKeyException e ) {
         throw new IllegalArgumentException( e );
      }
   }

   
   /**
    * Returns the javax.crypto.Mac instance for the given algorithm name.
    * 
    * @param algorithm The algorithm name.
    * @return the javax.crypto.Mac instance.
    * @throws IllegalArgumentException if the algorithm is not supported.
    */
   private javax.crypto.Mac getJavaMacAlgorithm( String algorithm ) {      
      if ( !SUPPORTED_ALGORITHMS.contains( algorithm ) ) {
         throw new IllegalArgumentException( algorithm + " is not supported by " + getClass().getName() );
      }
      try {
         // Each Mac instance gets its own JCE object.
         return javax.crypto.Mac.getInstance( algorithm );
      }
      catch ( NoSuchAlgorithmException e ) {
         throw new IllegalArgumentException( e );
      }
   }


   /**
    * Performs the digest operation.
    *
    * @param string The bytes to digest.
    * @param key The key.
    *
    * @return byte[] The digest of the given message with the given key.
    *
    * @exception InvalidKeyException When the operation cannot be performed
    *            with the given key.
    */
   private byte[] doDigest( byte[] string, byte[] key ) throws InvalidKeyException {
      // Calling init with a new key resets the Mac, so nothing from an earlier call carries into
      // this one. SecretKeySpec rejects an empty key array with IllegalArgumentException before
      // init runs.
      impl.init( new SecretKeySpec( key, impl.getAlgorithm() ) );
      // Output length follows the algorithm: 16 bytes for HmacMD5, 20 for HmacSHA1, 32 for
      // HmacSHA256, 48 for HmacSHA384, 64 for HmacSHA512.
      return impl.doFinal( string );
   }

}
