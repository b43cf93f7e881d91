/*
 * Stand-in for the platform's user manager: the Business Manager users of the organization
 * from "users" of its record in sites.json (login, password: its hash, permissions), and the
 * password hashes of users and customers: PBKDF2 with a random salt, "salt:hash" in Base64.
 */
package com.dralelor.beehive.core.capi.user;

import com.dralelor.beehive.core.capi.domain.Domain;
import com.dralelor.beehive.core.capi.domain.DomainMgr;

import java.security.GeneralSecurityException;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.util.Base64;
import java.util.List;
import java.util.Map;

import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.PBEKeySpec;

import org.springframework.beans.factory.annotation.Autowired;

public class UserMgr
{
    @Autowired
    private DomainMgr domainMgr;

    /** The user of the login in the organization of the domain, else null. */
    @SuppressWarnings("unchecked")
    public User getUserByLogin(String login, Domain domain)
    {
        for (Map<String, Object> user : (List<Map<String, Object>>) domainMgr.getRecord(domain.getOrganization()).getOrDefault("users", List.of()))
        {
            if (login.equals(user.get("login")))
            {
                return new User(login, (String) user.get("password"), (List<String>) user.getOrDefault("permissions", List.of()));
            }
        }
        return null;
    }

    /** The hash of a password with a new salt. */
    public static String hashPassword(String password)
    {
        byte[] salt = new byte[16];
        new SecureRandom().nextBytes(salt);
        return Base64.getEncoder().encodeToString(salt) + ":" + Base64.getEncoder().encodeToString(hash(password, salt));
    }

    /** Whether a password has the hash. */
    public static boolean checkPassword(String password, String hash)
    {
        if (password == null || hash == null)
        {
            return false;
        }
        String[] parts = hash.split(":");
        return MessageDigest.isEqual(Base64.getDecoder().decode(parts[1]), hash(password, Base64.getDecoder().decode(parts[0])));
    }

    private static byte[] hash(String password, byte[] salt)
    {
        try
        {
            return SecretKeyFactory.getInstance("PBKDF2WithHmacSHA256").generateSecret(new PBEKeySpec(password.toCharArray(), salt, 10000, 256)).getEncoded();
        }
        catch (GeneralSecurityException e)
        {
            throw new IllegalStateException(e);
        }
    }
}
