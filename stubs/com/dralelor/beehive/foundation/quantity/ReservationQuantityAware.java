/*
 * Stand-in for the platform's mark of an item whose quantity inventory may reserve.
 */
package com.dralelor.beehive.foundation.quantity;

public interface ReservationQuantityAware
{
    boolean isReserved();
}
