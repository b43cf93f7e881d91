/*
 * Counts a customer's orders and returns 0 for anonymous customers. It uses the cached count in
 * the customer's active data, and queries the order process manager only when that active data is
 * the factory's EMPTY instance.
 */
package dw.customer;

import com.dralelor.beehive.bts.capi.orderprocess.OrderProcessMgr;
import com.dralelor.beehive.core.capi.naming.NamingMgr;
import com.dralelor.core.script.capi.adapter.API;

public class OrderHistory extends API
{

	private Customer customer = null;

	OrderHistory( Customer customer )
	{
		this.customer = customer;
	}

	public int getOrderCount()
	{
		if ( customer.isAnonymous() )
		{
			return 0;
		}

		CustomerActiveData activeData = customer.getActiveData();

		if ( activeData.equals( ( ( Customer.Factory ) customer.__factory() ).getCustomerActiveDataFactory().EMPTY ) )
		{
			OrderProcessMgr mgr = ( OrderProcessMgr ) NamingMgr.getInstance().lookupManager( "OrderProcessMgr" );

			return mgr.getOrdersCount( ( ( com.dralelor.component.foundation.customer.Customer ) this.customer
							.__impl() ) );
		}
		else
		{
			Integer count = activeData.getOrders();

			// A missing cached count is reported as 0.
			return ( count == null ) ? 0 : count.intValue();
		}
	}
}
