package com.dralelor.pipelet.basket;

import com.dralelor.beehive.bsc.capi.shipping.ShippingMethod;
import com.dralelor.beehive.bts.capi.orderprocess.LineItemGroup;
import com.dralelor.beehive.core.capi.pipeline.Pipelet;
import com.dralelor.beehive.core.capi.pipeline.PipeletExecutionException;
import com.dralelor.beehive.core.capi.pipeline.PipelineDictionary;

/** Sets a shipping method for a shipment.
 */
public class SetShippingMethod extends Pipelet 
{
    // input dictionary variables
     /** The shipment to which the shipping method should be assigned */
    public static final String DN_SHIPMENT = "Shipment";
    
    /** The shipping method to assign to the shipment */
    public static final String DN_SHIPPING_METHOD = "ShippingMethod";

    @Override
	public int execute(final PipelineDictionary dict) throws PipeletExecutionException 
    {
        // Only Shipment is required.
        final LineItemGroup shipment = (LineItemGroup) dict.get(DN_SHIPMENT);
        if (null == shipment)
        {
            throw new PipeletExecutionException("Mandatory input parameter '"
                + DN_SHIPMENT + "' not available in pipeline dictionary.");
        }

        // ShippingMethod is optional, and a null value is passed to the shipment as is.
        final ShippingMethod shippingMethod = (ShippingMethod) dict.get(DN_SHIPPING_METHOD); 
        shipment.setShippingMethod(shippingMethod);

        return PIPELET_NEXT;
    }	
}
