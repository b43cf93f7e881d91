package dw.crypto;

import com.dralelor.api.versioning.ScriptAPIFeature;
import com.dralelor.api.versioning.ScriptAPIVersion;
import com.dralelor.beehive.core.capi.common.NullArgumentException;
import com.dralelor.beehive.core.capi.crypt.JceServices;
import com.dralelor.beehive.core.internal.crypt.DefaultJceServicesImpl;
import com.dralelor.beehive.core.internal.crypt.EncryptionException;
import com.dralelor.beehive.core.internal.crypt.SignatureException;
import com.dralelor.beehive.core.internal.ssl.KeystoreMgr;
import com.dralelor.core.logging.Format;
import com.dralelor.core.script.capi.adapter.API;
import com.dralelor.core.script.capi.adapter.APIFactory;
import com.dralelor.core.script.capi.adapter.FactoryAwareAPI;
import com.google.common.io.BaseEncoding;

import dw.util.Bytes;

import java.io.UnsupportedEncodingException;
import java.security.PrivateKey;
import java.security.PublicKey;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.context.ApplicationContext;

/**
 * The Cipher class provides functionality for encrypting and decrypting data.
 */
public class Cipher extends API implements FactoryAwareAPI<Cipher.Factory> {
	/**
	 * Charset used for salt bytes on the compatibility path. It is also passed to the string-based
	 * encrypt and decrypt calls for the message text.
	 */
	public static final String CHAR_ENCODING = "UTF8";

	/**
	 * Every encrypt and decrypt below hands the actual cipher work to this shared service
	 * instance.
	 */
	private final JceServices services = DefaultJceServicesImpl.getInstance();
	private static final Logger jceProviderUsageLogger = Logger.getLogger("jceProviderUsage");
	/**
	 * Starts at 1 so that the very first decodeSalt call writes a statistics line.
	 */
	private static long logNextMessageCount = 1;
	/**
	 * Static and shared by all instances: overallCount counts every decodeSalt call, base64Encoded
	 * counts salts that parsed as Base64 on either path, and emptySalt counts null salts.
	 */
	private static long overallCount = 0;
	private static long base64Encoded = 0;
	private static long emptySalt = 0;

	/**
	 * Spring fills this holder with per-deployment settings. __resolveFactory fetches it from the
	 * ApplicationContext when the Cipher was built without one.
	 */
	public static class Factory implements APIFactory<Cipher> {
		/**
		 * Defaults to false when the property is absent. In that case only the _2 and _3 variants,
		 * which pass enforce=true, require Base64 salts, while the _1 variants use the salt
		 * string's bytes.
		 */
		@Value("${dralelor.security.base64DecodeSalt:false}")
		private boolean base64DecodeSalt;

		@Autowired
		private KeystoreMgr keystoreMgr;

		public boolean isBase64DecodeSalt() { return base64DecodeSalt; }
		public KeystoreMgr getKeystoreMgr() { return keystoreMgr; }
	}



	private Factory factory;

	/**
	 * Leaves the factory unset. __resolveFactory must run before any key lookup, salt setting or
	 * statistics log reads it.
	 */
	public Cipher() {
		this(null);
	}

	/**
	 * A factory given here is kept, because __resolveFactory looks one up only while the field is
	 * null.
	 */
	protected Cipher(Factory factory) {
		this.factory = factory;
	}

	/**
	 * Read only by decodeSalt, for the non-enforcing path and for logging. Throws
	 * NullPointerException while the factory is unresolved.
	 */
	protected boolean __shouldBase64DecodeSalt() {
		return __factory().isBase64DecodeSalt();
	}


	/**
	 * Encrypts the string message using the given symmetric key, transformation, salt, and number of iterations.
	 * Returns the encrypted data as a Base64 encoded string.
	 *
	 * @param message The message to be encrypted.
	 * @param key The symmetric key to use.
	 * @param transformation The transformation to use.
	 * @param saltAsPlainText The salt to use.
	 * @param iterationCount The number of iterations to use.
	 * @return The encrypted data as a Base64 encoded string.
	 * @throws EncryptionException if an error occurred during encryption.
	 */
	@ScriptAPIVersion(useIf = ScriptAPIFeature.CIPHER_ENCRYPT_ALLOW_NON_BASE64_SALT,
			name = "encrypt",
			difference = "Under some conditions this method allowed a non-Base64 encrypted value for the salt parameter."
	)
	public String encrypt_1(final String message, final String key, final String transformation, final String saltAsPlainText, final int iterationCount) {
		// enforce=false: the salt is decoded as Base64 only if the factory setting asks for it,
		// otherwise its UTF-8 bytes are used. No null check, so null handling is left to services.
		return services.encrypt(message, key, transformation, decodeSalt(saltAsPlainText, false), iterationCount, CHAR_ENCODING, true);
	}

	/**
	 * Encrypts the string message using the given symmetric key, transformation, salt, and number of iterations.
	 * Returns the encrypted data as a Base64 encoded string.
	 *
	 * @param message The message to be encrypted.
	 * @param key The symmetric key to use.
	 * @param transformation The transformation to use.
	 * @param saltBase64 The Base64-encoded salt to use.
	 * @param iterationCount The number of iterations to use.
	 * @return The encrypted data as a Base64 encoded string.
	 * @throws EncryptionException if an error occurred during encryption.
	 */
	@ScriptAPIVersion(useIf = ScriptAPIFeature.CIPHER_ENCRYPT_STRICT_BASE64_SALT,
			name = "encrypt",
			difference = "Requires Base64-encryption for the salt parameter."
	)
	public String encrypt_2(final String message, final String key, final String transformation, final String saltBase64, final int iterationCount) {
		// Same call as encrypt_1 but with enforce=true. A non-Base64 salt fails with
		// EncryptionException before services is reached.
		return services.encrypt(message, key, transformation, decodeSalt(saltBase64, true), iterationCount, CHAR_ENCODING, true);
	}

	/**
	 * Encrypts the string message using the given symmetric key, transformation, salt, and number of iterations.
	 * Does not use a default initialization vector.
	 * Returns the encrypted data as a Base64 encoded string.
	 *
	 * @param message The message to be encrypted.
	 * @param key The symmetric key to use.
	 * @param transformation The transformation to use.
	 * @param saltBase64 The Base64-encoded salt to use.
	 * @param iterationCount The number of iterations to use.
	 * @return The encrypted data as a Base64 encoded string.
	 * @throws EncryptionException if an error occurred during encryption.
	 */
	@ScriptAPIVersion(useIf = ScriptAPIFeature.CIPHER_ENCRYPT_NULL_SALT_APP_34127,
			name = "encrypt",
			difference = "Does not use a default initialization vector."
	)
	public String encrypt_3(final String message, final String key, final String transformation, final String saltBase64, final int iterationCount) {
		// Identical to encrypt_2 except for the final false. The annotation describes that
		// argument as not using a default initialization vector.
		return services.encrypt(message, key, transformation, decodeSalt(saltBase64, true), iterationCount, CHAR_ENCODING, false);
	}


	/**
	 * Encrypts the string message using the given public key, transformation, salt, and number of iterations.
	 * The output of this function is the encrypted data as a Base64 encoded string.
	 *
	 * @param message
	 *        The message to be encrypted.
	 * @param publicKey
	 *        The certificate ref of the public key to use.
	 * @param transformation
	 *        The transformation to use.
	 * @param saltAsBase64 the salt to use
	 * @param iterationCount
	 *        The number of iterations to use.
	 * @return The encrypted data as a Base64 encoded string.
	 * @throws NullArgumentException if message, publicKey or transformation is null
	 * @throws SignatureException if the alias does not refer to a public key.
	 * @throws EncryptionException
	 *         if a problem occurs during the encryption
	 *
	 */
	@ScriptAPIVersion(useIf = ScriptAPIFeature.CIPHER_ENCRYPT_ALLOW_NON_BASE64_SALT,
			name = "encrypt",
			difference = "Under some conditions this method allowed a non-Base64 encrypted value for the salt parameter."
	)
	public String encrypt_1(final String message, final CertificateRef publicKey, final String transformation, final String saltAsBase64, final int iterationCount) {
		// Runs before the casts below so that a null argument gives NullArgumentException, not
		// NullPointerException. The salt and iterationCount are not checked.
		NullArgumentException.assertArgs("Cipher.encrypt(String,CertificateRef,String,String,int)", message, publicKey, transformation);

		// The lookup goes through the factory's KeystoreMgr, so the factory must be resolved.
		// __impl() must return the internal CertificateRef, or the cast throws ClassCastException.
		final PublicKey pub = __factory().getKeystoreMgr()
			.getPublicKey(((com.dralelor.beehive.core.internal.ssl.CertificateRef)publicKey.__impl()).getAlias());

		// A missing alias comes back as null here, so it is turned into a SignatureException that
		// names the alias.
		if (pub == null)
		{
			throw new SignatureException(
					"Alias '" + ((com.dralelor.beehive.core.internal.ssl.CertificateRef)publicKey.__impl()).getAlias()
							+ "' is not referring to a public key in the keystore.");
		}
		// services takes the key as a string, so the public key's encoded form is Base64-encoded
		// to fit. The salt is handled as in the symmetric encrypt_1, with enforce=false.
		return services.encrypt(message, BaseEncoding.base64().encode(pub.getEncoded()),
				transformation, decodeSalt(saltAsBase64, false), iterationCount, CHAR_ENCODING, true);
	}

	/**
	 * Encrypts the string message using the given public key, transformation, salt, and number of iterations.
	 * The output of this function is the encrypted data as a Base64 encoded string.
	 *
	 * @param message
	 *        The message to be encrypted.
	 * @param publicKey
	 *        The certificate ref of the public key to use.
	 * @param transformation
	 *        The transformation to use.
	 * @param saltAsBase64 the salt to use (Base64-encoded string)
	 * @param iterationCount
	 *        The number of iterations to use.
	 * @return The encrypted data as a Base64 encoded string.
	 * @throws NullArgumentException if message, publicKey or transformation is null
	 * @throws SignatureException if the alias does not refer to a public key.
	 * @throws EncryptionException
	 *         if a problem occurs during the encryption
	 *
	 */
	@ScriptAPIVersion(useIf = ScriptAPIFeature.CIPHER_ENCRYPT_STRICT_BASE64_SALT,
			name = "encrypt",
			difference = "Requires Base64-encryption for the salt parameter."
	)
	public String encrypt_2(final String message, final CertificateRef publicKey, final String transformation, final String saltAsBase64, final int iterationCount) {
		// Same lookup and checks as the CertificateRef encrypt_1; only the salt handling differs.
		NullArgumentException.assertArgs("Cipher.encrypt(String,CertificateRef,String,String,int)", message, publicKey, transformation);

		final PublicKey pub = __factory().getKeystoreMgr()
				.getPublicKey(((com.dralelor.beehive.core.internal.ssl.CertificateRef)publicKey.__impl()).getAlias());

		if (pub == null)
		{
			throw new SignatureException(
					"Alias '" + ((com.dralelor.beehive.core.internal.ssl.CertificateRef)publicKey.__impl()).getAlias()
							+ "' is not referring to a public key in the keystore.");
		}
		// enforce=true: the salt must be valid Base64 whatever the factory setting.
		return services.encrypt(message, BaseEncoding.base64().encode(pub.getEncoded()),
				transformation, decodeSalt(saltAsBase64, true), iterationCount, CHAR_ENCODING, true);
	}


	/**
	 * Encrypts the string message using the given public key, transformation, salt, and number of iterations.
	 * Does not use a default initialization vector.
	 * The output of this function is the encrypted data as a Base64 encoded string.
	 *
	 * @param message
	 *        The message to be encrypted.
	 * @param publicKey
	 *        The certificate ref of the public key to use.
	 * @param transformation
	 *        The transformation to use.
	 * @param saltAsBase64 the salt to use (Base64-encoded string)
	 * @param iterationCount
	 *        The number of iterations to use.
	 * @return The encrypted data as a Base64 encoded string.
	 * @throws NullArgumentException if message, publicKey or transformation is null
	 * @throws SignatureException if the alias does not refer to a public key.
	 * @throws EncryptionException
	 *         if a problem occurs during the encryption
	 *
	 */
	@ScriptAPIVersion(useIf = ScriptAPIFeature.CIPHER_ENCRYPT_NULL_SALT_APP_34127,
			name = "encrypt",
			difference = "Does not use a default initialization vector."
	)
	public String encrypt_3(final String message, final CertificateRef publicKey, final String transformation, final String saltAsBase64, final int iterationCount) {
		// Same flow as the CertificateRef encrypt_2.
		NullArgumentException.assertArgs("Cipher.encrypt(String,CertificateRef,String,String,int)", message, publicKey, transformation);

		final PublicKey pub = __factory().getKeystoreMgr()
				.getPublicKey(((com.dralelor.beehive.core.internal.ssl.CertificateRef)publicKey.__impl()).getAlias());

		if (pub == null)
		{
			throw new SignatureException(
					"Alias '" + ((com.dralelor.beehive.core.internal.ssl.CertificateRef)publicKey.__impl()).getAlias()
							+ "' is not referring to a public key in the keystore.");
		}
		// The final false is the only difference from encrypt_2: no default initialization vector.
		return services.encrypt(message, BaseEncoding.base64().encode(pub.getEncoded()),
				transformation, decodeSalt(saltAsBase64, true), iterationCount, CHAR_ENCODING, false);
	}

	/**
	 * Encrypts the String of Bytes messageBytes using the given symmetric key, transformation, salt, and number of iterations.
	 * Returns the encrypted data as a Bytes object.
	 *
	 * @param messageBytes The message to be encrypted.
	 * @param key The symmetric key to use.
	 * @param transformation The transformation to use.
	 * @param saltAsPlainText The salt to use.
	 * @param iterationCount The number of iterations to use.
	 * @return <code>Bytes</code> The encrypted data as a Bytes object.
	 * @throws EncryptionException if an error occurred during encryption.
	 */
	@ScriptAPIVersion(useIf = ScriptAPIFeature.CIPHER_ENCRYPT_ALLOW_NON_BASE64_SALT,
			name = "encryptBytes",
			difference = "Under some conditions this method allowed a non-Base64 encrypted value for the salt parameter."
	)
	public Bytes encryptBytes_1(final Bytes messageBytes, final String key, final String transformation, final String saltAsPlainText, final int iterationCount) {
		// No null check here, so a null messageBytes fails at __toArray() with
		// NullPointerException. The byte variants pass no charset, and the result array is wrapped
		// in a new Bytes.
		return Bytes.Factory.instance.create(services.encryptBytes(messageBytes.__toArray(), key, transformation,
				decodeSalt(saltAsPlainText, false), iterationCount, true));
	}
	/**
	 * Encrypts the String of Bytes messageBytes using the given symmetric key, transformation, salt, and number of iterations.
	 * Returns the encrypted data as a Bytes object.
	 *
	 * @param messageBytes The message to be encrypted.
	 * @param key The symmetric key to use.
	 * @param transformation The transformation to use.
	 * @param saltBase64 The salt to use (Base64-encoded string).
	 * @param iterationCount The number of iterations to use.
	 * @return <code>Bytes</code> The encrypted data as a Bytes object.
	 * @throws EncryptionException if an error occurred during encryption.
	 */
	@ScriptAPIVersion(useIf = ScriptAPIFeature.CIPHER_ENCRYPT_STRICT_BASE64_SALT, name = "encryptBytes",
			difference = "Requires Base64-encryption for the salt parameter."
	)
	public Bytes encryptBytes_2(final Bytes messageBytes, final String key, final String transformation, final String saltBase64, final int iterationCount) {
		// enforce=true: a non-Base64 salt throws EncryptionException before any encryption.
		return Bytes.Factory.instance.create(services.encryptBytes(messageBytes.__toArray(), key, transformation,
				decodeSalt(saltBase64, true), iterationCount, true));
	}
	/**
	 * Encrypts the String of Bytes messageBytes using the given symmetric key, transformation, salt, and number of iterations.
	 * Does not use a default initialization vector.
	 * Returns the encrypted data as a Bytes object.
	 *
	 * @param messageBytes The message to be encrypted.
	 * @param key The symmetric key to use.
	 * @param transformation The transformation to use.
	 * @param saltBase64 The salt to use (Base64-encoded string).
	 * @param iterationCount The number of iterations to use.
	 * @return <code>Bytes</code> The encrypted data as a Bytes object.
	 * @throws EncryptionException if an error occurred during encryption.
	 */
	@ScriptAPIVersion(useIf = ScriptAPIFeature.CIPHER_ENCRYPT_NULL_SALT_APP_34127, name = "encryptBytes",
			difference = "Does not use a default initialization vector."
	)
	public Bytes encryptBytes_3(final Bytes messageBytes, final String key, final String transformation, final String saltBase64, final int iterationCount) {
		// Same as encryptBytes_2 except for the final false.
		return Bytes.Factory.instance.create(services.encryptBytes(messageBytes.__toArray(), key, transformation,
				decodeSalt(saltBase64, true), iterationCount, false));
	}


	/**
	 * Encrypts the String of Bytes messageBytes using the given public key, transformation, salt, and number of iterations.
	 * Returns the encrypted data as a Bytes object.
	 *
	 * @param messageBytes The Bytes message to be encrypted.
	 * @param publicKey The certificate ref of the public key to use.
	 * @param transformation The transformation to use.
	 * @param saltAsBase64 the salt to use
	 * @param iterationCount The number of iterations to use.
	 * @return <code>Bytes</code> The encrypted data as a Bytes object.
	 * @throws NullArgumentException if messageBytes, publicKey or transformation is null
	 * @throws SignatureException if the alias does not refer to a public key.
	 * @throws EncryptionException if a problem occurs during the encryption
	 *
	 */
	@ScriptAPIVersion(useIf = ScriptAPIFeature.CIPHER_ENCRYPT_ALLOW_NON_BASE64_SALT,
			name = "encryptBytes",
			difference = "Under some conditions this method allowed a non-Base64 encrypted value for the salt parameter."
	)
	public Bytes encryptBytes_1(final Bytes messageBytes, final CertificateRef publicKey, final String transformation, final String saltAsBase64, final int iterationCount) {
		// Runs before the casts so that null arguments give NullArgumentException. The salt may be
		// null and passes through as null.
		NullArgumentException.assertArgs("Cipher.encryptBytes(Bytes,CertificateRef,String,String,int)", messageBytes, publicKey, transformation);

		final PublicKey pub = __factory().getKeystoreMgr()
			.getPublicKey(((com.dralelor.beehive.core.internal.ssl.CertificateRef)publicKey.__impl()).getAlias());

		// Null alias lookups become a SignatureException, as in the string variants.
		if (pub == null)
		{
			throw new SignatureException(
				"Alias '" + ((com.dralelor.beehive.core.internal.ssl.CertificateRef)publicKey.__impl()).getAlias()
						+ "' is not referring to a public key in the keystore.");
		}
		// The public key reaches services as the Base64 of its encoded form; the salt is not
		// enforced.
		return Bytes.Factory.instance.create(services.encryptBytes(messageBytes.__toArray(),
				BaseEncoding.base64().encode(pub.getEncoded()),
				transformation, decodeSalt(saltAsBase64, false), iterationCount, true));
	}
	/**
	 * Encrypts the String of Bytes messageBytes using the given public key, transformation, salt, and number of iterations.
	 * Returns the encrypted data as a Bytes object.
	 *
	 * @param messageBytes The Bytes message to be encrypted.
	 * @param publicKey The certificate ref of the public key to use.
	 * @param transformation The transformation to use.
	 * @param saltAsBase64 the salt to use (Base64-encoded string)
	 * @param iterationCount The number of iterations to use.
	 * @return <code>Bytes</code> The encrypted data as a Bytes object.
	 * @throws NullArgumentException if messageBytes, publicKey or transformation is null
	 * @throws SignatureException if the alias does not refer to a public key.
	 * @throws EncryptionException  if a problem occurs during the encryption
	 *
	 */
	@ScriptAPIVersion(useIf = ScriptAPIFeature.CIPHER_ENCRYPT_STRICT_BASE64_SALT,
			name = "encryptBytes",
			difference = "Requires Base64-encryption for the salt parameter."
	)
	public Bytes encryptBytes_2(final Bytes messageBytes, final CertificateRef publicKey, final String transformation, final String saltAsBase64, final int iterationCount) {
		// Same flow as the CertificateRef encryptBytes_1, with a strict Base64 salt.
		NullArgumentException.assertArgs("Cipher.encryptBytes(Bytes,CertificateRef,String,String,int)", messageBytes, publicKey, transformation);

		final PublicKey pub = __factory().getKeystoreMgr()
				.getPublicKey(((com.dralelor.beehive.core.internal.ssl.CertificateRef)publicKey.__impl()).getAlias());

		if (pub == null)
		{
			throw new SignatureException(
					"Alias '" + ((com.dralelor.beehive.core.internal.ssl.CertificateRef)publicKey.__impl()).getAlias()
							+ "' is not referring to a public key in the keystore.");
		}
		return Bytes.Factory.instance.create(services.encryptBytes(messageBytes.__toArray(),
				BaseEncoding.base64().encode(pub.getEncoded()),
				transformation, decodeSalt(saltAsBase64, true), iterationCount, true));
	}

	/**
	 * Encrypts the String of Bytes messageBytes using the given public key, transformation, salt, and number of iterations.
	 * Does not use a default initialization vector.
	 * Returns the encrypted data as a Bytes object.
	 *
	 * @param messageBytes The Bytes message to be encrypted.
	 * @param publicKey The certificate ref of the public key to use.
	 * @param transformation The transformation to use.
	 * @param saltAsBase64 the salt to use (Base64-encoded string)
	 * @param iterationCount The number of iterations to use.
	 * @return <code>Bytes</code> The encrypted data as a Bytes object.
	 * @throws NullArgumentException if messageBytes, publicKey or transformation is null
	 * @throws SignatureException if the alias does not refer to a public key.
	 * @throws EncryptionException  if a problem occurs during the encryption
	 *
	 */
	@ScriptAPIVersion(useIf = ScriptAPIFeature.CIPHER_ENCRYPT_NULL_SALT_APP_34127,
			name = "encryptBytes",
			difference = "Does not use a default initialization vector."
	)
	public Bytes encryptBytes_3(final Bytes messageBytes, final CertificateRef publicKey, final String transformation, final String saltAsBase64, final int iterationCount) {
		// Same flow as the CertificateRef encryptBytes_2; only the final argument differs.
		NullArgumentException.assertArgs("Cipher.encryptBytes(Bytes,CertificateRef,String,String,int)", messageBytes, publicKey, transformation);

		final PublicKey pub = __factory().getKeystoreMgr()
				.getPublicKey(((com.dralelor.beehive.core.internal.ssl.CertificateRef)publicKey.__impl()).getAlias());

		if (pub == null)
		{
			throw new SignatureException(
					"Alias '" + ((com.dralelor.beehive.core.internal.ssl.CertificateRef)publicKey.__impl()).getAlias()
							+ "' is not referring to a public key in the keystore.");
		}
		return Bytes.Factory.instance.create(services.encryptBytes(messageBytes.__toArray(),
				BaseEncoding.base64().encode(pub.getEncoded()),
				transformation, decodeSalt(saltAsBase64, true), iterationCount, false));
	}


	/**
	 * Decrypts user specified string input using transformation and returns a String.
	 *
	 * @param base64Msg The encrypted message to be decrypted.
	 * @param key The symmetric key to use.
	 * @param transformation The transformation to use.
	 * @param saltAsPlainText The salt to use.
	 * @param iterationCount The number of iterations to use.
	 * @return The decrypted data as a String.
	 * @throws EncryptionException if an error occurred during decryption.
	 */
	@ScriptAPIVersion(useIf = ScriptAPIFeature.CIPHER_DECRYPT_ALLOW_NON_BASE64_SALT,
			name = "decrypt",
			difference = "Under some conditions this method allowed a non-Base64 encrypted value for the salt parameter."
	)
	public String decrypt_1(final String base64Msg, final String key, final String transformation, final String saltAsPlainText, final int iterationCount) {
		// Decodes the salt the same way as encrypt_1 (enforce=false), so a salt string given to
		// encrypt_1 is turned into the same bytes here.
		return services.decrypt(base64Msg, key, transformation, decodeSalt(saltAsPlainText, false), iterationCount, CHAR_ENCODING, true);
	}

	/**
	 * Decrypts user specified string input using transformation and returns a String.
	 *
	 * @param base64Msg The encrypted message to be decrypted.
	 * @param key The symmetric key to use.
	 * @param transformation The transformation to use.
	 * @param ivspecBase64 The Base64-encoded salt to use.
	 * @param iterationCount The number of iterations to use.
	 * @return The decrypted data as a String.
	 * @throws EncryptionException if an error occurred during decryption.
	 */
	@ScriptAPIVersion(useIf = ScriptAPIFeature.CIPHER_DECRYPT_STRICT_BASE64_SALT,
			name = "decrypt",
			difference = "Requires Base64-encryption for the salt parameter."
	)
	public String decrypt_2(final String base64Msg, final String key, final String transformation, final String ivspecBase64, final int iterationCount) {
		// ivspecBase64 goes through the same strict salt decoding as saltBase64 in encrypt_2.
		return services.decrypt(base64Msg, key, transformation, decodeSalt(ivspecBase64, true), iterationCount, CHAR_ENCODING, true);
	}

	/**
	 * Decrypts user specified string input using transformation and returns a String.
	 * Does not use a default initialization vector.
	 *
	 * @param base64Msg The encrypted message to be decrypted.
	 * @param key The symmetric key to use.
	 * @param transformation The transformation to use.
	 * @param ivspecBase64 The Base64-encoded salt to use.
	 * @param iterationCount The number of iterations to use.
	 * @return The decrypted data as a String.
	 * @throws EncryptionException if an error occurred during decryption.
	 */
	@ScriptAPIVersion(useIf = ScriptAPIFeature.CIPHER_DECRYPT_NULL_SALT_APP_34127,
			name = "decrypt",
			difference = "Does not use a default initialization vector."
	)
	public String decrypt_3(final String base64Msg, final String key, final String transformation, final String ivspecBase64, final int iterationCount) {
		// The final false matches encrypt_3, so the pair agrees on the initialization vector
		// handling.
		return services.decrypt(base64Msg, key, transformation, decodeSalt(ivspecBase64, true), iterationCount, CHAR_ENCODING, false);
	}


	/**
	 * Decrypts an encrypted message with privateKey using the given transformation, salt, and iteration count.
	 * Returns the decrypted data as a String object.
	 *
	 * @param base64Msg The encrypted message to be decrypted.
	 * @param privateKey The key ref of the private key to use.
	 * @param transformation The transformation to use.
	 * @param saltAsPlainText The salt to use.
	 * @param iterationCount The number of iterations to use.
	 * @return The decrypted data as a String.
	 * @throws NullArgumentException if base64Msg, privateKey or transformation is null
	 * @throws SignatureException if the private key does not exist.
	 * @throws EncryptionException if an error occurred during decryption.
	 */
	@ScriptAPIVersion(useIf = ScriptAPIFeature.CIPHER_DECRYPT_ALLOW_NON_BASE64_SALT,
			name = "decrypt",
			difference = "Under some conditions this method allowed a non-Base64 encrypted value for the salt parameter."
	)
	public String decrypt_1(final String base64Msg, final KeyRef privateKey, final String transformation, final String saltAsPlainText, final int iterationCount) {
		// Checked before the casts. The KeyRef's alias and password are both read from its
		// internal form for the lookup.
		NullArgumentException.assertArgs("Cipher.decrypt(String,KeyRef,String,String,int)", base64Msg, privateKey, transformation);

		// The password is passed with the alias, so a wrong password and an unknown alias both end
		// in the null check below.
		final PrivateKey privKey = __factory().getKeystoreMgr()
			.getPrivateKey(((com.dralelor.beehive.core.internal.ssl.KeyRef)privateKey.__impl()).getAlias(), ((com.dralelor.beehive.core.internal.ssl.KeyRef)privateKey.__impl()).getPassword());
		// Null covers both causes, which is why the message names both an unknown alias and a
		// different password.
		if (privKey == null)
		{
			throw new SignatureException("Alias '"
					+ ((com.dralelor.beehive.core.internal.ssl.KeyRef)privateKey.__impl()).getAlias()
					+ "' is not referring to a private key in the keystore "
					+ "or the referred key is encrypted using a different password.");
		}
		// The private key reaches services as the Base64 of its encoded form, because services
		// takes keys as strings.
		return services.decrypt(base64Msg, BaseEncoding.base64().encode(privKey.getEncoded()), transformation,
				decodeSalt(saltAsPlainText, false), iterationCount, CHAR_ENCODING, true);
	}

	/**
	 * Decrypts an encrypted message with privateKey using the given transformation, salt, and iteration count.
	 * Returns the decrypted data as a String object.
	 *
	 * @param base64Msg The encrypted message to be decrypted.
	 * @param privateKey The key ref of the private key to use.
	 * @param transformation The transformation to use.
	 * @param saltAsBase64 The salt to use (Base64-encoded string)
	 * @param iterationCount The number of iterations to use.
	 * @return The decrypted data as a String.
	 * @throws NullArgumentException if base64Msg, privateKey or transformation is null
	 * @throws SignatureException if the private key does not exist.
	 * @throws EncryptionException if an error occurred during decryption.
	 */
	@ScriptAPIVersion(useIf = ScriptAPIFeature.CIPHER_DECRYPT_STRICT_BASE64_SALT,
			name = "decrypt",
			difference = "Requires Base64-encryption for the salt parameter."
	)
	public String decrypt_2(final String base64Msg, final KeyRef privateKey, final String transformation, final String saltAsBase64, final int iterationCount) {
		// Same flow as the KeyRef decrypt_1, but the salt must be valid Base64.
		NullArgumentException.assertArgs("Cipher.decrypt(String,KeyRef,String,String,int)", base64Msg, privateKey, transformation);

		final PrivateKey privKey = __factory().getKeystoreMgr()
				.getPrivateKey(((com.dralelor.beehive.core.internal.ssl.KeyRef)privateKey.__impl()).getAlias(), ((com.dralelor.beehive.core.internal.ssl.KeyRef)privateKey.__impl()).getPassword());
		if (privKey == null)
		{
			throw new SignatureException("Alias '"
					+ ((com.dralelor.beehive.core.internal.ssl.KeyRef)privateKey.__impl()).getAlias()
					+ "' is not referring to a private key in the keystore "
					+ "or the referred key is encrypted using a different password.");
		}
		return services.decrypt(base64Msg, BaseEncoding.base64().encode(privKey.getEncoded()), transformation,
				decodeSalt(saltAsBase64, true), iterationCount, CHAR_ENCODING, true);
	}

	/**
	 * Decrypts an encrypted message with privateKey using the given transformation, salt, and iteration count.
	 * Does not use a default initialization vector.
	 * Returns the decrypted data as a String object.
	 *
	 * @param base64Msg The encrypted message to be decrypted.
	 * @param privateKey The key ref of the private key to use.
	 * @param transformation The transformation to use.
	 * @param saltAsBase64 The salt to use (Base64-encoded string)
	 * @param iterationCount The number of iterations to use.
	 * @return The decrypted data as a String.
	 * @throws NullArgumentException if base64Msg, privateKey or transformation is null
	 * @throws SignatureException if the private key does not exist.
	 * @throws EncryptionException if an error occurred during decryption.
	 */
	@ScriptAPIVersion(useIf = ScriptAPIFeature.CIPHER_DECRYPT_NULL_SALT_APP_34127,
			name = "decrypt",
			difference = "Does not use a default initialization vector."
	)
	public String decrypt_3(final String base64Msg, final KeyRef privateKey, final String transformation, final String saltAsBase64, final int iterationCount) {
		// Same flow as the KeyRef decrypt_2; only the final argument differs.
		NullArgumentException.assertArgs("Cipher.decrypt(String,KeyRef,String,String,int)", base64Msg, privateKey, transformation);

		final PrivateKey privKey = __factory().getKeystoreMgr()
				.getPrivateKey(((com.dralelor.beehive.core.internal.ssl.KeyRef)privateKey.__impl()).getAlias(), ((com.dralelor.beehive.core.internal.ssl.KeyRef)privateKey.__impl()).getPassword());
		if (privKey == null)
		{
			throw new SignatureException("Alias '"
					+ ((com.dralelor.beehive.core.internal.ssl.KeyRef)privateKey.__impl()).getAlias()
					+ "' is not referring to a private key in the keystore "
					+ "or the referred key is encrypted using a different password.");
		}
		// The final false gives no default initialization vector, matching the CertificateRef
		// encrypt_3.
		return services.decrypt(base64Msg, BaseEncoding.base64().encode(privKey.getEncoded()), transformation,
				decodeSalt(saltAsBase64, true), iterationCount, CHAR_ENCODING, false);
	}


	/**
	 * Decrypts user specified Bytes input using transformation and salt, and returns a new Bytes object.
	 *
	 * @param encryptedBytes The encrypted message to be decrypted.
	 * @param key The symmetric key to use.
	 * @param transformation The transformation to use.
	 * @param saltAsPlainText The salt to use.
	 * @param iterationCount The number of iterations to use.
	 * @return The result of the decryption in a new Bytes object.
	 * @throws EncryptionException if an error occurred during decryption.
	 */
	@ScriptAPIVersion(useIf = ScriptAPIFeature.CIPHER_DECRYPT_ALLOW_NON_BASE64_SALT,
			name = "decryptBytes",
			difference = "Under some conditions this method allowed a non-Base64 encrypted value for the salt parameter."
	)
	public Bytes decryptBytes_1(final Bytes encryptedBytes, final String key, final String transformation, final String saltAsPlainText, final int iterationCount) {
		// No null check on encryptedBytes, so null fails at __toArray() with NullPointerException.
		// The salt is not enforced.
		return Bytes.Factory.instance.create(services.decryptBytes(encryptedBytes.__toArray(), key, transformation, decodeSalt(saltAsPlainText, false), iterationCount, true));
	}

	/**
	 * Decrypts user specified Bytes input using transformation and salt, and returns a new Bytes object.
	 *
	 * @param encryptedBytes The encrypted message to be decrypted.
	 * @param key The symmetric key to use.
	 * @param transformation The transformation to use.
	 * @param saltAsBase64 The salt to use (Base64-encoded string).
	 * @param iterationCount The number of iterations to use.
	 * @return The result of the decryption in a new Bytes object.
	 * @throws EncryptionException if an error occurred during decryption.
	 */
	@ScriptAPIVersion(useIf = ScriptAPIFeature.CIPHER_DECRYPT_STRICT_BASE64_SALT, name = "decryptBytes",
			difference = "Requires Base64-encryption for the salt parameter."
	)
	public Bytes decryptBytes_2(final Bytes encryptedBytes, final String key, final String transformation, final String saltAsBase64, final int iterationCount) {
		// Strict Base64 salt, matching encryptBytes_2.
		return Bytes.Factory.instance.create(services.decryptBytes(encryptedBytes.__toArray(), key, transformation, decodeSalt(saltAsBase64, true), iterationCount, true));
	}

	/**
	 * Decrypts user specified Bytes input using transformation and salt, and returns a new Bytes object.
	 * Does not use a default initialization vector.
	 *
	 * @param encryptedBytes The encrypted message to be decrypted.
	 * @param key The symmetric key to use.
	 * @param transformation The transformation to use.
	 * @param saltAsBase64 The salt to use (Base64-encoded string).
	 * @param iterationCount The number of iterations to use.
	 * @return The result of the decryption in a new Bytes object.
	 * @throws EncryptionException if an error occurred during decryption.
	 */
	@ScriptAPIVersion(useIf = ScriptAPIFeature.CIPHER_DECRYPT_NULL_SALT_APP_34127, name = "decryptBytes",
			difference = "Does not use a default initialization vector."
	)
	public Bytes decryptBytes_3(final Bytes encryptedBytes, final String key, final String transformation, final String saltAsBase64, final int iterationCount) {
		// The final false matches encryptBytes_3.
		return Bytes.Factory.instance.create(services.decryptBytes(encryptedBytes.__toArray(), key, transformation, decodeSalt(saltAsBase64, true), iterationCount, false));
	}


	/**
	 * Decrypts an encrypted message with privateKey using the given transformation, salt, and iteration count.
	 * Returns the decrypted data as a Bytes object.
	 *
	 * @param encryptedBytes The byte array message to be decrypted.
	 * @param privateKey The key ref of the private key to use.
	 * @param transformation The transformation to use.
	 * @param saltAsPlainText The salt to use (plain text string)
	 * @param iterationCount The number of iterations to use.
	 * @return The decrypted data as a Bytes object.
	 * @throws NullArgumentException if encryptedBytes, privateKey or transformation is null
	 * @throws SignatureException if the private key does not exist.
	 * @throws EncryptionException if an error occurred during decryption.
	 */
	@ScriptAPIVersion(useIf = ScriptAPIFeature.CIPHER_DECRYPT_ALLOW_NON_BASE64_SALT,
			name = "decryptBytes",
			difference = "Under some conditions this method allowed a non-Base64 encrypted value for the salt parameter."
	)
	public Bytes decryptBytes_1(final Bytes encryptedBytes, final KeyRef privateKey, final String transformation, final String saltAsPlainText, final int iterationCount) {
		// Runs before the casts so that null arguments give NullArgumentException.
		NullArgumentException.assertArgs("Cipher.decryptBytes(Bytes,KeyRef,String,String,int)", encryptedBytes, privateKey, transformation);

		final PrivateKey privKey = __factory().getKeystoreMgr()
			.getPrivateKey(((com.dralelor.beehive.core.internal.ssl.KeyRef)privateKey.__impl()).getAlias(), ((com.dralelor.beehive.core.internal.ssl.KeyRef)privateKey.__impl()).getPassword());
		if (privKey == null)
		{
			throw new SignatureException("Alias '"
					+ ((com.dralelor.beehive.core.internal.ssl.KeyRef)privateKey.__impl()).getAlias()
					+ "' is not referring to a private key in the keystore "
					+ "or the referred key is encrypted using a different password.");
		}
		// The key is Base64-encoded for services, the salt is not enforced, and the result is
		// wrapped in a new Bytes.
		return Bytes.Factory.instance.create(services.decryptBytes(encryptedBytes.__toArray(), BaseEncoding.base64().encode(privKey.getEncoded()), transformation,
			decodeSalt(saltAsPlainText, false), iterationCount, true));
	}
	/**
	 * Decrypts an encrypted message with privateKey using the given transformation, salt, and iteration count.
	 * Returns the decrypted data as a Bytes object.
	 *
	 * @param encryptedBytes The byte array message to be decrypted.
	 * @param privateKey The key ref of the private key to use.
	 * @param transformation The transformation to use.
	 * @param saltAsBase64 The salt to use (Base64-encoded string)
	 * @param iterationCount The number of iterations to use.
	 * @return The decrypted data as a Bytes object.
	 * @throws NullArgumentException if encryptedBytes, privateKey or transformation is null
	 * @throws SignatureException if the private key does not exist.
	 * @throws EncryptionException if an error occurred during decryption.
	 */
	@ScriptAPIVersion(useIf = ScriptAPIFeature.CIPHER_DECRYPT_STRICT_BASE64_SALT, name = "decryptBytes",
			difference = "Requires Base64-encryption for the salt parameter."
	)
	public Bytes decryptBytes_2(final Bytes encryptedBytes, final KeyRef privateKey, final String transformation, final String saltAsBase64, final int iterationCount) {
		// Same flow as the KeyRef decryptBytes_1, with a strict Base64 salt.
		NullArgumentException.assertArgs("Cipher.decryptBytes(Bytes,KeyRef,String,String,int)", encryptedBytes, privateKey, transformation);

		final PrivateKey privKey = __factory().getKeystoreMgr()
				.getPrivateKey(((com.dralelor.beehive.core.internal.ssl.KeyRef)privateKey.__impl()).getAlias(), ((com.dralelor.beehive.core.internal.ssl.KeyRef)privateKey.__impl()).getPassword());
		if (privKey == null)
		{
			throw new SignatureException("Alias '"
					+ ((com.dralelor.beehive.core.internal.ssl.KeyRef)privateKey.__impl()).getAlias()
					+ "' is not referring to a private key in the keystore "
					+ "or the referred key is encrypted using a different password.");
		}
		return Bytes.Factory.instance.create(services.decryptBytes(encryptedBytes.__toArray(), BaseEncoding.base64().encode(privKey.getEncoded()), transformation,
				decodeSalt(saltAsBase64, true), iterationCount, true));
	}

	/**
	 * Decrypts an encrypted message with privateKey using the given transformation, salt, and iteration count.
	 * Does not use a default initialization vector.
	 * Returns the decrypted data as a Bytes object.
	 *
	 * @param encryptedBytes The byte array message to be decrypted.
	 * @param privateKey The key ref of the private key to use.
	 * @param transformation The transformation to use.
	 * @param saltAsBase64 The salt to use (Base64-encoded string)
	 * @param iterationCount The number of iterations to use.
	 * @return The decrypted data as a Bytes object.
	 * @throws NullArgumentException if encryptedBytes, privateKey or transformation is null
	 * @throws SignatureException if the private key does not exist.
	 * @throws EncryptionException if an error occurred during decryption.
	 */
	@ScriptAPIVersion(useIf = ScriptAPIFeature.CIPHER_DECRYPT_NULL_SALT_APP_34127, name = "decryptBytes",
			difference = "Does not use a default initialization vector."
	)
	public Bytes decryptBytes_3(final Bytes encryptedBytes, final KeyRef privateKey, final String transformation, final String saltAsBase64, final int iterationCount) {
		// Same flow as the KeyRef decryptBytes_2; only the final argument differs.
		NullArgumentException.assertArgs("Cipher.decryptBytes(Bytes,KeyRef,String,String,int)", encryptedBytes, privateKey, transformation);

		final PrivateKey privKey = __factory().getKeystoreMgr()
				.getPrivateKey(((com.dralelor.beehive.core.internal.ssl.KeyRef)privateKey.__impl()).getAlias(), ((com.dralelor.beehive.core.internal.ssl.KeyRef)privateKey.__impl()).getPassword());
		if (privKey == null)
		{
			throw new SignatureException("Alias '"
					+ ((com.dralelor.beehive.core.internal.ssl.KeyRef)privateKey.__impl()).getAlias()
					+ "' is not referring to a private key in the keystore "
					+ "or the referred key is encrypted using a different password.");
		}
		// The final false matches encryptBytes_3 with a CertificateRef.
		return Bytes.Factory.instance.create(services.decryptBytes(encryptedBytes.__toArray(), BaseEncoding.base64().encode(privKey.getEncoded()), transformation,
				decodeSalt(saltAsBase64, true), iterationCount, false));
	}

	/**
	 * Decodes the base64-encoded salt. Can be configured to enforce base64 decoding or plain text decoding (<em>only</em> for script compatibility!).
	 * @param salt the salt as base64-encoded string, may be null.
	 * @param enforce use true to enforce decoding, and false for potentially decoding the salt as string (<em>only</em> for script compatibility!)
	 * @return the byte array representation of the input salt, or null, if the input salt is null.
	 * @throws EncryptionException if salt is not null and
	 * <ul>
	 *     <li>enforce is true and the salt is not a valid base64-encoded string, or</li>
	 *     <li>enforce is false, the system is <em>not</em> configured to strictly decode base64, and the salt is not a valid string (unlikely)</li>
	 * </ul>
	 */
	protected byte[] decodeSalt(final String salt, final boolean enforce) throws EncryptionException {
		// Counters are static, so the salt statistics cover every Cipher instance together.
		// overallCount rises before any check, so calls that later throw on bad Base64 are still
		// counted.
		overallCount++;
		final byte[] result;
		// A null salt stays null rather than becoming an empty array. The factory setting is not
		// read on this path, but the log check below still reads it.
		if (salt == null) {
			emptySalt++;
			result = null;
		} else if (enforce || __shouldBase64DecodeSalt()) {
			// Reached when the caller enforces Base64, or when the factory's base64DecodeSalt is
			// true. Because || short-circuits, the factory is asked only when enforce is false.
			// Here the decoded bytes are the salt.
			try {
				result = BaseEncoding.base64().decode(salt);
				// Incremented only after a successful decode, so a salt that fails to parse never
				// counts as Base64.
				base64Encoded++;
			} catch (final IllegalArgumentException iae) {
				// Guava signals bad Base64 with IllegalArgumentException. Wrapping it makes the
				// failure surface as the EncryptionException documented on the public methods.
				throw new EncryptionException("base64 decoding of salt failed.", iae);
			}
		} else {
			// Compatibility path: this decode result is discarded and only feeds the base64Encoded
			// statistic. A salt that happens to be valid Base64 is still used as its raw
			// characters below. Example: "abcd" decodes to 3 bytes but is used as its 4 UTF-8
			// bytes.
			try {
				BaseEncoding.base64().decode(salt);
				base64Encoded++;
			} catch (final IllegalArgumentException iae) {
				// not Base64-encoded; only the statistics are affected
			}
			try {
				// "UTF8" is a Java alias for UTF-8, a charset every Java platform must support, so
				// the catch below is not expected to run.
				result = salt.getBytes(CHAR_ENCODING);
			} catch (final UnsupportedEncodingException uee) {
				throw new EncryptionException("Cannot transform salt into bytes.", uee);
			}
		}

		// The log threshold grows tenfold after each message, so lines appear at the 1st, 10th,
		// 100th, 1000th call and so on. A call that threw above can pass a threshold without
		// logging; the next call that gets here then logs, e.g. at count 11 for threshold 10.
		if (overallCount >= logNextMessageCount) {
			// __shouldBase64DecodeSalt() is read here whenever a line is due, even for enforced or
			// null salts. The factory must therefore be resolved before the first decodeSalt call,
			// or this throws NullPointerException.
			jceProviderUsageLogger.info(Format.format("Salt stat -> base64DecodeSalt: {}, overallCount: {}, base64Encoded: {}, emptySalt: {}", __shouldBase64DecodeSalt(), overallCount, base64Encoded, emptySalt));
			// Example: after logging at overallCount 10, the next line waits until overallCount
			// reaches 100.
			logNextMessageCount = 10 * logNextMessageCount;
		}

		// Null only when the input salt was null; otherwise either the Base64-decoded bytes or the
		// UTF-8 bytes of the string.
		return result;
	}

	/**
	 * Returns null while the no-arg constructor was used and __resolveFactory has not yet run.
	 */
	@Override
	public Factory __factory()
	{
		return factory;
	}

	public void __resolveFactory(final ApplicationContext applicationContext)
	{
		// Only fills an unset factory, so repeated calls do no harm and a factory given to the
		// constructor is never replaced.
		if (factory == null)
		{
			factory = applicationContext.getBean(Factory.class);
		}
	}
}
