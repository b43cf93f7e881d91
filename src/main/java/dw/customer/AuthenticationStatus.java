package dw.customer;

import com.dralelor.component.foundation.customer.AuthStatus;
import com.dralelor.core.script.capi.adapter.Adapter2;
import com.dralelor.core.script.capi.adapter.SimpleAdapterFactory;

import org.springframework.beans.factory.annotation.Autowired;

/**
 * The result of an authentication of a customer: its status and the customer it found.
 */
public class AuthenticationStatus extends Adapter2<AuthStatus, AuthenticationStatus.Factory>
{
    /**
     * These codes are copied from AuthStatus, so comparing getStatus() with them matches the
     * underlying values.
     */
    public static final String AUTH_OK = AuthStatus.AUTH_OK;
    public static final String ERROR_CUSTOMER_NOT_FOUND = AuthStatus.ERROR_CUSTOMER_NOT_FOUND;
    public static final String ERROR_PASSWORD_MISMATCH = AuthStatus.ERROR_PASSWORD_MISMATCH;
    public static final String ERROR_PASSWORD_EXPIRED = AuthStatus.ERROR_PASSWORD_EXPIRED;

    public static class Factory extends SimpleAdapterFactory<AuthenticationStatus, AuthStatus>
    {
        @Autowired
        private Customer.Factory customerFactory;

        @Override
        public AuthenticationStatus ctor(AuthStatus iobj)
        {
            return new AuthenticationStatus(this, iobj);
        }
    }

    private AuthenticationStatus(Factory factory, AuthStatus iobj)
    {
        super(factory, iobj);
    }

    /**
     * @return the status code, one of the constants of this class
     */
    public String getStatus()
    {
        return impl.getStatus();
    }

    /**
     * @return true if the login and password were right
     */
    public boolean isAuthenticated()
    {
        // The comparison starts from the constant, so a null status gives false instead of
        // throwing.
        return AUTH_OK.equals(impl.getStatus());
    }

    /**
     * @return the customer of the login, null if none was found
     */
    public Customer getCustomer()
    {
        return __factory().customerFactory.wrap(impl.getCustomer());
    }
}
