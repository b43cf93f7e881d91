/*
 * Validates the basket from the pipeline dictionary, has OrderProcessMgr turn it into an order,
 * and meters whether an order number was supplied. Each failure after validation marks the
 * transaction rollback-only before returning PIPELET_ERROR or throwing. The order must come back
 * with status CREATED; on success it replaces the basket in the dictionary.
 */
package com.dralelor.pipelet.order;

import com.codahale.metrics.MetricRegistry;
import com.dralelor.beehive.bts.capi.orderprocess.OrderInitializers;
import com.dralelor.beehive.bts.capi.orderprocess.OrderProcessMgr;
import com.dralelor.beehive.bts.capi.orderprocess.basket.Basket;
import com.dralelor.beehive.bts.capi.orderprocess.fulfillment.Order;
import com.dralelor.beehive.bts.capi.orderprocess.fulfillment.OrderConstants;
import com.dralelor.beehive.bts.internal.orderprocess.BasketValidator;
import com.dralelor.beehive.bts.internal.orderprocess.inventory.ItemNotAvailableException;
import com.dralelor.beehive.core.capi.log.Logger;
import com.dralelor.beehive.core.capi.pipeline.Pipelet;
import com.dralelor.beehive.core.capi.pipeline.PipeletExecutionException;
import com.dralelor.beehive.core.capi.pipeline.PipelineDictionary;
import com.dralelor.core.metric.MetricRegistryHolder;

import org.springframework.beans.factory.annotation.Autowired;

public class CreateOrder2 extends Pipelet {

    @Autowired
    private BasketValidator basketValidator;

    MetricRegistry metricRegistry = MetricRegistryHolder.getRegistry();

    public static final String CN_CREATE_CUSTOMER_NO = "CreateCustomerNo";

    boolean cfg_createCustomerNo = false;

    // pipeline dictionary parameters
    public static final String DN_ORDER = "Order";

    public static final String DN_BASKET = "Basket";

    public static final String DN_ORDER_ID = "OrderNo";

    @Autowired
    private OrderProcessMgr orderProcessMgr;

    @Override
    public void init() {
        // Boolean.valueOf gives false for a missing setting or any text other than "true" in any
        // case, so no customer number is requested by default.
        cfg_createCustomerNo = Boolean.valueOf((String) getConfiguration().get(CN_CREATE_CUSTOMER_NO));
    }

    @Override
    public int execute(PipelineDictionary dict) throws PipeletExecutionException {

        // Optional; a null orderID is passed on to createOrder unchanged and counted under the
        // OrderNoSequence meter.
        String orderID = (String) dict.get(DN_ORDER_ID);

        Basket basket = (Basket) dict.get(DN_BASKET);
        if (null == basket) {
            throw new PipeletExecutionException("Mandatory input parameter '" + DN_BASKET + "' not available in pipeline dictionary.");
        }
        
        // Nothing has been created yet, so an invalid basket exits without marking the transaction
        // for rollback.
        if (!basketValidator.isBasketValid(basket)) {
            return PIPELET_ERROR;
        }

        Order order = null;
        try {
            order = orderProcessMgr.createOrder(basket, orderID, OrderInitializers.fromSession(), cfg_createCustomerNo);
            if (orderID == null) {
                metricRegistry.meter("api.pipelet.usage.CreateOrder2.OrderNoSequence").mark();
            } else {
                metricRegistry.meter("api.pipelet.usage.CreateOrder2.OrderNoProvided").mark();
            }
        }
        catch (ItemNotAvailableException e) {
            // Rollback-only is marked before each error exit so that work done by createOrder in
            // this transaction is not committed.
            orderProcessMgr.markTransactionRollbackOnly();
            Logger.error(this, "Order {} could not be created.", orderID, e);
            return PIPELET_ERROR;
        }
        catch (Throwable t) {
            orderProcessMgr.markTransactionRollbackOnly();
            throw new PipeletExecutionException(t.getMessage(), t);
        }

        // A null result is handled like a creation failure: rollback, log, error exit.
        if (order == null) {
            orderProcessMgr.markTransactionRollbackOnly();
            Logger.error(this, "Order {} could not be created.", orderID);
            return PIPELET_ERROR;
        }

        // Only CREATED is accepted; any other status sends a status mail, rolls back and aborts
        // with an exception.
        if (order.getStatus() != OrderConstants.OrderStatus.CREATED.getStatus()) {

            // orderID is replaced by the order's document number, so the mail and message name the
            // order even when no number was supplied.
            orderID = order.getDocumentNo();
            orderProcessMgr.sendOrderStatusMail(null, orderID, "No information available.");
            orderProcessMgr.markTransactionRollbackOnly();
            throw new PipeletExecutionException("[CreateOrder2] Order " + orderID + " could not be created: Unexpected order status.");
        }

        // Return the order
        dict.remove(DN_BASKET);
        // The basket entry is removed and the order is published under "Order".
        dict.put(DN_ORDER, order);

        return PIPELET_NEXT;
    }
}
