/*
 * Drives five crypto scripts through ScriptNode.run, each given its inputs as Name=value strings,
 * and checks the entries each script leaves in the pipeline dictionary. Cipher, encoding, digest
 * and MAC results are compared with fixed expected strings. Random results are checked only for
 * lengths and flags, and signature results only as booleans or error text. The digest script
 * serves two tests with different inputs.
 */
package dw.crypto;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.dralelor.beehive.core.internal.pipeline.PipelineDictionaryImpl;
import com.dralelor.pipelet.scripting.ScriptNode;


import org.junit.jupiter.api.Test;

class CryptoTest
{
    @Test
    void cipherEncryptsAndDecrypts()
    {
        // key and IV: the bytes 0..15; the wrong key: 1..16
        PipelineDictionaryImpl dict = ScriptNode.run("crypto/cipher.js", "Text=secret", "Key=AAECAwQFBgcICQoLDA0ODw==",
                        "IV=AAECAwQFBgcICQoLDA0ODw==", "WrongKey=AQIDBAUGBwgJCgsMDQ4PEA==");
        // openssl enc -aes-128-cbc with that key and IV
        assertEquals("elp3gR2pD/4xCo+ybaroHA==", dict.get("Encrypted"));
        assertEquals("secret", dict.get("Decrypted"));
        // RandomIV, RSA and RSABytes are checked only as round trips: each must yield the plain
        // text again.
        assertEquals("secret", dict.get("RandomIV"));
        assertEquals("7649abac8119b246cee98e9b12e9197d", dict.get("Block"));
        assertEquals("secret", dict.get("RSA"));
        assertEquals("secret", dict.get("RSABytes"));
        // The script stores the error as text instead of throwing, and only the part naming the
        // transformation is matched.
        assertTrue(((String) dict.get("WrongKeyFails")).contains("Decryption with AES/CBC/PKCS5Padding failed"));
    }

    @Test
    void encodingRoundTrips()
    {
        // The text mixes non-ASCII letters with & and =, so the encodings must handle multibyte
        // UTF-8 and reserved URI characters.
        PipelineDictionaryImpl dict = ScriptNode.run("crypto/encoding.js", "Text=Grüße&a=b");
        assertEquals("R3LDvMOfZSZhPWI=", dict.get("Base64"));
        assertEquals("4772c3bcc39f6526613d62", dict.get("Hex"));
        assertEquals("Gr%C3%BC%C3%9Fe%26a%3Db", dict.get("URI"));
        // Back joins three decodings with bars, and each must give the original text.
        assertEquals("Grüße&a=b|Grüße&a=b|Grüße&a=b", dict.get("Back"));
    }

    @Test
    void macGivesTheHmac()
    {
        // RFC 4231, test case 2
        PipelineDictionaryImpl dict = ScriptNode.run("crypto/digest.js", "Text=what do ya want for nothing?", "Key=Jefe");
        assertEquals("5bdcc146bf60754e6a042426089575c75a003f089d2739839dec58b964ec3843", dict.get("HMAC"));
        // HMACBytes is compared with the HMAC entry, not with a literal, so both must render the
        // same hex text.
        assertEquals(dict.get("HMAC"), dict.get("HMACBytes"));
    }

    @Test
    void messageDigestGivesTheDigests()
    {
        // The digest script from the MAC test again, given a one-character key; only the digest
        // entries are asserted here.
        PipelineDictionaryImpl dict = ScriptNode.run("crypto/digest.js", "Text=abc", "Key=k");
        assertEquals("ba7816bf8f01cfea414140de5dae2223b00361a396177a9cb410ff61f20015ad", dict.get("SHA256"));
        assertEquals("ddaf35a193617abacc417349ae20413112e6fa4e89a97ea20a9eeee64b55d39a"
                        + "2192992a274fc1a836ba3c23a3feebbd454d4423643ce80e2a9ac94fa54ca49f", dict.get("SHA512"));
        assertEquals("900150983cd24fb0d6963f7d28e17f72", dict.get("MD5"));
    }

    @Test
    void secureRandomGivesWhatIsAskedFor()
    {
        // Count 7 is the expected length of both the random bytes and the seed; Bound 3 is checked
        // only through the InRange flag.
        PipelineDictionaryImpl dict = ScriptNode.run("crypto/random.js", "Count=7", "Bound=3");
        assertEquals(7, ((Number) dict.get("BytesLength")).intValue());
        assertEquals(7, ((Number) dict.get("SeedLength")).intValue());
        // Distinct and InRange are flags the script computes itself, so the drawn values never
        // reach the test.
        assertEquals(true, dict.get("Distinct"));
        assertEquals(true, dict.get("InRange"));
    }

    @Test
    void signatureVerifiesItsOwnAndRejectsChanges()
    {
        // Changed extends Text by one character, so a signature made over Text must not verify
        // against it.
        PipelineDictionaryImpl dict = ScriptNode.run("crypto/signature.js", "Text=pay 10", "Changed=pay 100");
        assertEquals(true, dict.get("Verified"));
        assertEquals(false, dict.get("ChangedVerified"));
        assertEquals(true, dict.get("BytesVerified"));
        assertEquals(false, dict.get("OtherAlgorithm"));
        assertEquals(false, dict.get("MD5Supported"));
        // Only the part of the stored error naming the alias is matched.
        assertTrue(((String) dict.get("WrongPassword")).contains("Alias 'signing' is not referring to a private key"));
    }
}
