/*
 * Stand-in for the platform's service that erases a customer's personal data on request. The
 * stand-in keeps no tracking data of customers (no analytics, no click streams), so there is
 * none to remove.
 */
package com.dralelor.component.foundation.customer;

public class CustomerGDPRService
{
    public void removeTrackingDataForCustomer(Customer customer)
    {
    }
}
