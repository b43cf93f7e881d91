/*
 * Presents a capture request record to script code as a wrapper object. Each accessor reads or
 * writes the CaptureRequestLP record returned by __impl(). Nested authorize-response and invoice
 * records are wrapped on read through factories that the shared Factory bean holds by injection.
 * On write they are unwrapped by taking each wrapper's __impl(). The list of earlier capture
 * responses crosses between script arrays and record lists through JSCollectionHelper.
 */
package dw.om.link.payment;

import com.dralelor.api.om.link.payment.CaptureRequestLP;
import com.dralelor.api.om.link.payment.InvoiceLP;
import com.dralelor.component.transaction.ocintegration.om.OMFeatures;
import com.dralelor.core.transport.data.Records;
import com.dralelor.kernel.spring.BeanRef;

import dw.util.Decimal;

import org.springframework.beans.factory.annotation.Autowired;

@com.dralelor.component.transaction.ocintegration.om.OMVersion(useIf = OMFeatures.OM_SCRIPTAPI_V1, name = "CaptureRequest")
public class CaptureRequest extends PaymentTransactionRequest<CaptureRequestLP, CaptureRequest.Factory>
{

    /**
     * Builds CaptureRequest wrappers around records it is handed and holds the injected factories.
     * Its package-private __ accessors let the outer class reach those factories when it wraps
     * nested records.
     */
    public static class Factory extends PaymentTransactionRequest.AbstractFactory<CaptureRequest, CaptureRequestLP>
    {
        @Autowired
        private Decimal.Factory decimalFactory;
        
        @Autowired
        private AuthorizeResponse.Factory authorizeResponseFactory;
        
        @Autowired
        private Invoice.Factory invoiceFactory;
        
        Decimal.Factory __DecimalFactory()
        {
            return this.decimalFactory;
        }
        
        AuthorizeResponse.Factory __AuthorizeResponseFactory()
        {
            return this.authorizeResponseFactory;
        }
        
        Invoice.Factory __InvoiceFactory()
        {
            return this.invoiceFactory;
        }
        
        /**
         * Entry point for wrapping an existing record; script code that needs a fresh request uses
         * the public no-argument constructor instead.
         */
        @Override
        public CaptureRequest ctor(CaptureRequestLP iobj)
        {
            return new CaptureRequest(this, iobj);
        }
    }
    
    /**
     * Static handle on the Factory bean; the public constructor and the nested-object getters look
     * the factory up here instead of keeping it in an instance field.
     */
    private static final BeanRef<Factory> factoryRef = new BeanRef<Factory>(Factory.class);
    
    private CaptureRequest(Factory factory, CaptureRequestLP iobj)
    {
        super(factory, iobj);
    }
    
    /**
     * Starts from a new, empty CaptureRequestLP record made by Records.newRecord, so every field
     * begins unset.
     */
    public CaptureRequest()
    {
        super(factoryRef.get(), Records.newRecord(CaptureRequestLP.class));
    }

    public AuthorizeResponse getAuthorizeResponse()
    {
        // Wraps whatever the record currently holds; handling of an unset field is left to
        // AuthorizeResponse.Factory.wrap.
        return factoryRef.get().__AuthorizeResponseFactory().wrap(this.__impl().getAuthorizeResponse());
    }

    public void setAuthorizeResponse(AuthorizeResponse authorize_response)
    {
        // A null argument clears the record's field; otherwise the wrapper's backing record is
        // cast to AuthorizeResponseLP and stored.
        com.dralelor.api.om.link.payment.AuthorizeResponseLP authorize_response_unwrapped = (authorize_response == null) ? null : (com.dralelor.api.om.link.payment.AuthorizeResponseLP) authorize_response.__impl();

        this.__impl().setAuthorizeResponse(authorize_response_unwrapped);
    }
    
    public Invoice getInvoice()
    {
        return factoryRef.get().__InvoiceFactory().wrap(this.__impl().getInvoice());
    }

    public void setInvoice(Invoice invoice)
    {
    	// Same unwrapping rule as setAuthorizeResponse: null stays null, and a wrapper is replaced
    	// by its InvoiceLP record.
    	InvoiceLP invoiceUnwrapped = (invoice == null) ? null : (InvoiceLP) invoice.__impl();

        this.__impl().setInvoice(invoiceUnwrapped);
    }

    public com.dralelor.core.script.capi.adapter.scriptobject.JSArray getPreviousCaptures()
    {
        // Builds a script array from the record's CaptureResponseLP list on each call.
        return com.dralelor.core.script.util.JSCollectionHelper.createArray(this.__impl().getPreviousCaptures(), com.dralelor.api.om.link.payment.CaptureResponseLP.class);
    }

    public void setPreviousCaptures(com.dralelor.core.script.capi.adapter.scriptobject.JSIterable previous_captures)
    {
        // Accepts any script iterable and unpacks it into a list of CaptureResponseLP records that
        // replaces the stored list.
        this.__impl().setPreviousCaptures(com.dralelor.core.script.util.JSCollectionHelper.unpackAsList(previous_captures, com.dralelor.api.om.link.payment.CaptureResponseLP.class));
    }

}
