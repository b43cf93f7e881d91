package com.dralelor.pipelet.basket;

import com.dralelor.beehive.bts.capi.orderprocess.OrderProcessMgr;
import com.dralelor.beehive.bts.capi.orderprocess.StaticAddress;
import com.dralelor.beehive.bts.capi.orderprocess.basket.Basket;
import com.dralelor.beehive.core.capi.pipeline.Pipelet;
import com.dralelor.beehive.core.capi.pipeline.PipeletExecutionException;
import com.dralelor.beehive.core.capi.pipeline.PipelineDictionary;
import com.dralelor.kernel.config.FeatureToggles;

import org.springframework.beans.factory.annotation.Autowired;

/**
 * This pipelet creates a billing address for a basket.
 */
public class CreateBillingAddress extends Pipelet {

    /**
     * Input parameter describing the basket to create the address for.
     */
    public static final String DN_BASKET = "Basket";


    /**
     * Output parameter holding the created address.
     */
    public static final String DN_ADDRESS = "Address";

    /*
     * Feature toggles deciding whether unused static addresses are cleaned up.
     */
    @Autowired
    private FeatureToggles featureToggles;

    /**
     * A reference to the order process management facility
     */
    @Autowired
    private OrderProcessMgr orderProcessMgr;

    /**
     * {@inheritDoc}
     */
    @Override
    public int execute(final PipelineDictionary dict) throws PipeletExecutionException {
        final Basket basket = (Basket) dict.get(DN_BASKET);

        if (null == basket) {
            throw new PipeletExecutionException("Mandatory input parameter '" + DN_BASKET
                            + "' not available in pipeline dictionary.");
        }

        // A new static address is created on every call and becomes the basket's invoice address.
        final StaticAddress address = orderProcessMgr.createStaticAddress(basket);
        basket.setInvoiceToAddress(address);

        // The address is assigned before cleanup, so the new address is already in use when unused
        // static addresses are removed.
        if (this.featureToggles.isBasketStaticAddressCleanupEnabled()) {
            this.orderProcessMgr.cleanUpStaticAddresses(basket);
        }

        dict.put(DN_ADDRESS, address);

        return PIPELET_NEXT;
    }
}
