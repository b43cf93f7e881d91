/*
 * Stand-in for the platform's key store manager: the keys and certificates of the key store
 * file (PKCS12) that the setting dralelor.keystore.file names, opened with the password of
 * dralelor.keystore.password.
 */
package com.dralelor.beehive.core.internal.ssl;

import java.io.File;
import java.io.IOException;
import java.security.GeneralSecurityException;
import java.security.Key;
import java.security.KeyStore;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.UnrecoverableKeyException;
import java.security.cert.Certificate;

import javax.annotation.PostConstruct;

import org.springframework.beans.factory.annotation.Value;

public class KeystoreMgr
{
    @Value("${dralelor.keystore.file}")
    private String file;

    @Value("${dralelor.keystore.password}")
    private String password;

    private KeyStore keyStore;

    @PostConstruct
    void load() throws IOException, GeneralSecurityException
    {
        keyStore = KeyStore.getInstance(new File(file), password.toCharArray());
    }

    /** The public key of the certificate under the alias; null if there is none. */
    public PublicKey getPublicKey(String alias)
    {
        try
        {
            Certificate certificate = keyStore.getCertificate(alias);
            return certificate == null ? null : certificate.getPublicKey();
        }
        catch (GeneralSecurityException e)
        {
            throw new IllegalStateException(e);
        }
    }

    /** The private key under the alias; null if there is none or the password does not open it. */
    public PrivateKey getPrivateKey(String alias, String keyPassword)
    {
        try
        {
            Key key = keyStore.getKey(alias, (keyPassword != null ? keyPassword : password).toCharArray());
            return key instanceof PrivateKey ? (PrivateKey) key : null;
        }
        catch (UnrecoverableKeyException e)
        {
            return null;
        }
        catch (GeneralSecurityException e)
        {
            throw new IllegalStateException(e);
        }
    }
}
