package dw.crypto;

import com.dralelor.beehive.core.capi.common.NullArgumentException;
import com.dralelor.beehive.core.capi.crypt.JceServices;
import com.dralelor.beehive.core.capi.naming.NamingMgr;
import com.dralelor.beehive.core.internal.crypt.DefaultJceServicesImpl;
import com.dralelor.beehive.core.internal.crypt.SignatureException;
import com.dralelor.beehive.core.internal.ssl.KeystoreMgr;
import com.dralelor.core.script.capi.adapter.API;
import com.google.common.io.BaseEncoding;

import dw.util.Bytes;

import java.security.PrivateKey;
import java.security.PublicKey;

/**
 * Digital signature services.
 * 
 */
public class Signature extends API {
   private final static String SUPPORTED_DIGEST_ALGORITHMS_DELIMITER = ",";
   /**
    * The comma-joined list feeds both the array below and the error message. A name containing a
    * comma would be split in two.
    */
   private final static String SUPPORTED_DIGEST_ALGORITHMS_AS_STRING = "SHA1withRSA" + SUPPORTED_DIGEST_ALGORITHMS_DELIMITER + "SHA256withRSA" + SUPPORTED_DIGEST_ALGORITHMS_DELIMITER + "SHA384withRSA" + SUPPORTED_DIGEST_ALGORITHMS_DELIMITER + "SHA512withRSA" ;
   /**
    * Built from the string above, so both always list the same names in the same order.
    */
   public static final String[] SUPPORTED_DIGEST_ALGORITHMS_AS_ARRAY = SUPPORTED_DIGEST_ALGORITHMS_AS_STRING.split( SUPPORTED_DIGEST_ALGORITHMS_DELIMITER );
   
   private final JceServices services = DefaultJceServicesImpl.getInstance();
   /**
    * Looked up when the instance is created. The cast fails at construction if the registered
    * manager is not a KeystoreMgr.
    */
   private final KeystoreMgr keystoreMgr = (KeystoreMgr) NamingMgr.getInstance().lookupManager( "KeystoreMgr" );
   

   /**
    * Digitally sign a string with the digest algorithm.
    * 
    * @param contentToSign the content to be signed
    * @param privateKeyBase64 the base64 encoded private key
    * @param digestAlgorithm digest algorithm
    * @return base64 encoded signature
    */
   public String sign( final String contentToSign, final String privateKeyBase64, final String digestAlgorithm ) {
      // Only the algorithm is checked here. Content and key are passed to services as given.
      validateDigestAlgorithm( digestAlgorithm );
      return services.sign( contentToSign, privateKeyBase64, digestAlgorithm );
   }
   
   
   /**
    * Digitally sign a string with the digest algorithm.
    * 
    * @param contentToSign the content to be signed
    * @param privateKeyRef the reference to the private key
    * @param digestAlgorithm digest algorithm
    * @return base64 encoded signature
    */
   public String sign( final String contentToSign, final KeyRef privateKeyRef, final String digestAlgorithm ) {
      NullArgumentException.assertArgs( "Signature.sign(String,KeyRef,String)", contentToSign, privateKeyRef, digestAlgorithm );
      validateDigestAlgorithm( digestAlgorithm );
      // Alias and password come from the internal KeyRef behind the script-level reference.
      final PrivateKey key = keystoreMgr.getPrivateKey( ((com.dralelor.beehive.core.internal.ssl.KeyRef) privateKeyRef.__impl()).getAlias(), ((com.dralelor.beehive.core.internal.ssl.KeyRef) privateKeyRef.__impl()).getPassword() );
      // Null covers an alias that is missing, one that is not a private key, or one guarded by a
      // different password.
      if( key == null ) {
         throw new SignatureException( "Alias '" + ((com.dralelor.beehive.core.internal.ssl.KeyRef) privateKeyRef.__impl()).getAlias() + "' is not referring to a private key in the keystore or the referred key is encrypted using a different password." );
      }
      // The key is re-encoded as base64 of its encoded form, so this overload reuses the same
      // services call as the base64-key variant.
      return services.sign( contentToSign, BaseEncoding.base64().encode(key.getEncoded()), digestAlgorithm );
   }
   
   
   /**
    * Digitally sign a bytes with the digest algorithm.
    * 
    * @param contentToSign the content to be signed
    * @param privateKeyBase64 the base64 encoded private key
    * @param digestAlgorithm digest algorithm
    * @return the signature
    */
   public Bytes signBytes( final Bytes contentToSign, final String privateKeyBase64, final String digestAlgorithm ) {
      validateDigestAlgorithm( digestAlgorithm );
      return Bytes.Factory.instance.create( services.signBytes( contentToSign.__toArray(), privateKeyBase64, digestAlgorithm ) );
   }
   
   
   /**
    * Digitally sign a bytes with the digest algorithm.
    * 
    * @param contentToSign the content to be signed
    * @param privateKeyRef the reference to the private key
    * @param digestAlgorithm digest algorithm
    * @return the signature
    */
   public Bytes signBytes( final Bytes contentToSign, final KeyRef privateKeyRef, final String digestAlgorithm ) {
      NullArgumentException.assertArgs( "Signature.signBytes(Bytes,KeyRef,String)", contentToSign, privateKeyRef, digestAlgorithm );
      validateDigestAlgorithm( digestAlgorithm );
      final PrivateKey key = keystoreMgr.getPrivateKey( ((com.dralelor.beehive.core.internal.ssl.KeyRef) privateKeyRef.__impl()).getAlias(), ((com.dralelor.beehive.core.internal.ssl.KeyRef) privateKeyRef.__impl()).getPassword() );
      if( key == null ) {
         throw new SignatureException( "Alias '" + ((com.dralelor.beehive.core.internal.ssl.KeyRef) privateKeyRef.__impl()).getAlias() + "' is not referring to a private key in the keystore or the referred key is encrypted using a different password." );
      }
      return Bytes.Factory.instance.create( services.signBytes( contentToSign.__toArray(), BaseEncoding.base64().encode(key.getEncoded()), digestAlgorithm ) );
   }
   
   
   /**
    * Verifies the signature of a string with the digest algorithm and the public key.
    * 
    * @param signature the signature to check
    * @param contentToVerify the content to verify
    * @param publicKeyBase64 the base64 encoded public key
    * @param digestAlgorithm digest algorithm
    * @return true if signature contentToVerify is verified, false if failed.
    */
   public boolean verifySignature( final String signature, final String contentToVerify, final String publicKeyBase64, final String digestAlgorithm ) {
      validateDigestAlgorithm( digestAlgorithm );
      // A mismatch returns false, but an unsupported algorithm throws SignatureException instead.
      return services.verifySignature( signature, contentToVerify, publicKeyBase64, digestAlgorithm );
   }
   
   
   /**
    * Verifies the signature of a string with the digest algorithm and the public key.
    * 
    * @param signature the signature to check
    * @param contentToVerify the content to verify
    * @param publicKeyRef the reference to the public key
    * @param digestAlgorithm digest algorithm
    * @return true if signature contentToVerify is verified, false if failed.
    */
   public boolean verifySignature( final String signature, final String contentToVerify, final CertificateRef publicKeyRef, final String digestAlgorithm ) {
      NullArgumentException.assertArgs( "Signature.verifySignature(String,String,CertificateRef,String)", signature, contentToVerify, publicKeyRef, digestAlgorithm );
      validateDigestAlgorithm( digestAlgorithm );
      // Public keys are looked up by alias alone, and no password is needed.
      final PublicKey key = keystoreMgr.getPublicKey( ((com.dralelor.beehive.core.internal.ssl.CertificateRef) publicKeyRef.__impl()).getAlias() );
      if( key == null ) {
         throw new SignatureException( "Alias '" + ((com.dralelor.beehive.core.internal.ssl.CertificateRef) publicKeyRef.__impl()).getAlias() + "' is not referring to a trusted certificate in the keystore." );
      }
      // Same re-encoding as in sign, so both verify overloads share one services path.
      return services.verifySignature( signature, contentToVerify, BaseEncoding.base64().encode(key.getEncoded()), digestAlgorithm );
   }
   
   
   /**
    * Verifies the signature of a bytes with the digest algorithm and the public key.
    * 
    * @param signature the signature to check
    * @param contentToVerify the content to verify
    * @param publicKeyBase64 the base64 encoded public key
    * @param digestAlgorithm digest algorithm
    * @return true if signature contentToVerify is verified, false if failed.
    */
   public boolean verifyBytesSignature( final Bytes signature, final Bytes contentToVerify, final String publicKeyBase64, final String digestAlgorithm ) {
      validateDigestAlgorithm( digestAlgorithm );
      return services.verifyBytesSignature( signature.__toArray(), contentToVerify.__toArray(), publicKeyBase64, digestAlgorithm );
   }
   
   
   /**
    * Verifies the signature of a bytes with the digest algorithm and the public key.
    * 
    * @param signature the signature to check
    * @param contentToVerify the content to verify
    * @param publicKeyRef the reference to the public key
    * @param digestAlgorithm digest algorithm
    * @return true if signature contentToVerify is verified, false if failed.
    */
   public boolean verifyBytesSignature( final Bytes signature, final Bytes contentToVerify, final CertificateRef publicKeyRef, final String digestAlgorithm ) {
      NullArgumentException.assertArgs( "Signature.verifyBytesSignature(Bytes,Bytes,CertificateRef,String)", signature, contentToVerify, publicKeyRef, digestAlgorithm );
      validateDigestAlgorithm( digestAlgorithm );
      final PublicKey key = keystoreMgr.getPublicKey( ((com.dralelor.beehive.core.internal.ssl.CertificateRef) publicKeyRef.__impl()).getAlias() );
      if( key == null ) {
         throw new SignatureException( "Alias '" + ((com.dralelor.beehive.core.internal.ssl.CertificateRef) publicKeyRef.__impl()).getAlias() + "' is not referring to a trusted certificate in the keystore." );
      }
      return services.verifyBytesSignature( signature.__toArray(), contentToVerify.__toArray(), BaseEncoding.base64().encode(key.getEncoded()), digestAlgorithm );
   }
   
   
   /**
    * 
    * @param digestAlgorithm the digest algorithm name to check
    * @return true if the digestAlgorithm passed, in as a parameter, is supported by the software; false otherwise
    */
   public boolean isDigestAlgorithmSupported( final String digestAlgorithm ) {
      // Reuses the validator, so the supported set has one source. Null and names differing only
      // in case return false.
      try {
         validateDigestAlgorithm( digestAlgorithm );
         return true;
      } catch ( final SignatureException e ) {
         return false;
      }
   }
   
   private static void validateDigestAlgorithm( final String digestAlgorithm ) {
      // A null name falls through to the throw, whose message then shows "[null]".
      if( null != digestAlgorithm ) {
         for( final String s : SUPPORTED_DIGEST_ALGORITHMS_AS_ARRAY ) {
            // Exact, case-sensitive comparison: "sha256withrsa" is rejected.
            if( s.equals( digestAlgorithm ) ) {
               return;
            }
         }
      }
      // isDigestAlgorithmSupported catches exactly SignatureException. Throwing another type here
      // would make it propagate instead of returning false.
      throw new SignatureException( "Digest algorithm: [" + digestAlgorithm + "] is not one of the supported digest algorithms: " + SUPPORTED_DIGEST_ALGORITHMS_AS_STRING );
   }
   
}
