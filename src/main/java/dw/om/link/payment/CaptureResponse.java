/*
 * Script wrapper for a capture response record that adds only construction to what
 * PaymentTransactionResponse supplies. Its Factory wraps an existing CaptureResponseLP through
 * ctor and carries injected Decimal and ResponseResult factories behind package-private accessors.
 * The public constructor instead starts from a fresh, empty record.
 */
package dw.om.link.payment;

import com.dralelor.api.om.link.payment.CaptureResponseLP;
import com.dralelor.component.transaction.ocintegration.om.OMFeatures;
import com.dralelor.core.transport.data.Records;
import com.dralelor.kernel.spring.BeanRef;

import dw.util.Decimal;

import org.springframework.beans.factory.annotation.Autowired;

@com.dralelor.component.transaction.ocintegration.om.OMVersion(useIf = OMFeatures.OM_SCRIPTAPI_V1, name = "CaptureResponse")
public class CaptureResponse extends PaymentTransactionResponse<CaptureResponseLP, CaptureResponse.Factory>
{

    /**
     * Creates CaptureResponse wrappers for existing records and holds the factories reached
     * through the accessors below.
     */
    public static class Factory extends PaymentTransactionResponse.AbstractFactory<CaptureResponse, CaptureResponseLP>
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
        public CaptureResponse ctor(CaptureResponseLP iobj)
        {
            return new CaptureResponse(this, iobj);
        }
    }
    
    /**
     * Static handle used by the no-argument constructor to find the Factory bean.
     */
    private static final BeanRef<Factory> factoryRef = new BeanRef<Factory>(Factory.class);
    
    private CaptureResponse(Factory factory, CaptureResponseLP iobj)
    {
        super(factory, iobj);
    }
    
    /**
     * Script-side constructor: a new empty CaptureResponseLP record with every field unset.
     */
    public CaptureResponse()
    {
        super(factoryRef.get(), Records.newRecord(CaptureResponseLP.class));
    }

}
