package com.dralelor.pipelet.basket;

import com.codahale.metrics.MetricRegistry;
import com.dralelor.beehive.bts.capi.orderprocess.OrderProcessMgr;
import com.dralelor.beehive.bts.capi.orderprocess.basket.Basket;
import com.dralelor.beehive.bts.capi.orderprocess.fulfillment.Order;
import com.dralelor.beehive.core.capi.pipeline.Pipelet;
import com.dralelor.beehive.core.capi.pipeline.PipeletExecutionException;
import com.dralelor.beehive.core.capi.pipeline.PipelineDictionary;

import dw.system.Site;
import dw.system.Status;

import java.util.Calendar;

import org.springframework.beans.factory.annotation.Autowired;

/**
 * This pipelet provides a convenience method for creating a new basket from an existing order.
 */
public class CreateBasketForOrderEdit extends Pipelet 
{
	
	/** An object representig the order which should be used for the basket creation*/
    public static final String DN_ORDER = "Order";
    
    /** An object representing the basket returned by the order to basket conversion*/
    public static final String DN_BASKET = "Basket";
    
    /** A status object reporting the result of the order to basket conversion */
    public static final String DN_CREATE_BASKET_STATUS = "CreateBasketStatus";
    
   /** A status factory for creating status wrapper objects */
    @Autowired
    private Status.Factory statusFactory;
    
    /**
     * A reference to the order process management facility
     */
    @Autowired
    private OrderProcessMgr orderProcessMgr;
    
    @Autowired
    private MetricRegistry metricRegistry;
    

	@Override
	public int execute(final PipelineDictionary dict) throws PipeletExecutionException
    {
        // Increment pipelet usage metric
        String metricName = "api.pipelet.usage.CreateBasketForOrderEdit";
        // The meter is marked on every call, including calls that then fail for a missing order.
        metricRegistry.meter(metricName).mark();
        
        final Order order = (Order) dict.get(DN_ORDER);
        
        if (null == order)
        {
            throw new PipeletExecutionException("Mandatory input parameter '" + DN_ORDER + "' not available in pipeline dictionary.");
        }
        
        // Validation is done against the site's current time.
        Calendar currentTime = (Calendar) Site.getCalendar().__impl();
        com.dralelor.beehive.core.capi.common.Status status = orderProcessMgr.validateCreateBasketForOrderEdit(order, currentTime);
        
        // On a validation error no basket is created. Only the wrapped status is output.
        if (status.isError())
        {
            dict.put(DN_CREATE_BASKET_STATUS, statusFactory.ctor(status));
            return PIPELET_ERROR;
        }
        
        final Basket basket = orderProcessMgr.createBasketForOrderEdit(order);        
        dict.put(DN_BASKET, basket);
        // The status is output on success too, so callers can read CreateBasketStatus on either
        // path.
        dict.put(DN_CREATE_BASKET_STATUS, statusFactory.ctor(status));
        
        return PIPELET_NEXT;
    }
}
