/*
 * Stand-in for the platform's states of appeasements.
 */
package com.dralelor.beehive.bts.capi.orderprocess.fulfillment;

public enum AppeasementStatus
{
    OPEN, COMPLETED
}
