package com.dralelor.pipelet.basket;

import com.dralelor.beehive.bts.capi.orderprocess.OrderProcessMgr;
import com.dralelor.beehive.bts.capi.orderprocess.basket.Basket;
import com.dralelor.beehive.core.capi.pipeline.Pipelet;
import com.dralelor.beehive.core.capi.pipeline.PipeletExecutionException;
import com.dralelor.beehive.core.capi.pipeline.PipelineDictionary;

import org.springframework.beans.factory.annotation.Autowired;

/**
 * This pipelet starts the checkout process for a basket.
 */
public class StartCheckout extends Pipelet {

    /**
     * Input variable that holds the basket to start checkout for.
     */
    public static final String DN_BASKET = "Basket";

    /**
     * Reference to the order-process-manager capi module.
     */
    @Autowired
    private OrderProcessMgr orderProcessMgr;

    @Override
    public int execute( PipelineDictionary dict ) throws PipeletExecutionException {

        // The basket is the only input. Nothing is written to the dictionary.
        final Basket basket = (Basket) dict.get( DN_BASKET );

        if( null == basket ) {
            throw new PipeletExecutionException( "Mandatory input parameter '" + DN_BASKET
                + "' not available in pipeline dictionary." );
        }

        // Any failure inside startCheckout propagates, because this pipelet otherwise always
        // returns PIPELET_NEXT.
        orderProcessMgr.startCheckout( basket );

        return PIPELET_NEXT;
    }

}
