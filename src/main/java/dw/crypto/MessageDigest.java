package dw.crypto;

import com.dralelor.beehive.core.capi.common.NullArgumentException;
import com.dralelor.core.script.capi.adapter.API;

import dw.util.Bytes;

import java.security.NoSuchAlgorithmException;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

/**
 * MessageDigest API.
 * 
 */
public class MessageDigest extends API {
   
   public static final String DIGEST_MD5 = "MD5";
   public static final String DIGEST_MD2 = "MD2";
   public static final String DIGEST_SHA = "SHA";
   public static final String DIGEST_SHA_1 = "SHA-1";
   public static final String DIGEST_SHA_256 = "SHA-256";
   public static final String DIGEST_SHA_512 = "SHA-512";
   
   /**
    * Exact, case-sensitive whitelist. Names outside it are rejected before the JCE lookup.
    */
   private static final Set<String> SUPPORTED_ALGORITHMS = new HashSet<String>( Arrays.asList( DIGEST_MD5, DIGEST_MD2,
           DIGEST_SHA, DIGEST_SHA_1, DIGEST_SHA_256, DIGEST_SHA_512 ) );
   
   /**
    * Set by updateBytes and cleared by every digest. True means impl holds data that has not been
    * digested yet.
    */
   private boolean updateCall;

   
   private java.security.MessageDigest impl;   

   
   /**
    * Construct a MessageDigest with an algorithm.
    * 
    * <p>
    * <em>Instances of this class must be referenced as fields in
    * the script and can NOT be created in the function
    * body.</em>
    * 
    * @param algorithm the algorithm. The supported algorithm names are:
    *        DIGEST_MD5( "MD5" ), DIGEST_MD2( "MD2" ), DIGEST_SHA( "SHA" ),
    *        DIGEST_SHA_1( "SHA-1" ), DIGEST_SHA_256( "SHA-256" ), DIGEST_SHA_512( "SHA-512" ).
    */
   public MessageDigest( String algorithm ) {
      NullArgumentException.assertArgs( "MessageDigest.MessageDigest(String)", algorithm );
      impl = getJavaMessageDigest( algorithm );
   }


   /**
    * Digests the given String using this MessageDigest's algorithm.
    *
    * @param string The String to digest.
    *
    * @return The hex encoded String digest of the given String encrypted with the
    *         constructor algorithm. The platform default encoding will be used to
    *         extract bytes from the String.
    */
   public String digest( String string ) {
      NullArgumentException.assertArgs( "MessageDigest.digest(String)", string );
      // getBytes() uses the platform default charset, so a non-ASCII string can hash differently
      // where defaults differ. Data passed to updateBytes is hashed ahead of this string, and the
      // hex output is lowercase.
      return Encoding.toHex( generateBytes( impl, Bytes.Factory.instance.create( string.getBytes() ) ) );
   }

   
   /**
    * Digests the given Bytes using the passed in algorithmName.
    * 
    * <ul>
    * <li>A null algorithm will cause the constructor algorithm to be used</li>
    * <li>If an algorithm is provided that is different from the constructor
    * algorithm then the passed in algorithm will be used instead of the
    * constructor algorithm</li>
    * <li>If multiple update calls have been made to this MessageDigest using
    * the same algorithm name, then a runtime exception will be thrown if a
    * different algorithm is passed in that is different from the algorithm used
    * in the update calls. The runtime exception prevents the convolution of
    * different digest operations</li>
    * </ul>
    *
    * @param algorithmName The java digest algorithm name. See the class comment
    *        for the supported algorithms.
    * @param bytes The Bytes to digest
    *
    * @return The Bytes digest of the given Bytes encrypted with the passed in
    *         algorithm name.
    */
   public Bytes digest( String algorithmName, Bytes bytes ) {
      NullArgumentException.assertArgs( "MessageDigest.digest(String, Bytes)", bytes );
      java.security.MessageDigest md = impl;
      // A null name or the constructor's name reuses impl, including any pending update data.
      if ( null != algorithmName && !algorithmName.equals( impl.getAlgorithm()) ) {
         md = getJavaMessageDigest( algorithmName );
         // The new algorithm is resolved first, so an unsupported name is reported as unsupported
         // rather than as a conflict with pending updates.
         if ( updateCall ) {
            throw new IllegalArgumentException( algorithmName
                    + " is different from the constructor algorithm: " + impl.getAlgorithm()
                    + ". The digest method can not be called with a different algorithm after the update method was used" );
         }
      }
      // A different algorithm hashes only the given bytes on a fresh instance and leaves impl
      // untouched.
      return generateBytes( md, bytes );
   }
   
   
   /**
    * Digests the given Bytes using this MessageDigest's algorithm.
    *
    * @param bytes The Bytes to digest.
    *
    * @return The Bytes digest of the given Bytes encrypted with the constructor
    *         algorithm.
    */
   public Bytes digestBytes( Bytes bytes ) {
      NullArgumentException.assertArgs( "MessageDigest.digestBytes(Bytes)", bytes );
      // Any pending updateBytes data is hashed ahead of these bytes.
      return generateBytes( impl, bytes );
   }

   
   /**
    * Digests using this MessageDigest's algorithm.
    *
    * @return The Bytes digest of the messages passed to updateBytes.
    */
   public Bytes digest() {
      // Finishes the data given to updateBytes. With no prior updates this is the hash of empty
      // input, e.g. 32 bytes for SHA-256.
      return generateBytes( impl, null );
   }

   
   /**
    * Completes the digest with the given digester and resets the update state.
    * 
    * @param md the digester to use
    * @param bytes the bytes to digest, or null to finish the data passed to updateBytes
    * @return The Bytes digest, or empty Bytes if no digester is given.
    */
   private Bytes generateBytes( final java.security.MessageDigest md, Bytes bytes ) {
      // Every digest path ends the update sequence. java.security.MessageDigest.digest also resets
      // impl, so the next update starts a new message.
      updateCall = false;
      byte[] hashValue = new byte[0];
      if ( null != md ) {
         if ( null == bytes ) {
            hashValue = md.digest();
         } else {
            hashValue = md.digest( bytes.__toArray() );
         }
      }
      return Bytes.Factory.instance.create( hashValue );
   }

   
   /**
    * Updates this MessageDigest with the given Bytes.
    *
    * @param bytes The bytes to digest.
    */
   public void updateBytes( Bytes bytes ) {
      NullArgumentException.assertArgs( "MessageDigest.updateBytes(Bytes)", bytes );
      // Set before the update so digest(String, Bytes) refuses to switch algorithm while data is
      // pending.
      updateCall = true;
      impl.update( bytes.__toArray() );
   }

   
   /**
    * Returns the java.security.MessageDigest instance for the given algorithm name.
    * 
    * @param algorithm The algorithm name.
    * @return the java.security.MessageDigest instance.
    * @throws IllegalArgumentException if the algorithm is not supported.
    */
   private java.security.MessageDigest getJavaMessageDigest( String algorithm ) {
      if ( !SUPPORTED_ALGORITHMS.contains( algorithm ) ) {
         throw new IllegalArgumentException( algorithm + " is not supported by " + getClass().getName() );
      }
      try {
         return java.security.MessageDigest.getInstance( algorithm );
      }
      catch ( NoSuchAlgorithmException e ) {
         throw new IllegalArgumentException( e );
      }
   }

}
