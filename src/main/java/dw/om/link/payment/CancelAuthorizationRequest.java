/*
 * Wraps a request to cancel an earlier authorization, carrying an amount and the authorization
 * response it refers to. The amount reaches scripts as a Decimal wrapper but is stored in the
 * record as a BigDecimal, and the response is stored as its AuthorizeResponseLP record. Getters
 * rewrap these values through the Decimal and AuthorizeResponse factories held by this class's
 * Factory. Nulls are passed through in both directions instead of being rejected.
 */
package dw.om.link.payment;

import com.dralelor.api.om.link.payment.AuthorizeResponseLP;
import com.dralelor.api.om.link.payment.CancelAuthorizationRequestLP;
import com.dralelor.component.transaction.ocintegration.om.OMFeatures;
import com.dralelor.component.transaction.ocintegration.om.OMVersion;
import com.dralelor.core.transport.data.Records;
import com.dralelor.kernel.spring.BeanRef;

import dw.util.Decimal;

import java.math.BigDecimal;

import org.springframework.beans.factory.annotation.Autowired;

@OMVersion(useIf = OMFeatures.OM_SCRIPTAPI_V1, name = "CancelAuthorizationRequest")
public class CancelAuthorizationRequest
    extends PaymentTransactionRequest<CancelAuthorizationRequestLP, CancelAuthorizationRequest.Factory>
{

    public static class Factory
        extends PaymentTransactionRequest.AbstractFactory<CancelAuthorizationRequest, CancelAuthorizationRequestLP>
    {
        @Autowired
        private Decimal.Factory decimalFactory;

        @Autowired
        private AuthorizeResponse.Factory authorizeResponseFactory;

        Decimal.Factory __DecimalFactory()
        {
            return this.decimalFactory;
        }

        AuthorizeResponse.Factory __AuthorizeResponseFactory()
        {
            return this.authorizeResponseFactory;
        }

        @Override
        public CancelAuthorizationRequest ctor(CancelAuthorizationRequestLP iobj)
        {
            return new CancelAuthorizationRequest(this, iobj);
        }
    }

    /**
     * Used by CancelAuthorizationRequest.Factory.ctor() to wrap an existing
     * impl.
     */
    private CancelAuthorizationRequest(Factory factory, CancelAuthorizationRequestLP iobj)
    {
        super(factory, iobj);
    }

    public CancelAuthorizationRequest()
    {
        // call out to the base class ctor with a new default
        // instance of the underlying impl
        super(factoryRef.get(), Records.newRecord(CancelAuthorizationRequestLP.class));
    }

    private static final BeanRef<Factory> factoryRef = new BeanRef<>(Factory.class);

    /**
     * Rebuilds a Decimal from the record's BigDecimal on each read, via the injected Decimal
     * factory.
     */
    public Decimal getAmount()
    {
        return (Decimal) factoryRef.get().__DecimalFactory().wrap(this.__impl().getAmount());
    }

    public void setAmount(Decimal amount)
    {
        // Unwraps to the BigDecimal so the record never holds a script-side wrapper; a null amount
        // stores null.
        BigDecimal _item_ = (amount == null) ? null : amount.__impl();
        this.__impl().setAmount(_item_);
    }

    /**
     * Returns the referenced authorization as a script-side AuthorizeResponse, wrapped by the
     * factory that builds that type from its record.
     */
    public AuthorizeResponse getAuthorizeResponse()
    {
        return (AuthorizeResponse) factoryRef.get()
            .__AuthorizeResponseFactory()
            .wrap(this.__impl().getAuthorizeResponse());
    }

    public void setAuthorizeResponse(AuthorizeResponse authorize_response)
    {
        AuthorizeResponseLP _item_ = (authorize_response == null) ? null : authorize_response.__impl();
        this.__impl().setAuthorizeResponse(_item_);
    }

}
