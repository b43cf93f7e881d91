package com.dralelor.pipelet.order;

import com.codahale.metrics.MetricRegistry;
import com.dralelor.beehive.bts.capi.orderprocess.LineItemGroup;
import com.dralelor.beehive.bts.capi.orderprocess.OrderInitializers;
import com.dralelor.beehive.bts.capi.orderprocess.OrderProcessMgr;
import com.dralelor.beehive.bts.capi.orderprocess.basket.Basket;
import com.dralelor.beehive.bts.capi.orderprocess.fulfillment.Order;
import com.dralelor.beehive.bts.capi.orderprocess.fulfillment.OrderConstants;
import com.dralelor.beehive.bts.capi.orderprocess.inventory.ReservationCalculator;
import com.dralelor.beehive.bts.capi.orderprocess.inventory.ReservationCalculatorProvider;
import com.dralelor.beehive.bts.internal.orderprocess.BasketValidator;
import com.dralelor.beehive.bts.internal.orderprocess.inventory.ItemNotAvailableException;
import com.dralelor.beehive.core.capi.common.CreateException;
import com.dralelor.beehive.core.capi.domain.Domain;
import com.dralelor.beehive.core.capi.domain.DomainProvider;
import com.dralelor.beehive.core.capi.log.Logger;
import com.dralelor.beehive.core.capi.pipeline.Pipelet;
import com.dralelor.beehive.core.capi.pipeline.PipeletExecutionException;
import com.dralelor.beehive.core.capi.pipeline.PipelineDictionary;
import com.dralelor.beehive.core.capi.util.ExceptionUtil;
import com.dralelor.beehive.foundation.quantity.Money;
import com.dralelor.kernel.config.FeatureToggles;

import java.util.Collection;

import org.joda.time.DateTime;
import org.springframework.beans.factory.annotation.Autowired;

/**
 * Creates an order based on the basket stored in the "Basket" parameter.
 * 
 * The following pipelet dictionary parameters are used:
 * 
 * Mandatory Dictionary Parameter(s): <br>
 * Basket: The basket to be transformed into an order. <br>
 * Optional Dictionary Parameter(s): <br>
 * OrderNo: The order number; if missing, one is taken from the order number sequence. <br>
 * Configuration Parameter(s): <br>
 * CreateCustomerNo: If true a customer number is assigned to the order.
 * Default is false. <br>
 * Output parameters: <br>
 * Order: The created order.
 */
public class CreateOrder extends Pipelet {

    // configuration settings
    public static final String CN_CREATE_CUSTOMER_NO = "CreateCustomerNo";
    
    public static final String DN_ORDER = "Order";
    
    // pipeline dictionary parameters
    public static final String DN_BASKET = "Basket";
    public static final String DN_ORDER_ID = "OrderNo";
    
    @Autowired
    private DomainProvider domainProvider;

    @Autowired
    private OrderProcessMgr orderProcessMgr;
    
    @Autowired
    private ReservationCalculatorProvider reservationCalculatorProvider;
    
    @Autowired
    private BasketValidator validator;
    
    @Autowired
    private MetricRegistry metricRegistry;

    @Autowired
    private FeatureToggles featureToggles;

    private boolean cfg_createCustomerNo = false;

    @Override
    public void init() {
        // Missing or non-"true" settings give false, so no customer number is assigned by default.
        cfg_createCustomerNo = Boolean.valueOf((String) getConfiguration().get(CN_CREATE_CUSTOMER_NO));
    }

    @Override
    public int execute(PipelineDictionary dict) throws PipeletExecutionException {


        // Optional. Null leaves the number to the sequence and also selects which usage meter is
        // marked below.
        String orderID = (String) dict.get(DN_ORDER_ID);

        Basket basket = (Basket) dict.get(DN_BASKET);
        if (null == basket) {
            throw new PipeletExecutionException("Mandatory input parameter '" + DN_BASKET + "' not available in pipeline dictionary.");
        }
        
        // An invalid basket ends here, before any change, and the transaction is not marked for
        // rollback.
        if (!validator.isBasketValid(basket)) {
            return PIPELET_ERROR;
        }

        // Empty groups are removed from the basket before it is turned into an order.
        removeEmptyShipments(basket);

        Domain orderDomain =(this.domainProvider.getOrderDomain());
        Order order = null;
        try {
            order = orderProcessMgr.createOrder(basket, orderDomain, orderID, OrderInitializers.fromSession(), cfg_createCustomerNo);
            // Create and place share one try block, so a failure in either is handled by the
            // catches below.
            if (!orderProcessMgr.placeOrder(order)) {
                // error placing order
                Logger.error(this, "Order {} could not be placed.", order.getDocumentNo());
                // A placement that returns false is an expected failure: rollback and ERROR, with
                // no status mail.
                orderProcessMgr.markTransactionRollbackOnly();
                return PIPELET_ERROR;
            }
            // Meters are marked only after the order was placed.
            if (orderID == null) {
                metricRegistry.meter("api.pipelet.usage.CreateOrder.OrderNoSequence").mark();
            } else {
                metricRegistry.meter("api.pipelet.usage.CreateOrder.OrderNoProvided").mark();
            }
        }
        catch (CreateException e) {
            orderProcessMgr.markTransactionRollbackOnly();
            Logger.error(this, "Order {} could not be created.", orderID, e);
            return PIPELET_ERROR;
        }
        catch (Throwable t) {
            orderProcessMgr.markTransactionRollbackOnly();
            // Unlike CreateException, any other failure also sends a status mail with the stack
            // trace and then throws.
            orderProcessMgr.sendOrderStatusMail(null, orderID, ExceptionUtil.getStacktrace(t));
            throw new PipeletExecutionException("[CreateOrder] Order " + orderID + " could not be created: " + t.getMessage(), t);
        }

        // Every catch above exits, so order is non-null here. A placed order must be NEW; any
        // other status rolls back, mails and throws.
        if (order.getStatus() != OrderConstants.OrderStatus.NEW.getStatus()) {
            orderProcessMgr.markTransactionRollbackOnly();
            orderProcessMgr.sendOrderStatusMail(null, orderID, "[CreateOrder] Wrong order status: " + order.getStatus());
            throw new PipeletExecutionException("[CreateOrder] Order " + orderID + " Wrong order status: " + order.getOrderStatus());
        }

        try {
            
            // Invalidate basket
            orderProcessMgr.invalidateBasket(basket);
            orderProcessMgr.storeTransaction();
            
            // Verify coupons
            orderProcessMgr.verifyCoupons(basket, order);
            
            // Start handling of inventory reservations
            Domain orderDomainSite = orderDomain.getSite();
            ReservationCalculator calculator = reservationCalculatorProvider.getReservationCalculator(orderDomainSite);

            // reserve again if the basket carries a reservation expiry
            boolean isReservationNeeded = basket.getInventoryReservationExpiry() != null;
            // Reservation is repeated only when the basket carries an expiry. A null expiry goes
            // straight to finalize.
            if (isReservationNeeded) {
                calculator.reserve(basket, null, true, false);
            }
            
            // One timestamp is used both for finalizing and for the order's reservation date, so
            // the two always match.
            DateTime inventoryTransactionDate = DateTime.now();
            boolean isOrderAlreadyExported = order.getExportStatus() == dw.order.Order.EXPORT_STATUS_EXPORTED;
            calculator.executeFinalize(basket.getUUID(), order.getUUID(), inventoryTransactionDate, isOrderAlreadyExported);
            order.setInventoryReservationDate(inventoryTransactionDate.toDate());
            
            // Return the order
            dict.remove(DN_BASKET);
            // The basket is taken out of the dictionary so later nodes work on the order only.
            dict.put(DN_ORDER, order);
            
            return PIPELET_NEXT;
        }
        catch (ItemNotAvailableException e) {
            // Missing stock is an expected outcome: rollback and the ERROR node instead of an
            // exception.
            orderProcessMgr.markTransactionRollbackOnly();
            Logger.error(this, "Order {} could not be created.", orderID, e);
            return PIPELET_ERROR;
        }
        catch (Throwable e) {
            // With the toggle on, any other failure rolls back, logs and is wrapped. With it off,
            // the original Throwable is rethrown and the transaction is not marked here.
            if (featureToggles.isCreateOrderMarkTransactionRollbackOnly()) {
                orderProcessMgr.markTransactionRollbackOnly();
                Logger.error(this, "Order {} could not be created.", orderID, e);
            
                throw new PipeletExecutionException("[CreateOrder] Order " + orderID + " could not be created: "
                        + e.getMessage(), e);
            } else {
                throw e;
            }
        }
    }

    /**
     * Iterates the {@link LineItemGroup}s of for the given {@code Basket}.
     * LineItemGroups with no line items and with no corresponding shipping
     * costs, are removed from the basket.
     * 
     * @param basket The basket, whose shipments should be cleaned up.
     */
    private void removeEmptyShipments(Basket basket) {

        // A group is removed only when it has no product or gift certificate items and none of
        // net, gross or tax is a non-zero available amount. For example, an empty group with a
        // 5.00 shipping cost is kept.
        Collection< ? extends LineItemGroup> shipments = basket.getLineItemGroups();
        for (LineItemGroup shipment : shipments) {
            Money netPrice = shipment.getNetPrice();
            Money grossPrice = shipment.getGrossPrice();
            Money tax = shipment.getTax();
            if ((shipment.getProductLineItems().isEmpty() &&
                 shipment.getGiftCertificateLineItems().isEmpty()) &&
                 (!isValidMoney(netPrice) &&
                  !isValidMoney(grossPrice) &&
                  !isValidMoney(tax))) {
                this.orderProcessMgr.removeLineItemGroupWithLineItems(shipment);
            }
        }
    }

    /**
     * Checks if a Moneys value is not NULL and has value unequal to ZERO.
     * 
     * @param money The Money instance to be checked.
     * @return {@code true} if Money has valid value.
     *         {@code false} otherwise.
     */
    private boolean isValidMoney(Money money) {
        // Null, unavailable and zero amounts are not valid. Only zero is excluded by value, so
        // -1.00 counts as valid.
        return money != null && money.isAvailable() && money.getValue().doubleValue() != 0;
    }
}
