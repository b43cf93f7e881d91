package com.dralelor.pipelet.basket;

import com.dralelor.beehive.bts.capi.orderprocess.LineItemGroup;
import com.dralelor.beehive.bts.capi.orderprocess.OrderProcessMgr;
import com.dralelor.beehive.bts.capi.orderprocess.StaticAddress;
import com.dralelor.beehive.core.capi.pipeline.Pipelet;
import com.dralelor.beehive.core.capi.pipeline.PipeletExecutionException;
import com.dralelor.beehive.core.capi.pipeline.PipelineDictionary;
import com.dralelor.kernel.config.FeatureToggles;

import org.springframework.beans.factory.annotation.Autowired;

/**
 * This pipelet creates a static address for a shipment and sets it as the shipment's ship-to address.
 */
public class CreateShippingAddress extends Pipelet {

    /**
     * Input parameter describing the shipment to create the address for.
     */
    public static final String DN_SHIPMENT = "Shipment";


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
        // Shipment is required. The address belongs to the shipment's line item container, not to
        // the shipment.
        final LineItemGroup shipment = (LineItemGroup) dict.get(DN_SHIPMENT);

        if (null == shipment) {
            throw new PipeletExecutionException("Mandatory input parameter '" + DN_SHIPMENT
                    + "' not available in pipeline dictionary.");
        }

        // A new static address is created on every call, even if the shipment already has one.
        final StaticAddress address = orderProcessMgr.createStaticAddress(shipment.getLineItemCtnr());
        shipment.setShipToAddress(address);

        // The ship-to address is set before cleanup, so the new address is referenced when the
        // container's unused addresses are removed.
        if (this.featureToggles.isBasketStaticAddressCleanupEnabled()) {
            this.orderProcessMgr.cleanUpStaticAddresses(shipment.getLineItemCtnr());
        }

        dict.put(DN_ADDRESS, address);

        return PIPELET_NEXT;
    }
}
