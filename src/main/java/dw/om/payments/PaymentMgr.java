package dw.om.payments;

import com.dralelor.component.transaction.ocintegration.om.OMFeatures;
import com.dralelor.component.transaction.ocintegration.om.OMVersion;

import dw.om.OMFaultException;
import dw.om.OMMgr;
import dw.om.OMSystemException;
import dw.om.common.PaymentExpansionTypesEnum;
import dw.om.common.SyncBindRequest;
import dw.om.common.SyncUnbindRequest;

import org.apache.commons.lang3.StringUtils;

/**
 * This script API manager lets you search, retrieve, and act upon payments.
 *
 */
@OMVersion(useIf=OMFeatures.OM_SCRIPTAPI_V1, name="OMPaymentMgr")
public class PaymentMgr extends OMMgr
{
    /**
     * Base path that every endpoint pattern is appended to. Because of the trailing slash,
     * patterns must not start with one.
     */
    private static final String API_CORE_V1_PAYMENTS = "api/core/v1/payments/";
    
    /**
     * Only static methods are offered, so no instances are created.
     */
    private PaymentMgr() {
        // hiding ctor
    }
    
    /**
     * Only pat is parsed as a format string. Args are inserted literally, so a '%' in encoded keys
     * does no harm, but a stray '%' in pat makes String.format throw. Example:
     * urlPayments("search") gives "api/core/v1/payments/search".
     */
    static String urlPayments(String pat, Object... args)
    {
        final String format = API_CORE_V1_PAYMENTS+pat;
        
        final String result = String.format(format, args);
        return result;
    }
    
    
    
    /**
     * Returns the payments for the given keys.
     *
     * @param keys the payment keys
     * @return PaymentGetDetailResponse
     * @throws OMSystemException
     * @throws OMFaultException
     */
    public static PaymentGetDetailResponse get(String[] keys) throws OMSystemException, OMFaultException
    {
        // A null expand means no expansions are requested; how null is rendered is left to
        // expansionString.
        return PaymentMgr.get(keys, null);
    }


    /**
     * Returns the payments for the given keys.
     *
     * @param keys the payment keys
     * @param expand optional expansions, see {@link dw.om.common.PaymentExpansionTypesEnum}
     * @return PaymentGetDetailResponse
     * @throws OMSystemException
     * @throws OMFaultException
     */
    public static PaymentGetDetailResponse get(String[] keys, PaymentExpansionTypesEnum[] expand) throws OMSystemException, OMFaultException
    {
        // Keys ["A","B"] become "A,B". StringUtils.join returns null for a null array and "" for
        // an empty one.
        final String joinedKeys = StringUtils.join(keys, ',');
        // Encoding runs on the joined string, so the commas pass through encodeUrl together with
        // the keys.
        final String encodedKeys = encodeUrl(joinedKeys);
        final String expandParams = expansionString(expand);
        // The keys go inside parentheses with the expansion parameters straight after, giving
        // "api/core/v1/payments/(" + encodedKeys + ")" + expandParams.
        final String url = urlPayments("(%s)%s", encodedKeys, expandParams);
        // handleResponse pairs the expected status 200 with the adapter type that the body is read
        // into.
        final PaymentGetDetailResponse response = omClientGet(url, handleResponse(200, PaymentGetDetailResponse.class));
        return response;
    }

    /**
     * The purpose of this resource is to search for payments.
     *
     * @param paymentSearchRequest PaymentSearchRequest
     * @return PaymentSearchResponse
     * @throws OMSystemException
     * @throws OMFaultException
     */
    public static PaymentSearchResponse search(PaymentSearchRequest paymentSearchRequest) throws OMSystemException, OMFaultException
    {
        // Search is a POST with the request adapter handed to omClientPost, not a GET with query
        // parameters.
        final PaymentSearchResponse response = 
            omClientPost(
                urlPayments("search"), handleResponse(200, PaymentSearchResponse.class),
                paymentSearchRequest);
        return response;
    }

    /**
     * This command binds the specified payment.
     *
     * @param bindRequest SyncBindRequest
     * @throws OMSystemException
     * @throws OMFaultException
     */
    public static void bind(SyncBindRequest bindRequest) throws OMSystemException, OMFaultException
    {
        // handleResponse(200) takes no response class, so nothing is read back and bind returns
        // void.
        omClientPost(
                urlPayments("bind"), handleResponse(200),
                bindRequest);
    }

    /**
     * This command unbinds the specified payment.
     *
     * @param unbindRequest SyncUnbindRequest
     * @throws OMSystemException
     * @throws OMFaultException
     */
    public static void unbind(SyncUnbindRequest unbindRequest) throws OMSystemException, OMFaultException
    {
        // Same shape as bind: nothing is read back beyond the expected 200.
        omClientPost(
                urlPayments("unbind"), handleResponse(200),
                unbindRequest);
    }

    /**
     * This command authorizes a payment.
     *
     * @param paymentAuthorizeRequest PaymentAuthorizeRequest
     * @return PaymentAuthorizeResponse
     * @throws OMSystemException
     * @throws OMFaultException
     */
    public static PaymentAuthorizeResponse authorizePayment(PaymentAuthorizeRequest paymentAuthorizeRequest) throws OMSystemException, OMFaultException
    {
        // Every command below follows one pattern: a fixed path under the payments base, one
        // request adapter posted, and one response adapter expected with status 200.
        final PaymentAuthorizeResponse response = 
            omClientPost(
                urlPayments("authorize"), handleResponse(200, PaymentAuthorizeResponse.class),
                paymentAuthorizeRequest);
        return response;
    }

    /**
     * This command executes a balance inquiry.
     *
     * @param paymentBalanceInquiryRequest PaymentBalanceInquiryRequest
     * @return PaymentBalanceInquiryResponse
     * @throws OMSystemException
     * @throws OMFaultException
     */
    public static PaymentBalanceInquiryResponse balanceInquiry(PaymentBalanceInquiryRequest paymentBalanceInquiryRequest) throws OMSystemException, OMFaultException
    {
        // The path segment uses an underscore, balance_inquiry, and must be kept exactly as
        // written.
        final PaymentBalanceInquiryResponse response = 
            omClientPost(
                urlPayments("balance_inquiry"), handleResponse(200, PaymentBalanceInquiryResponse.class),
                paymentBalanceInquiryRequest);
        return response;
    }

    /**
     * This command books a payment transaction.
     *
     * @param paymentBookTransactionRequest PaymentBookTransactionRequest
     * @return PaymentBookTransactionResponse
     * @throws OMSystemException
     * @throws OMFaultException
     */
    public static PaymentBookTransactionResponse bookTransaction(PaymentBookTransactionRequest paymentBookTransactionRequest) throws OMSystemException, OMFaultException
    {
        // The path segment is book_transaction, with an underscore, not the camel-case method
        // name.
        final PaymentBookTransactionResponse response = 
            omClientPost(
                urlPayments("book_transaction"), handleResponse(200, PaymentBookTransactionResponse.class),
                paymentBookTransactionRequest);
        return response;
    }

    /**
     * This command captures a payment.
     *
     * @param paymentCaptureRequest PaymentCaptureRequest
     * @return PaymentCaptureResponse
     * @throws OMSystemException
     * @throws OMFaultException
     */
    public static PaymentCaptureResponse capturePayment(PaymentCaptureRequest paymentCaptureRequest) throws OMSystemException, OMFaultException
    {
        final PaymentCaptureResponse response = 
            omClientPost(
                urlPayments("capture"), handleResponse(200, PaymentCaptureResponse.class),
                paymentCaptureRequest);
        return response;
    }

    /**
     * This command credits funds to a payment method.
     *
     * @param paymentCreditRequest PaymentCreditRequest
     * @return PaymentCreditResponse
     * @throws OMSystemException
     * @throws OMFaultException
     */
    public static PaymentCreditResponse creditPayment(PaymentCreditRequest paymentCreditRequest) throws OMSystemException, OMFaultException
    {
        final PaymentCreditResponse response = 
            omClientPost(
                urlPayments("credit"), handleResponse(200, PaymentCreditResponse.class),
                paymentCreditRequest);
        return response;
    }

    /**
     * This command issues a refund for a payment.
     *
     * @param paymentRefundRequest PaymentRefundRequest
     * @return PaymentRefundResponse
     * @throws OMSystemException
     * @throws OMFaultException
     */
    public static PaymentRefundResponse refundPayment(PaymentRefundRequest paymentRefundRequest) throws OMSystemException, OMFaultException
    {
        final PaymentRefundResponse response = 
            omClientPost(
                urlPayments("refund"), handleResponse(200, PaymentRefundResponse.class),
                paymentRefundRequest);
        return response;
    }

    /**
     * This command executes a sale transaction.
     *
     * @param paymentSaleRequest PaymentSaleRequest
     * @return PaymentSaleResponse
     * @throws OMSystemException
     * @throws OMFaultException
     */
    public static PaymentSaleResponse salePayment(PaymentSaleRequest paymentSaleRequest) throws OMSystemException, OMFaultException
    {
        final PaymentSaleResponse response = 
            omClientPost(
                urlPayments("sale"), handleResponse(200, PaymentSaleResponse.class),
                paymentSaleRequest);
        return response;
    }

    /**
     * This command executes a store transaction.
     *
     * @param paymentStoreRequest PaymentStoreRequest
     * @return PaymentStoreResponse
     * @throws OMSystemException
     * @throws OMFaultException
     */
    public static PaymentStoreResponse storePayment(PaymentStoreRequest paymentStoreRequest) throws OMSystemException, OMFaultException
    {
        final PaymentStoreResponse response = 
            omClientPost(
                urlPayments("store"), handleResponse(200, PaymentStoreResponse.class),
                paymentStoreRequest);
        return response;
    }

    /**
     * This command executes a validate transaction.
     *
     * @param paymentValidateRequest PaymentValidateRequest
     * @return PaymentValidateResponse
     * @throws OMSystemException
     * @throws OMFaultException
     */
    public static PaymentValidateResponse validatePayment(PaymentValidateRequest paymentValidateRequest) throws OMSystemException, OMFaultException
    {
        final PaymentValidateResponse response = 
            omClientPost(
                urlPayments("validate"), handleResponse(200, PaymentValidateResponse.class),
                paymentValidateRequest);
        return response;
    }

    /**
     * This command issues a void for a payment.
     *
     * @param paymentVoidRequest PaymentVoidRequest
     * @return PaymentVoidResponse
     * @throws OMSystemException
     * @throws OMFaultException
     */
    public static PaymentVoidResponse voidPayment(PaymentVoidRequest paymentVoidRequest) throws OMSystemException, OMFaultException
    {
        final PaymentVoidResponse response = 
            omClientPost(
                urlPayments("void"), handleResponse(200, PaymentVoidResponse.class),
                paymentVoidRequest);
        return response;
    }

    /**
     * This command executes a payment advice.
     *
     * @param adviceRequest PaymentAdviceRequest
     * @return PaymentAdviceResponse
     * @throws OMSystemException
     * @throws OMFaultException
     */
    public static PaymentAdviceResponse executeAdvice(PaymentAdviceRequest adviceRequest) throws OMSystemException, OMFaultException
    {
        // The path segment is advice_execute, which differs in order from the method name
        // executeAdvice.
        final PaymentAdviceResponse response = 
            omClientPost(
                urlPayments("advice_execute"), handleResponse(200, PaymentAdviceResponse.class),
                adviceRequest);
        return response;
    }

}
