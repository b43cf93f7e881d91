/*
 * Stand-in for the platform's default cryptographic services, on the JDK's JCE. Keys: a
 * symmetric key is the Base64 of its bytes, a password-based (PBE...) key is the password,
 * an RSA key is the Base64 of its X.509 (public) or PKCS#8 (private) encoding.
 */
package com.dralelor.beehive.core.internal.crypt;

import com.dralelor.beehive.core.capi.crypt.JceServices;

import java.io.UnsupportedEncodingException;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.Key;
import java.security.KeyFactory;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.spec.AlgorithmParameterSpec;
import java.security.spec.PKCS8EncodedKeySpec;
import java.security.spec.X509EncodedKeySpec;
import java.util.Arrays;
import java.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.PBEKeySpec;
import javax.crypto.spec.PBEParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class DefaultJceServicesImpl implements JceServices
{
    private static final DefaultJceServicesImpl instance = new DefaultJceServicesImpl();

    public static JceServices getInstance()
    {
        return instance;
    }

    @Override
    public String encrypt(String message, String key, String transformation, byte[] salt, int iterationCount,
                    String charEncoding, boolean useDefaultIV)
    {
        try
        {
            byte[] encrypted = encryptBytes(message.getBytes(charEncoding), key, transformation, salt, iterationCount, useDefaultIV);
            return Base64.getEncoder().encodeToString(encrypted);
        }
        catch (UnsupportedEncodingException e)
        {
            throw new EncryptionException("Unknown encoding " + charEncoding, e);
        }
    }

    @Override
    public byte[] encryptBytes(byte[] message, String key, String transformation, byte[] salt, int iterationCount,
                    boolean useDefaultIV)
    {
        return crypt(Cipher.ENCRYPT_MODE, message, key, transformation, salt, iterationCount, useDefaultIV);
    }

    @Override
    public String decrypt(String base64Message, String key, String transformation, byte[] salt, int iterationCount,
                    String charEncoding, boolean useDefaultIV)
    {
        try
        {
            byte[] decrypted = decryptBytes(decode(base64Message), key, transformation, salt, iterationCount, useDefaultIV);
            return new String(decrypted, charEncoding);
        }
        catch (UnsupportedEncodingException e)
        {
            throw new EncryptionException("Unknown encoding " + charEncoding, e);
        }
    }

    @Override
    public byte[] decryptBytes(byte[] message, String key, String transformation, byte[] salt, int iterationCount,
                    boolean useDefaultIV)
    {
        return crypt(Cipher.DECRYPT_MODE, message, key, transformation, salt, iterationCount, useDefaultIV);
    }

    private byte[] crypt(int mode, byte[] input, String key, String transformation, byte[] salt, int iterationCount,
                    boolean useDefaultIV)
    {
        try
        {
            Cipher cipher = Cipher.getInstance(transformation);
            String[] parts = transformation.split("/");
            String algorithm = parts[0];
            if (algorithm.toUpperCase().startsWith("PBE"))
            {
                Key secret = SecretKeyFactory.getInstance(algorithm).generateSecret(new PBEKeySpec(key.toCharArray()));
                cipher.init(mode, secret, new PBEParameterSpec(salt, iterationCount));
                return cipher.doFinal(input);
            }
            if (algorithm.equalsIgnoreCase("RSA"))
            {
                cipher.init(mode, mode == Cipher.ENCRYPT_MODE ? publicKey(key, "RSA") : privateKey(key, "RSA"));
                return cipher.doFinal(input);
            }
            Key secret = new SecretKeySpec(decode(key), algorithm);
            boolean gcm = parts.length > 1 && parts[1].equalsIgnoreCase("GCM");
            if (parts.length < 2 || parts[1].equalsIgnoreCase("ECB"))
            {
                cipher.init(mode, secret);
                return cipher.doFinal(input);
            }
            if (salt == null && useDefaultIV)
            {
                salt = new byte[cipher.getBlockSize()];
            }
            if (salt != null)
            {
                cipher.init(mode, secret, ivSpec(gcm, salt));
                return cipher.doFinal(input);
            }
            // no IV given: a random one leads the cipher text
            if (mode == Cipher.ENCRYPT_MODE)
            {
                cipher.init(mode, secret);
                byte[] iv = cipher.getIV();
                byte[] encrypted = cipher.doFinal(input);
                byte[] output = Arrays.copyOf(iv, iv.length + encrypted.length);
                System.arraycopy(encrypted, 0, output, iv.length, encrypted.length);
                return output;
            }
            int ivLength = gcm ? 12 : cipher.getBlockSize();
            if (input.length < ivLength)
            {
                throw new EncryptionException("The message is shorter than its initialization vector.", null);
            }
            cipher.init(mode, secret, ivSpec(gcm, Arrays.copyOf(input, ivLength)));
            return cipher.doFinal(input, ivLength, input.length - ivLength);
        }
        catch (GeneralSecurityException | IllegalArgumentException e)
        {
            throw new EncryptionException((mode == Cipher.ENCRYPT_MODE ? "Encryption" : "Decryption") + " with "
                            + transformation + " failed: " + e.getMessage(), e);
        }
    }

    private static AlgorithmParameterSpec ivSpec(boolean gcm, byte[] iv)
    {
        return gcm ? new GCMParameterSpec(128, iv) : new IvParameterSpec(iv);
    }

    @Override
    public String sign(String content, String privateKeyBase64, String digestAlgorithm)
    {
        byte[] signature = signBytes(content.getBytes(StandardCharsets.UTF_8), privateKeyBase64, digestAlgorithm);
        return Base64.getEncoder().encodeToString(signature);
    }

    @Override
    public byte[] signBytes(byte[] content, String privateKeyBase64, String digestAlgorithm)
    {
        try
        {
            java.security.Signature signature = java.security.Signature.getInstance(digestAlgorithm);
            signature.initSign(privateKey(privateKeyBase64, keyAlgorithm(digestAlgorithm)));
            signature.update(content);
            return signature.sign();
        }
        catch (GeneralSecurityException | IllegalArgumentException e)
        {
            throw new SignatureException("Signing with " + digestAlgorithm + " failed: " + e.getMessage(), e);
        }
    }

    @Override
    public boolean verifySignature(String base64Signature, String content, String publicKeyBase64, String digestAlgorithm)
    {
        return verifyBytesSignature(decode(base64Signature), content.getBytes(StandardCharsets.UTF_8), publicKeyBase64,
                        digestAlgorithm);
    }

    @Override
    public boolean verifyBytesSignature(byte[] signature, byte[] content, String publicKeyBase64, String digestAlgorithm)
    {
        try
        {
            java.security.Signature verifier = java.security.Signature.getInstance(digestAlgorithm);
            verifier.initVerify(publicKey(publicKeyBase64, keyAlgorithm(digestAlgorithm)));
            verifier.update(content);
            return verifier.verify(signature);
        }
        catch (java.security.SignatureException e)
        {
            // a signature of the wrong form verifies nothing
            return false;
        }
        catch (GeneralSecurityException | IllegalArgumentException e)
        {
            throw new SignatureException("Verifying with " + digestAlgorithm + " failed: " + e.getMessage(), e);
        }
    }

    /** The key algorithm of a signature algorithm such as SHA256withRSA. */
    private static String keyAlgorithm(String digestAlgorithm)
    {
        int with = digestAlgorithm.indexOf("with");
        return with < 0 ? digestAlgorithm : digestAlgorithm.substring(with + 4);
    }

    private static PublicKey publicKey(String base64, String algorithm) throws GeneralSecurityException
    {
        return KeyFactory.getInstance(algorithm).generatePublic(new X509EncodedKeySpec(decode(base64)));
    }

    private static PrivateKey privateKey(String base64, String algorithm) throws GeneralSecurityException
    {
        return KeyFactory.getInstance(algorithm).generatePrivate(new PKCS8EncodedKeySpec(decode(base64)));
    }

    private static byte[] decode(String base64)
    {
        return Base64.getDecoder().decode(base64);
    }
}
