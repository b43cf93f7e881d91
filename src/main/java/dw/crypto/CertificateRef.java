package dw.crypto;

import com.dralelor.core.script.capi.adapter.Adapter;

/**
 * A reference to a certificate in the key store, by its alias.
 */
public class CertificateRef extends Adapter<com.dralelor.beehive.core.internal.ssl.CertificateRef>
{
    public CertificateRef(String alias)
    {
        // Only the alias is kept; no key store lookup happens here.
        super(new com.dralelor.beehive.core.internal.ssl.CertificateRef(alias));
    }
}
