/*
 * Wraps an authorization response record for scripts, adding the tokenized payment instrument
 * string to whatever the response base class exposes. That value is read from and written to the
 * record directly, with no conversion. Instances are either built by the Factory around an
 * existing record or created empty by the public constructor, which fetches the Factory bean
 * through factoryRef.
 */
package dw.om.link.payment;

import com.dralelor.api.om.link.payment.AuthorizeResponseLP;
import com.dralelor.component.transaction.ocintegration.om.OMFeatures;
import com.dralelor.component.transaction.ocintegration.om.OMVersion;
import com.dralelor.core.transport.data.Records;
import com.dralelor.kernel.spring.BeanRef;

import dw.util.Decimal;

import org.springframework.beans.factory.annotation.Autowired;

@OMVersion(useIf = OMFeatures.OM_SCRIPTAPI_V1, name = "AuthorizeResponse")
public class AuthorizeResponse extends PaymentTransactionResponse<AuthorizeResponseLP, AuthorizeResponse.Factory>
{

    /**
     * Injected with the Decimal and ResponseResult factories and exposes them through
     * package-private accessors, so code in this package can wrap amounts and results with the
     * same beans.
     */
    public static class Factory
        extends PaymentTransactionResponse.AbstractFactory<AuthorizeResponse, AuthorizeResponseLP>
    {
        @Autowired
        private Decimal.Factory decimalFactory;

        @Autowired
        private ResponseResult.Factory responseResultFactory;

        Decimal.Factory __DecimalFactory()
        {
            return this.decimalFactory;
        }

        ResponseResult.Factory __ResponseResultFactory()
        {
            return this.responseResultFactory;
        }

        @Override
        public AuthorizeResponse ctor(AuthorizeResponseLP iobj)
        {
            return new AuthorizeResponse(this, iobj);
        }
    }

    /**
     * Used by AuthorizeResponse.Factory.ctor() to wrap an existing impl.
     */
    private AuthorizeResponse(Factory factory, AuthorizeResponseLP iobj)
    {
        super(factory, iobj);
    }

    public AuthorizeResponse()
    {
        // call out to the base class ctor with a new default
        // instance of the underlying impl
        super(factoryRef.get(), Records.newRecord(AuthorizeResponseLP.class));
    }

    /**
     * Static and initialized with the class, so it is ready before the public constructor above
     * uses it.
     */
    private static final BeanRef<AuthorizeResponse.Factory> factoryRef = new BeanRef<>(AuthorizeResponse.Factory.class);

    public String getTokenizedPaymentInstrument()
    {
        return ((AuthorizeResponseLP) this.__impl()).getTokenizedPaymentInstrument();
    }

    public void setTokenizedPaymentInstrument(String tokenized_payment_instrument)
    {
        ((AuthorizeResponseLP) this.__impl()).setTokenizedPaymentInstrument(tokenized_payment_instrument);
    }

}
