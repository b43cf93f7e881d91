package com.dralelor.pipelet.order;

import com.dralelor.beehive.bts.capi.orderprocess.basket.Basket;
import com.dralelor.beehive.bts.capi.orderprocess.inventory.ReservationCalculator;
import com.dralelor.beehive.bts.capi.orderprocess.inventory.ReservationCalculatorProvider;
import com.dralelor.beehive.core.capi.domain.Domain;
import com.dralelor.beehive.core.capi.log.Logger;
import com.dralelor.beehive.core.capi.pipeline.Pipelet;
import com.dralelor.beehive.core.capi.pipeline.PipeletExecutionException;
import com.dralelor.beehive.core.capi.pipeline.PipelineDictionary;
import com.dralelor.beehive.orm.capi.transaction.Transaction;

import org.springframework.beans.factory.annotation.Autowired;

/**
 * Reserves inventory for a basket with the reservation calculator of the basket's site, inside a
 * transaction this pipelet opens itself.
 */
public class ReserveInventoryForOrder extends Pipelet
{

    /** Pipeline dictionary name for input basket to process. */
    public static final String DN_BASKET = "Basket";

    @Autowired
    private ReservationCalculatorProvider reservationCalculatorProvider;

    @Autowired
    private Transaction transaction;

    /*
     * Like all Pipelets, this Pipelet provides an execute method that gets
     * called to perform the Pipelet's processing. Please pay attention to the
     * arguments supplied to this method, especially the access to input and
     * output parameters.
     */

    @Override
    public int execute(final PipelineDictionary dict) throws PipeletExecutionException
    {

        Basket basket = (Basket) dict.get(DN_BASKET);
        if (null == basket)
        {
            throw new PipeletExecutionException("Mandatory input parameter 'Basket' not available in pipeline dictionary.");
        }

        // An enclosing transaction is refused with an exception rather than the error exit,
        // because this pipelet must run and commit its own transaction.
        if (transaction.isActive())
        {
            throw new RuntimeException("Pipelet 'ReserveInventoryForOrder' implements its own transaction handling. " +
                                       "Pipelet must not be enclosed by any other pipeline transaction.");
        }

        try
        {
            // get site from basket
            final Domain basketDomainSite = basket.getDomain().getSite();

            // get Reservation calculator for given site
            final ReservationCalculator calculator = reservationCalculatorProvider.getReservationCalculator(basketDomainSite);

            // Only the reservation runs in the transaction. An Exception from it, or from the site
            // and calculator lookup, is logged and mapped to the error exit; Errors are not
            // caught.
            transaction.runInTransaction(() -> {
                // reserve inventory for basket
                calculator.reserve(basket, null, true, false);
            });

        } catch (Exception e)
        {
            Logger.error(this, "Unable to reserve inventory for order.", e);
            return Pipelet.PIPELET_ERROR;
        }

        // all good
        return Pipelet.PIPELET_NEXT;
    }

}
