package dw.om.link.payment;

import com.dralelor.api.om.link.payment.ResponseResultLP;
import com.dralelor.component.transaction.ocintegration.om.OMFeatures;
import com.dralelor.component.transaction.ocintegration.om.OMVersion;
import com.dralelor.core.script.capi.adapter.Adapter2;
import com.dralelor.core.script.capi.adapter.SimpleAdapterFactory;
import com.dralelor.core.transport.data.Records;
import com.dralelor.kernel.spring.BeanRef;

/**
 * The ResponseResult class is a common data transfer object of response results.
 */
@OMVersion(useIf = OMFeatures.OM_SCRIPTAPI_V1, name = "ResponseResult")
public class ResponseResult extends Adapter2<ResponseResultLP, ResponseResult.Factory> {
    /**
     * Factory that wraps an existing ResponseResultLP record; its ctor is the only route outside
     * this class to the private constructor.
     */
    public static class Factory extends SimpleAdapterFactory<ResponseResult, ResponseResultLP> {
        @Override
        public ResponseResult ctor(ResponseResultLP iobj) {
            return new ResponseResult(this, iobj);
        }
    }

    private ResponseResult(Factory f, ResponseResultLP impl) {
        super(f, impl);
    }

    private static final BeanRef<Factory> factoryRef = new BeanRef<>(Factory.class);

    /**
     * Constructor
     */
    public ResponseResult() {
        // Starts from a new, empty ResponseResultLP record, so code, description and status are
        // all unset until their setters run.
        super(factoryRef.get(), Records.newRecord(ResponseResultLP.class));
    }

    /**
     *  Transaction response code.
     */
    public String getCode() {
        return __impl().getCode();
    }

    /**
     * Set the value for the code property.
     */
    public void setCode(String code) {
        __impl().setCode(code);
    }

    /**
     * Transaction response text description.
     */
    public String getDescription() {
        return __impl().getDescription();
    }

    /**
     * Set the value for the description property.
     */
    public void setDescription(String description) {
        __impl().setDescription(description);
    }

    /**
     * The result status, or null if none is set.
     */
    public StatusEnum getStatus() {
        // The two status enums are matched by constant name, so both must list the same names; a
        // record status with no StatusEnum counterpart makes __valueOf throw
        // IllegalStateException.
        return (__impl().getStatus() == null) ? null : StatusEnum.__valueOf(__impl().getStatus().name());
    }

    /**
     * Set the value for the status property.
     */
    public void setStatus(StatusEnum status) {
        // Null clears the status. A StatusEnum whose string has no same-named
        // ResponseResultLP.StatusEnum constant makes valueOf throw IllegalArgumentException.
        __impl().setStatus((status == null) ? null : ResponseResultLP.StatusEnum.valueOf(status.toString()));
    }

}
