/*
 * Represents the answer to a cancel-authorization request and adds no fields of its own, so
 * everything it exposes comes from the response base class. Its Factory is a Spring bean that
 * wraps CancelAuthorizationResponseLP records and carries injected Decimal and ResponseResult
 * factories behind package-private accessors. The public constructor starts a new instance from an
 * empty record using that bean.
 */
package dw.om.link.payment;

import com.dralelor.api.om.link.payment.CancelAuthorizationResponseLP;
import com.dralelor.component.transaction.ocintegration.om.OMFeatures;
import com.dralelor.component.transaction.ocintegration.om.OMVersion;
import com.dralelor.core.transport.data.Records;
import com.dralelor.kernel.spring.BeanRef;

import dw.util.Decimal;

import org.springframework.beans.factory.annotation.Autowired;

@OMVersion(useIf = OMFeatures.OM_SCRIPTAPI_V1, name = "CancelAuthorizationResponse")
public class CancelAuthorizationResponse
    extends PaymentTransactionResponse<CancelAuthorizationResponseLP, CancelAuthorizationResponse.Factory>
{

    public static class Factory
        extends PaymentTransactionResponse.AbstractFactory<CancelAuthorizationResponse, CancelAuthorizationResponseLP>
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
        public CancelAuthorizationResponse ctor(CancelAuthorizationResponseLP iobj)
        {
            return new CancelAuthorizationResponse(this, iobj);
        }
    }

    /**
     * Used by CancelAuthorizationResponse.Factory.ctor() to wrap an existing
     * impl.
     */
    private CancelAuthorizationResponse(Factory factory, CancelAuthorizationResponseLP iobj)
    {
        super(factory, iobj);
    }

    public CancelAuthorizationResponse()
    {
        // call out to the base class ctor with a new default
        // instance of the underlying impl
        super(factoryRef.get(), Records.newRecord(CancelAuthorizationResponseLP.class));
    }

    /**
     * Static and set when the class initializes, so it is available to the public constructor
     * above even though it is declared after it.
     */
    private static final BeanRef<Factory> factoryRef = new BeanRef<>(Factory.class);

}
