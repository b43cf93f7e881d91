/*
 * Stand-in for the platform's reference to a private key in the key store: its alias and the
 * password of the key (null: the key store's password).
 */
package com.dralelor.beehive.core.internal.ssl;

public class KeyRef
{
    private final String alias;
    private final String password;

    public KeyRef(String alias, String password)
    {
        this.alias = alias;
        this.password = password;
    }

    public String getAlias()
    {
        return alias;
    }

    public String getPassword()
    {
        return password;
    }
}
