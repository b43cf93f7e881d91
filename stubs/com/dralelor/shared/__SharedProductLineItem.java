/*
 * Stand-in for the platform's view of a product line item that script API and platform share.
 */
package com.dralelor.shared;

public interface __SharedProductLineItem
{
    String getProductID();
}
