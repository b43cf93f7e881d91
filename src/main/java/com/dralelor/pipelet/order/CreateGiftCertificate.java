package com.dralelor.pipelet.order;

import com.dralelor.beehive.core.capi.domain.Domain;
import com.dralelor.beehive.core.capi.domain.DomainProvider;
import com.dralelor.beehive.core.capi.log.Logger;
import com.dralelor.beehive.core.capi.pipeline.Pipelet;
import com.dralelor.beehive.core.capi.pipeline.PipeletExecutionException;
import com.dralelor.beehive.core.capi.pipeline.PipelineDictionary;
import com.dralelor.beehive.core.capi.request.Request;
import com.dralelor.beehive.foundation.quantity.Money;
import com.dralelor.beehive.giftcert.capi.GiftCertificate;
import com.dralelor.beehive.giftcert.capi.GiftCertificateCreateException;
import com.dralelor.beehive.giftcert.capi.GiftCertificateLineItem;
import com.dralelor.beehive.giftcert.capi.GiftCertificateMerchantIDNotUniqueException;
import com.dralelor.beehive.giftcert.capi.GiftCertificateMgr;

import org.springframework.beans.factory.annotation.Autowired;

/**
 * Creates a gift certificate.
 * 
 * The following pipelet dictionary parameters are used for input, output and error output parameters:
 * 
 * Mandatory Dictionary Parameter(s): <br>
 * Amount: The gift certificate value. <br>
 * RecipientEmail: The recipient's email address. <br>
 * OrderNo: The order number for which the gift certificate is created. <br>
 * Optional Dictionary Parameter(s): <br>
 * SenderName: The sender's name. <br>
 * RecipientName: The recipient's name. <br>
 * Message: The gift certificate message. <br>
 * ID: The merchant gift certificate ID otherwise an auto generated one is used. <br>
 * GiftCertificateLineItem: The gift certificate line item for which this gift certificate is created. <br>
 * <p>
 * Output Dictionary Parameter(s): <br>
 * GiftCertificate: The created gift certificate. <br>
 * <p>
 * Pipelet Node(s): <br>
 * OK: The gift certificate was created successfully <br>
 * ERROR: An error occurred while executing the pipelet <br>
 */
public class CreateGiftCertificate extends Pipelet {
    // dictionary parameters
    public static final String DN_GIFT_CERT = "GiftCertificate";

    public static final String DN_GIFT_CERT_LI = "GiftCertificateLineItem";

    public static final String DN_AMOUNT = "Amount";

    public static final String DN_SENDER_NAME = "SenderName";

    public static final String DN_RECIPIENT_NAME = "RecipientName";

    public static final String DN_RECIPIENT_EMAIL = "RecipientEmail";

    public static final String DN_MESSAGE = "Message";

    public static final String DN_ORDER_NO = "OrderNo";

    public static final String DN_ID = "ID";
    
    @Autowired
    private DomainProvider domainProvider;

    @Autowired
    private GiftCertificateMgr giftCertificateMgr;

    /**
     * Called to execute this pipelet.
     * 
     * @param dict See class description for more details on input parameters.
     * @return See class description for more details on return values.
     * @throws PipeletExecutionException If abnormal errors occur.
     */
    @Override
    public int execute(PipelineDictionary dict) throws PipeletExecutionException {

        // validate mandatory parameters

        Double amount = (Double) dict.get(DN_AMOUNT);
        // The amount must be stored as a Double. Any other numeric type fails with
        // ClassCastException before this check.
        if (null == amount) {
            throw new PipeletExecutionException("Mandatory input parameter '" + DN_AMOUNT
                            + "' not available in pipeline dictionary.");
        }

        // Optional text inputs default to empty strings, so the manager never gets null for
        // sender, recipient name or message.
        String from = (String) dict.get(DN_SENDER_NAME);
        if (from == null) {
            from = "";
        }

        String to = (String) dict.get(DN_RECIPIENT_NAME);
        if (to == null) {
            to = "";
        }

        String toEmail = (String) dict.get(DN_RECIPIENT_EMAIL);
        if (null == toEmail) {
            throw new PipeletExecutionException("Mandatory input parameter '" + DN_RECIPIENT_EMAIL
                            + "' not available in pipeline dictionary.");
        }

        String orderNo = (String) dict.get(DN_ORDER_NO);
        if (null == orderNo) {
            throw new PipeletExecutionException("Mandatory input parameter '" + DN_ORDER_NO
                            + "' not available in pipeline dictionary.");
        }

        String message = (String) dict.get(DN_MESSAGE);
        if (null == message) {
            message = "";
        }

        // the ID is optional
        String id = (String) dict.get(DN_ID);
        
        // Optional. When present, the line item is linked to the new certificate after creation.
        GiftCertificateLineItem gcli = (GiftCertificateLineItem) dict.get(DN_GIFT_CERT_LI);
        
        Domain site = (this.domainProvider.getSiteDataDomain());
        GiftCertificate giftCertificate = null;

        try {
            // The currency comes from the current request's session, so this needs an active
            // request. The amount goes through Double.toString, e.g. 25.0 becomes "25.0" and 1.0E7
            // stays "1.0E7".
            String currencyCode = Request.getCurrent().getSession().getCurrency().getMnemonic();

            // A blank or whitespace-only ID counts as absent and selects the overload without a
            // merchant ID.
            if (id == null || id.trim().length() == 0) {
                giftCertificate = giftCertificateMgr.createGiftCertificate(
                                from, to, toEmail, new Money(currencyCode, amount.toString()), message, true, "", orderNo, site);
            } else {
                // The ID is passed as given, without trimming. A duplicate raises
                // GiftCertificateMerchantIDNotUniqueException, which is handled below.
                giftCertificate = giftCertificateMgr.createGiftCertificate(
                                id, from, to, toEmail, new Money(currencyCode, amount.toString()), message, true, "", orderNo, site);
            }
            
            giftCertificate.setStatus(1);

            if (gcli != null) {
                // Linking happens only after creation succeeded, so a failed creation leaves the
                // line item untouched.
                gcli.setGiftCertificateId(giftCertificate.getId());
            }

            // return the gift certificate

            dict.put(DN_GIFT_CERT, giftCertificate);
        } catch (GiftCertificateMerchantIDNotUniqueException nue) {

            // Both creation failures log the order number and take the ERROR node without writing
            // GiftCertificate. Other runtime exceptions are not caught and propagate.
            Logger.error(this, "[CreateGiftCertificate] An error occurred while creating the Gift Certificate for order number '{}'.", orderNo, nue);

            return PIPELET_ERROR;
        } catch (GiftCertificateCreateException gce) {

            Logger.error(this, "[CreateGiftCertificate] An error occurred while creating the Gift Certificate for order number '{}'.", orderNo, gce);

            return PIPELET_ERROR;
        }

        return PIPELET_NEXT;
    }
}
