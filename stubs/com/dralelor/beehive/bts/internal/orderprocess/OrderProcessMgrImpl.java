/*
 * Stand-in for the platform's implementation of the order process manager: the stand-in's
 * logic is that of OrderProcessMgr.
 */
package com.dralelor.beehive.bts.internal.orderprocess;

import com.dralelor.beehive.bts.capi.orderprocess.OrderProcessMgr;

public class OrderProcessMgrImpl extends OrderProcessMgr
{
}
