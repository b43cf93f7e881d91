/*
 * Stand-in for the platform's encryption manager: the public key encryption methods it names.
 */
package com.dralelor.beehive.core.capi.crypt;

public class EncryptionMgr
{
    public enum PkiEncryptionMethod
    {
        RSA
    }
}
