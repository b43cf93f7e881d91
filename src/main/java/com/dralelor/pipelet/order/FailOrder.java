package com.dralelor.pipelet.order;

import com.dralelor.beehive.bts.capi.orderprocess.OrderProcessMgr;
import com.dralelor.beehive.bts.capi.orderprocess.fulfillment.Order;
import com.dralelor.beehive.core.capi.log.Logger;
import com.dralelor.beehive.core.capi.pipeline.Pipelet;
import com.dralelor.beehive.core.capi.pipeline.PipeletExecutionException;
import com.dralelor.beehive.core.capi.pipeline.PipelineDictionary;
import com.dralelor.kernel.config.FeatureToggles;

import org.springframework.beans.factory.annotation.Autowired;

/**
 * This class fails an order.
 */
public class FailOrder extends Pipelet
{
    /** Pipeline dictionary name for input specifying order to fail. */
    public static final String DN_ORDER = "Order";

    /** Service for order processing. */
    @Autowired
    private OrderProcessMgr orderProcessMgr;
    
    @Autowired
    private FeatureToggles featureToggles;


    /*
	 * Like all Pipelets, this Pipelet provides an execute method that gets
	 * called to perform the Pipelet's processing. Please pay attention to the
	 * arguments supplied to this method, especially the access to input and
	 * output parameters.
	 */
    @Override
    public int execute(final PipelineDictionary dict) throws PipeletExecutionException
    {
        // Retrieve the order object from the pipeline dictionary.
        Order order = (Order) dict.get(DN_ORDER);
        // A missing order throws instead of taking the error exit.
        if (null == order)
        {
            throw new PipeletExecutionException("Mandatory input parameter 'Order' not available in pipeline dictionary.");
        }

        // Any Throwable from failOrder is caught here, including Errors, so nothing it throws
        // leaves this pipelet; it is only logged.
        try
        {
            // fail order
            orderProcessMgr.failOrder(order);
            return Pipelet.PIPELET_NEXT;
        } catch (Throwable t)
        {
            Logger.error(this, "Error during execution", t);
            // The toggle decides whether a failure to fail the order ends at the error exit or
            // continues at the next exit as if it had succeeded.
            if (featureToggles.isFailOrderReturnErrorOnException()) {
                return Pipelet.PIPELET_ERROR;
            } else {
                return Pipelet.PIPELET_NEXT;
            }
        }
    }
}
