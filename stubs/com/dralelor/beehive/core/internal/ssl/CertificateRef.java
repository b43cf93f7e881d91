/*
 * Stand-in for the platform's reference to a certificate in the key store, by its alias.
 */
package com.dralelor.beehive.core.internal.ssl;

public class CertificateRef
{
    private final String alias;

    public CertificateRef(String alias)
    {
        this.alias = alias;
    }

    public String getAlias()
    {
        return alias;
    }
}
