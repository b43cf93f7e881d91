package com.dralelor.pipelet.order;

import com.dralelor.beehive.core.capi.domain.Domain;
import com.dralelor.beehive.core.capi.domain.DomainProvider;
import com.dralelor.beehive.core.capi.pipeline.Pipelet;
import com.dralelor.beehive.core.capi.pipeline.PipeletExecutionException;
import com.dralelor.beehive.core.capi.pipeline.PipelineDictionary;
import com.dralelor.beehive.giftcert.capi.GiftCertificate;
import com.dralelor.beehive.giftcert.capi.GiftCertificateMgr;

import org.springframework.beans.factory.annotation.Autowired;

/**
 * This class fetches a GiftCertificate from the database. The ID of the GiftCertificate to fetch is supplied and the
 * GiftCertificate with that code is returned.
 */
public class GetGiftCertificate extends Pipelet
{
    /** Pipeline dictionary name for input containing GiftCertificate ID. */
    public static final String DN_GIFT_CERTIFICATE_ID = "GiftCertificateID";

    /** Pipeline dictionary name for output containing GiftCertificate instance. */
    public static final String DN_GIFT_CERTIFICATE = "GiftCertificate";

    @Autowired
    private DomainProvider domainProvider;
    
    /** Service to retrieve GiftCertificates. */
    @Autowired
    private GiftCertificateMgr giftCertificateMgr;


    /**
     * A missing ID throws, but an unknown code takes the error exit, so callers must handle both
     * outcomes.
     */
    @Override
    public int execute(final PipelineDictionary dict) throws PipeletExecutionException
    {
        // Retrieve the input parameter, which is the ID of the GiftCertificate to fetch.
        String ID = (String) dict.get(DN_GIFT_CERTIFICATE_ID);
        if (null == ID)
        {
            throw new PipeletExecutionException("Mandatory input parameter '" + DN_GIFT_CERTIFICATE_ID +
                                                "' not available in pipeline dictionary.");
        }
        
        // The lookup is limited to the site data domain, so a certificate with the same code in
        // another domain is not found.
        Domain siteDataDomain = domainProvider.getSiteDataDomain();
        // Look up the GiftCertificate by its code in the site data domain
        GiftCertificate giftCertificate = giftCertificateMgr.getGiftCertificateByCode(siteDataDomain, ID);
        // On a miss nothing is put into the dictionary, so whatever was stored under
        // GiftCertificate before is left unchanged.
        if (giftCertificate == null)
        {
            return PIPELET_ERROR;
        }

        // Place the retrieved GiftCertificate in the pipeline dictionary.
        dict.put(DN_GIFT_CERTIFICATE, giftCertificate);
        
        return PIPELET_NEXT;
    }
}
