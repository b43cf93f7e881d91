/*
 * Script adapter over a payment transaction response record that exposes only its result. A read
 * goes from the record through the factory's ResponseResult factory to a ResponseResult adapter. A
 * write takes the adapter's own record and stores it. Reads therefore depend on the factory given
 * to the constructor.
 */
package dw.om.link.payment;

import com.dralelor.api.om.link.payment.PaymentTransactionResponseLP;
import com.dralelor.api.om.link.payment.ResponseResultLP;
import com.dralelor.component.transaction.ocintegration.om.OMFeatures;
import com.dralelor.component.transaction.ocintegration.om.OMVersion;
import com.dralelor.core.script.capi.adapter.Adapter;
import com.dralelor.core.script.capi.adapter.Adapter2;
import com.dralelor.core.script.capi.adapter.SimpleAdapterFactory;

/**
 * Base of the responses to payment transactions: the result of the transaction.
 */
@OMVersion(useIf = OMFeatures.OM_SCRIPTAPI_V1, name = "PaymentTransactionResponse")
public abstract class PaymentTransactionResponse<T extends PaymentTransactionResponseLP, F extends PaymentTransactionResponse.AbstractFactory<?, ?>> extends Adapter2<T, F>
{
    public abstract static class AbstractFactory<T extends Adapter<S>, S> extends SimpleAdapterFactory<T, S>
    {
        /**
         * This method is package-private, so only factories in this package can implement it.
         * getResult calls it on every read.
         */
        abstract ResponseResult.Factory __ResponseResultFactory();
    }

    protected PaymentTransactionResponse(F factory, T iobj)
    {
        super(factory, iobj);
    }

    public ResponseResult getResult()
    {
        return __factory().__ResponseResultFactory().wrap(__impl().getResult());
    }

    public void setResult(ResponseResult result)
    {
        // A null result is stored as null instead of being dereferenced, so scripts can clear the
        // result.
        ResponseResultLP _item_ = (result == null) ? null : result.__impl();
        __impl().setResult(_item_);
    }
}
