/*
 * Stand-in for the platform's cryptographic services: encryption, decryption and signatures
 * on the JDK's JCE, with keys given as Base64 strings.
 */
package com.dralelor.beehive.core.capi.crypt;

public interface JceServices
{
    /**
     * Encrypts a text; returns the Base64 of the cipher text. The salt is the IV of a block
     * cipher mode, or the salt of a password-based algorithm; without one, a mode that needs an
     * IV uses the zero IV if useDefaultIV, else a random IV put in front of the cipher text.
     */
    String encrypt(String message, String key, String transformation, byte[] salt, int iterationCount,
                    String charEncoding, boolean useDefaultIV);

    byte[] encryptBytes(byte[] message, String key, String transformation, byte[] salt, int iterationCount,
                    boolean useDefaultIV);

    String decrypt(String base64Message, String key, String transformation, byte[] salt, int iterationCount,
                    String charEncoding, boolean useDefaultIV);

    byte[] decryptBytes(byte[] message, String key, String transformation, byte[] salt, int iterationCount,
                    boolean useDefaultIV);

    /** Signs the UTF-8 bytes of a text; returns the Base64 signature. */
    String sign(String content, String privateKeyBase64, String digestAlgorithm);

    byte[] signBytes(byte[] content, String privateKeyBase64, String digestAlgorithm);

    boolean verifySignature(String base64Signature, String content, String publicKeyBase64, String digestAlgorithm);

    boolean verifyBytesSignature(byte[] signature, byte[] content, String publicKeyBase64, String digestAlgorithm);
}
