package com.dralelor.pipelet.order;

import com.codahale.metrics.MetricRegistry;
import com.dralelor.beehive.bts.capi.orderprocess.OrderProcessMgr;
import com.dralelor.beehive.bts.capi.orderprocess.fulfillment.Order;
import com.dralelor.beehive.bts.capi.orderprocess.fulfillment.OrderConstants;
import com.dralelor.beehive.core.capi.log.Logger;
import com.dralelor.beehive.core.capi.pipeline.Pipelet;
import com.dralelor.beehive.core.capi.pipeline.PipeletExecutionException;
import com.dralelor.beehive.core.capi.pipeline.PipelineDictionary;

import dw.system.Status;

import org.springframework.beans.factory.annotation.Autowired;

/**
 * Cancels an order. The order is identified by the "Order" parameter.
 * 
 * The following pipeline dictionary parameters are used:
 * 
 * Mandatory Dictionary Parameter(s):
 * <dl>
 *     <dt>Order</dt><dd>The order that should be cancelled.</dd>
 * </dl>
 * 
 * Optional dictionary parameters:
 * <dl>
 *     <dt>CancelCode</dt><dd>The cancellation reason code.</dd>
 *     <dt>CancelDescription</dt><dd>The cancellation reason text.</dd>
 * </dl>
 * 
 * Nodes: <br>
 * OK: The order was modified successfully <br>
 * ERROR: An error occurred while executing the pipelet <br>
 * Mandatory Dictionary Parameter(s): <br>
 * Order: The order that should be modified
 */
public class CancelOrder extends Pipelet {

    // pipeline dictionary constants
    public static final String DN_ORDER = "Order";
    public static final String DN_CANCEL_CODE = "CancelCode";
    public static final String DN_CANCEL_DESCRIPTION = "CancelDescription";
    public static final String DN_CANCEL_ORDER_STATUS = "CancelOrderStatus";

    // configuration settings
    public static final String CN_CANCEL_GIFT_CERTIFICATE_ORDERS = "CancelGiftCertificateOrders";

    boolean cfg_cancelGiftCertificateOrders = false;
    
    @Autowired
    private Status.Factory statusFactory;
    
	@Autowired
	private OrderProcessMgr orderProcessMgr;
	
    @Autowired
    private MetricRegistry metricRegistry;

    /**
     * Called to initialize this pipelet.
     */
    @Override
    public void init() {
        // Boolean.valueOf yields false for a missing or non-"true" setting, so gift certificate
        // orders stay blocked unless it is "true" in any letter case. A non-String value throws
        // ClassCastException.
        cfg_cancelGiftCertificateOrders = Boolean.valueOf((String) getConfiguration().get(CN_CANCEL_GIFT_CERTIFICATE_ORDERS));
    }

    /**
     * Called to execute this pipelet.
     * 
     * @param dict See class description for more details on input parameters.
     * @return See class description for more details on return values.
     * @throws PipeletExecutionException If abnormal errors occur.
     */
    @Override
    public int execute(PipelineDictionary dict) throws PipeletExecutionException {

        // Usage is counted on every call, including calls that end on ERROR or throw.
        metricRegistry.meter("api.pipelet.usage.CancelOrder").mark();

        // A missing order is a setup error in the pipeline, so it throws instead of taking the
        // ERROR node.
        Order order = (Order) dict.get(DN_ORDER);
        if (order == null) {
            throw new PipeletExecutionException("Mandatory input parameter '" + DN_ORDER + "' not available in pipeline dictionary.");
        }

        // check the order status

        if (order.getStatus() == OrderConstants.OrderStatus.CANCELLED.getStatus()) {
            // Each rejected status logs, writes an ERROR status carrying the document number to
            // CancelOrderStatus and takes the ERROR node without changing the order.
            Logger.error(this, "Order is already cancelled.");
            dict.put(DN_CANCEL_ORDER_STATUS, 
                     statusFactory.createERRORStatus("ORDER_CANCELLED", "Could not cancel order because it has been cancelled.", new Object[] { order.getDocumentNo() } )
                     );
            return PIPELET_ERROR;
        } else if (order.getStatus() == OrderConstants.OrderStatus.REPLACED.getStatus()) {
            Logger.error(this, "Order has already been replaced by another order.");
            dict.put(DN_CANCEL_ORDER_STATUS, 
                     statusFactory.createERRORStatus("ORDER_REPLACED", "Could not cancel order because it has been replaced by another order.", new Object[] { order.getDocumentNo() } )
                     );
            return PIPELET_ERROR;
        } else if (order.getStatus() == OrderConstants.OrderStatus.CREATED.getStatus()) {
            Logger.error(this, "Order has not been placed.");
            dict.put(DN_CANCEL_ORDER_STATUS, 
                     statusFactory.createERRORStatus("ORDER_NOT_PLACED", "Could not cancel order because it has not been placed.", new Object[] { order.getDocumentNo() } )
                     );
            return PIPELET_ERROR;
        } else if (order.getStatus() == OrderConstants.OrderStatus.FAILED.getStatus() && !this.orderProcessMgr.isOrderStatusChangeFromFailedToCancelledEnabled()) {
            // A failed order passes this check only when the order process manager allows the
            // change from failed to cancelled.
            Logger.error(this, "Order has already been failed.");
            dict.put(DN_CANCEL_ORDER_STATUS, 
                     statusFactory.createERRORStatus("ORDER_FAILED", "Could not cancel order because it has already been failed.", new Object[] { order.getDocumentNo() } )
                     );
            return PIPELET_ERROR;
        }

        // Orders that contain gift certificates are only cancelled if the configuration allows it.
        if (!cfg_cancelGiftCertificateOrders && order.getGiftCertificateLineItems().size() > 0) {
            // This runs after the status checks, so an already cancelled order reports
            // ORDER_CANCELLED even if it holds gift certificates.
            Logger.error(this, "Order contains gift certificates.");
            dict.put(DN_CANCEL_ORDER_STATUS, 
                     statusFactory.createERRORStatus("CANCEL_ORDER_GC", "Could not cancel order because it contains gift certificates.", new Object[] { order.getDocumentNo() } )
                     );
            return PIPELET_ERROR;
        }

        try {
            // An error status from the manager is passed on with its own code and message. Only
            // the document number is added as a parameter.
            com.dralelor.beehive.core.capi.common.Status status = orderProcessMgr.cancelOrder(order);
            if (status.isError()) {
                dict.put(DN_CANCEL_ORDER_STATUS, 
                         statusFactory.createERRORStatus(status.getCode(), status.getMessage(), new Object[] { order.getDocumentNo() })
                         );
                return PIPELET_ERROR;
            }
        } catch (Throwable t) {
            // Any Throwable, including Errors, ends on the ERROR node with the fixed
            // CANCEL_ORDER_GC code, so no exception from the cancel call reaches the caller.
            Logger.error(this, "Unable to cancel order.", t);
            dict.put(DN_CANCEL_ORDER_STATUS, 
                     statusFactory.createERRORStatus("CANCEL_ORDER_GC", "Could not cancel order because an error occurred cancelling inventory reservations.", new Object[] { order.getDocumentNo() } )
                     );
            return PIPELET_ERROR;
        }

        // Code and description are applied only after a successful cancel. Null keeps the current
        // value, while an empty string still overwrites it.
        String cancelCode = (String) dict.get(DN_CANCEL_CODE);
        if (cancelCode != null) {
            order.setCancelCode(cancelCode);
        }
        String cancelDescription = (String) dict.get(DN_CANCEL_DESCRIPTION);
        if (cancelDescription != null) {
            order.setCancelDescription(cancelDescription);
        }

        // CancelOrderStatus is written on every path that returns, so callers can read it on both
        // the OK and the ERROR node.
        dict.put(DN_CANCEL_ORDER_STATUS, statusFactory.createOKStatus());

        return PIPELET_NEXT;
    }
}
