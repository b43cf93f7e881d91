/*
 * Stand-in for the platform's view of a shipment that script API and platform share.
 */
package com.dralelor.shared;

public interface __SharedShipment
{
    Object getShippingAddress();
}
