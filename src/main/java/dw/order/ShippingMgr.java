package dw.order;

import com.dralelor.beehive.bsc.capi.shipping.ShippingMethodMgr;
import com.dralelor.beehive.core.capi.common.NullArgumentException;
import com.dralelor.beehive.core.capi.domain.DomainProvider;
import com.dralelor.beehive.core.capi.request.SessionMgr;
import com.dralelor.component.foundation.customer.group.CustomerGroup;
import com.dralelor.core.script.capi.adapter.API;
import com.dralelor.kernel.spring.BeanRef;

import dw.catalog.Product;
import dw.util.Collection;
import dw.value.Money;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

/**
 * Static-only facade; the private constructor prevents instances.
 */
public class ShippingMgr extends API
{
	/**
	 * Each BeanRef is resolved through get() at the time of the call, not when the class loads.
	 */
	private static final BeanRef<ShippingMethodMgr>       shippingMethodMgr      = new BeanRef<ShippingMethodMgr>(ShippingMethodMgr.class);
	private static final BeanRef<com.dralelor.beehive.bsc.capi.shipping.ShippingMgr>            shippingMgr = new BeanRef<com.dralelor.beehive.bsc.capi.shipping.ShippingMgr>(com.dralelor.beehive.bsc.capi.shipping.ShippingMgr.class);
	private static final BeanRef<Collection.Factory> collectionFactory = new BeanRef<Collection.Factory>(Collection.Factory.class);
	private static final BeanRef<Money.Factory>            moneyFactory = new BeanRef<Money.Factory>(Money.Factory.class);
	private static final BeanRef<ShippingMethod.Factory> shippingMethodFactory = new BeanRef<ShippingMethod.Factory>(ShippingMethod.Factory.class);
    private static final BeanRef<DomainProvider> domainProvider = new BeanRef<DomainProvider>(DomainProvider.class);
    private static final BeanRef<SessionMgr> sessionMgr = new BeanRef<SessionMgr>(SessionMgr.class);
	
	private ShippingMgr()
	{
	}
///////////////////////////////////////////////
//
// Section: Shipping Costs
//
///////////////////////////////////////////////

	/**
	 * Returns the scaled shipping cost for the given shipping method and order
	 * amount.
	 *
	 * @param shippingMethod
	 *            A shipping method.
	 *
	 * @param orderValue
	 *            A monetary amount representing the order value.
	 *
	 * @return A money value representing the shipping cost for an order.
	 */
	public static Money getShippingCost(ShippingMethod shippingMethod, Money orderValue)
	{
		// Both arguments are required; a null one fails before the backing manager is called.
		NullArgumentException.assertArgs("ShippingMgr.getShippingCost()",shippingMethod, orderValue);
		return (Money) moneyFactory.get().wrap(shippingMgr.get().getScaledShippingCost((com.dralelor.beehive.bsc.capi.shipping.ShippingMethod) shippingMethod.__impl(), (com.dralelor.beehive.foundation.quantity.Money) orderValue.__impl()));
	}

    /**
     * Returns the product shipping model for the given product.
     * 
     * @param product
     *            A product.
     * 
     * @return A product shipping model for the product.
     */
    public static ProductShippingModel getProductShippingModel(Product product)
    {
        NullArgumentException.assertArgs("ShippingMgr.getProductShippingModel(Product)",product);
        
        return new ProductShippingModel(product);
    }

    /**
     * Returns the shipment shipping model for the given shipment.
     * 
     * @param shipment
     *            A shipment.
     * 
     * @return The shipment shipping model for the shipment.
     */
    public static ShipmentShippingModel getShipmentShippingModel(Shipment shipment)
    {
        NullArgumentException.assertArgs("ShippingMgr.getShipmentShippingModel(Shipment)",shipment);
        
        return new ShipmentShippingModel(shipment);
    }

	/**
	 * Returns the active shipping methods of the site whose currency matches the
	 * currency of their base method and which are not restricted to customer groups
	 * or are assigned to a customer group of the current session. The collection
	 * may be empty.
     * 
     * @return The collection of shipping methods.
	 */
    public static Collection getAllShippingMethods()
    {

        // The candidates are the active methods of the current site's data domain. The result
        // keeps their iteration order.
        java.util.Collection activeShippingMethods = shippingMethodMgr.get().getActiveShippingMethods(domainProvider.get().getSiteDataDomain());

        List list = new ArrayList();

        for (com.dralelor.beehive.bsc.capi.shipping.ShippingMethod method : (java.util.Collection<com.dralelor.beehive.bsc.capi.shipping.ShippingMethod>) activeShippingMethods)
        {

            com.dralelor.beehive.bsc.capi.shipping.ShippingMethod baseShippingMethod = method.getBaseShippingMethod();

            Set includedCustomerGroupIDs = method.getCustomerGroups().getIncludedCustomerGroupIDs();

                // A method without a base method always passes. A method with one is kept only
                // when its currency mnemonic exactly equals the base method's; otherwise it is
                // dropped before the customer-group check.
                if(null == baseShippingMethod || method.getCurrencyMnemonic().equals(baseShippingMethod.getCurrencyMnemonic()))//filtering based on basemethodCurrency
                {
                            //If there are no customer groups then we will not filter this out because we cannot filter by customer group.
                            if (includedCustomerGroupIDs.isEmpty())
                            {
                                list.add(method);
                            }
                            else
                            {
                                // Kept if any customer group in the current effective session
                                // context is in the included set. The break stops the method being
                                // added once per matching group.
                                for (CustomerGroup group : (java.util.Collection<CustomerGroup>) (java.util.Collection) sessionMgr.get().getCurrentEffectiveContext().getCustomerGroups())
                                {
                                    if (includedCustomerGroupIDs.contains(group.getID()))
                                    {
                                        list.add(method);
                                        break;
                                    }
                                }
                            }
                }
        }
            
        
        return (Collection) collectionFactory.get().wrap(list);
        
    }
	/**
	 * Returns an instance of the default shipping method for the site.
	 * 
	 * @return An instance of the default shipping method or <code>null</code> if
	 * none is defined or its currency differs from the currency of its base method.
	 */
	public static ShippingMethod getDefaultShippingMethod()
	{
		// Applies the same base-currency rule as getAllShippingMethods but not its customer-group
		// filter, so the default can be a method that list omits.
		ShippingMethod sm = (ShippingMethod) shippingMethodFactory.get().wrap(shippingMethodMgr.get().getDefaultShippingMethod(domainProvider.get().getSiteDataDomain()));
        
        if ( null != sm )
        {
            ShippingMethod smBase = sm.getBaseMethod();
            
            // A currency mismatch with the base method makes this return null, as if no default
            // were defined.
            if ( null != smBase && !sm.getCurrencyCode().equals(smBase.getCurrencyCode()) )
            {
                sm = null;
            }
        }
        
        return(sm);

	}

	/**
	 * Applies the shipping cost to the given line item container.
	 *
	 * @param lineItemCtnr
	 *            The affected line item container.
	 */
	public static void applyShippingCost(LineItemCtnr lineItemCtnr)
	{
		NullArgumentException.assertArgs("ShippingMgr.applyShippingCost(LineItemCtnr)",lineItemCtnr);
		// The cost is applied by the backing manager to the container's implementation object. A
		// null container is rejected first.
		shippingMgr.get().applyShippingCost((com.dralelor.beehive.bts.capi.orderprocess.LineItemCtnr) lineItemCtnr.__impl());
	}

}
