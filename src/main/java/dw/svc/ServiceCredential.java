/*
 * Wraps a stored service credential for scripts, exposing its ID, user, password and URL from the
 * core object. It can also produce an encrypted form of the password for a given certificate. Each
 * instance looks up the keystore manager by name when it is created. getEncryptedPassword uses
 * that manager to resolve the certificate's alias to a public key. It then Base64-encodes the
 * key's encoded bytes and passes the result, with the algorithm name, to the core credential.
 */
package dw.svc;

import com.dralelor.beehive.core.capi.common.NullArgumentException;
import com.dralelor.beehive.core.capi.crypt.EncryptionMgr;
import com.dralelor.beehive.core.capi.naming.NamingMgr;
import com.dralelor.beehive.core.internal.ssl.KeystoreMgr;
import com.dralelor.beehive.core.internal.svc.ServiceCredentialPO;
import com.dralelor.core.script.annotations.Localized;
import com.dralelor.core.script.annotations.SystemAttribute;
import com.dralelor.core.script.annotations.SystemObject;
import com.google.common.io.BaseEncoding;

import dw.crypto.CertificateRef;
import dw.customer.EncryptedObject;

import java.security.PublicKey;

@SystemObject(ormClass = ServiceCredentialPO.class, displayName = @Localized(text = "ServiceCredential"), description = @Localized(text = "Object type representing Service credentials"))
public class ServiceCredential extends EncryptedObject<com.dralelor.beehive.core.capi.svc.ServiceCredential, ServiceCredential.Factory>
{
    /**
     * This field is set in an instance initializer, which runs on each construction right after
     * the superclass constructor. The cast throws ClassCastException if the manager registered
     * under that name has another type.
     */
    private final KeystoreMgr keystoreMgr;
    {
        keystoreMgr = (KeystoreMgr) NamingMgr.getInstance().lookupManager("KeystoreMgr");
    }

    public static class Factory extends EncryptedObject.AbstractFactory<ServiceCredential, com.dralelor.beehive.core.capi.svc.ServiceCredential>
    {
        @Override
        public ServiceCredential ctor(com.dralelor.beehive.core.capi.svc.ServiceCredential iobj)
        {
            return new ServiceCredential(this, iobj);
        }
    }

    private ServiceCredential(Factory factory, com.dralelor.beehive.core.capi.svc.ServiceCredential iobj)
    {
        super(factory, iobj);
    }

    @SystemAttribute(displayName = @Localized(text = "Credential ID"))
    public String getID()
    {
        return impl.getID();
    }

    @SystemAttribute(displayName = @Localized(text = "User ID"))
    public String getUser()
    {
        return impl.getUser();
    }

    @SystemAttribute(displayName = @Localized(text = "Password"))
    public String getPassword()
    {
        return impl.getPassword();
    }

    @SystemAttribute(displayName = @Localized(text = "URL"))
    public String getURL()
    {
        return impl.getURL();
    }


    /* Name of the RSA encryption algorithm. */
    public static final String ENCRYPTION_ALGORITHM_RSA = EncryptionMgr.PkiEncryptionMethod.RSA.name();

    /**
     * The algorithm argument is passed through unchanged; ENCRYPTION_ALGORITHM_RSA is the name
     * that the RSA method of EncryptionMgr yields.
     */
    public String getEncryptedPassword(String algorithm, CertificateRef publicKey) {
        NullArgumentException.assertArgs("ServiceCredential.getEncryptedPassword(String,CertificateRef)", new Object[] {algorithm, publicKey});
        // The script-side CertificateRef is unwrapped to the internal CertificateRef so that its
        // alias can be read, and that alias selects the key in the keystore.
        PublicKey key = keystoreMgr.getPublicKey(((com.dralelor.beehive.core.internal.ssl.CertificateRef) publicKey.__impl()).getAlias());
        // The key is sent to the core credential as Base64 text of its encoded form, not as a key
        // object.
        return impl.getEncryptedPassword(algorithm, BaseEncoding.base64().encode(key.getEncoded()));
    }
}
