package dw.crypto;

import com.dralelor.core.script.capi.adapter.Adapter;

/**
 * A reference to a private key in the key store, by its alias.
 */
public class KeyRef extends Adapter<com.dralelor.beehive.core.internal.ssl.KeyRef>
{
    /** The key under the alias, opened with the key store's password. */
    public KeyRef(String alias)
    {
        this(alias, null);
    }

    /**
     * A null password is what the one-argument constructor passes to mean the key store's
     * password.
     */
    public KeyRef(String alias, String password)
    {
        super(new com.dralelor.beehive.core.internal.ssl.KeyRef(alias, password));
    }
}
