/*
 * Stand-in for the platform's service credential: the URL, user and password of a remote end,
 * from the services data file.
 */
package com.dralelor.beehive.core.capi.svc;

import com.dralelor.beehive.core.capi.domain.Domain;
import com.dralelor.beehive.core.capi.domain.ExtensibleObject;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.KeyFactory;
import java.security.spec.X509EncodedKeySpec;
import java.util.Base64;
import java.util.Map;

import javax.crypto.Cipher;

public class ServiceCredential extends ExtensibleObject
{
    private final String id;
    private final String url;
    private final String user;
    private final String password;

    public ServiceCredential(Domain domain, Map<String, Object> record)
    {
        super(domain, "ServiceCredential");
        id = (String) record.get("id");
        url = (String) record.get("url");
        user = (String) record.get("user");
        password = (String) record.get("password");
    }

    public String getID()
    {
        return id;
    }

    public String getURL()
    {
        return url;
    }

    public String getUser()
    {
        return user;
    }

    public String getPassword()
    {
        return password;
    }

    /** The password encrypted with the public key (X.509, base64) by the algorithm, in base64. */
    public String getEncryptedPassword(String algorithm, String publicKey)
    {
        try
        {
            Cipher cipher = Cipher.getInstance(algorithm);
            cipher.init(Cipher.ENCRYPT_MODE, KeyFactory.getInstance(algorithm).generatePublic(new X509EncodedKeySpec(Base64.getDecoder().decode(publicKey))));
            return Base64.getEncoder().encodeToString(cipher.doFinal(password.getBytes(StandardCharsets.UTF_8)));
        }
        catch (GeneralSecurityException e)
        {
            throw new IllegalArgumentException(e);
        }
    }
}
