package dw.order;

import com.dralelor.api.ordercenter.iface.__OrderItemAware;
import com.dralelor.api.util.LoggingHelper;
import com.dralelor.beehive.bts.capi.orderprocess.ServiceLineItem;
import com.dralelor.beehive.bts.capi.orderprocess.fulfillment.OrderServiceLineItem;
import com.dralelor.beehive.bts.internal.orderprocess.basket.BasketServiceLineItemPO;
import com.dralelor.beehive.bts.internal.orderprocess.fulfillment.OrderServiceLineItemPO;
import com.dralelor.beehive.core.capi.common.CreateException;
import com.dralelor.beehive.core.capi.common.NullArgumentException;
import com.dralelor.beehive.core.capi.domain.LegacyUtils;
import com.dralelor.beehive.core.capi.domain.PersistentObject;
import com.dralelor.beehive.core.capi.naming.NamingMgr;
import com.dralelor.component.transaction.promotion.engine.IPlanAction;
import com.dralelor.component.transaction.promotion.orderprocess.PromotionLineItemMgr;
import com.dralelor.component.transaction.promotion.rule.DiscountType;
import com.dralelor.core.script.annotations.Localized;
import com.dralelor.core.script.annotations.SystemObject;
import com.dralelor.core.script.annotations.SystemRelationship;

import dw.campaign.Discount;
import dw.campaign.PromotionMgr;
import dw.util.Collection;
import dw.util.Iterator;
import dw.value.Money;
import dw.value.Quantity;

import org.springframework.beans.factory.annotation.Autowired;

/**
 * Script-facing wrapper for a service line item. One type covers both the basket and the order
 * persistent classes named in the annotation.
 */
@SystemObject(ormClass = BasketServiceLineItemPO.class, ormClass2 = OrderServiceLineItemPO.class, searchDef = "serviceLineItem", displayName=@Localized(text="Service Line Item"), description=@Localized(text=
    "Object type representing service line items."))
public class ShippingLineItem extends LineItem<ServiceLineItem, ShippingLineItem.AbstractFactory<?,?>> implements __OrderItemAware 
{
    public static final String STANDARD_SHIPPING_ID = "STANDARD_SHIPPING";

    public static class OrderServiceLineItemFactory extends AbstractFactory<ShippingLineItem, OrderServiceLineItem> {}
    public static class Factory extends AbstractFactory<ShippingLineItem, ServiceLineItem> {}
    
    /**
     * Shared by the basket and order factories. The type parameters only fix what ctor claims to
     * return.
     */
    public abstract static class AbstractFactory<T extends LineItem<ServiceLineItem, AbstractFactory<?,?>>, S extends ServiceLineItem> extends LineItem.AbstractFactory<T, S>
    {
        @Autowired
        private Collection.Factory     collectionFactory;
        @Autowired
        private ProductLineItem.Factory  productLineItemFactory;
        @Autowired
        private PriceAdjustment.Factory priceAdjustmentFactory;
        @Autowired
        private Quantity.Factory quantityFactory;
        
        public Collection.Factory getCollectionFactory()
        {
            return this.collectionFactory;
        }
        
        public ProductLineItem.Factory getProductLineItemFactory()
        {
            return this.productLineItemFactory;
        }
        
        public PriceAdjustment.Factory getPriceAdjustmentFactory()
        {
            return this.priceAdjustmentFactory;
        }
        
        public Quantity.Factory getQuantityFactory()
        {
            return this.quantityFactory;
        }

        @Override
        @SuppressWarnings("unchecked")
        public T ctor(ServiceLineItem iobj) 
        {
            // Only an item named exactly "PRODUCT_SHIPPING" gets the ProductShippingLineItem
            // wrapper; every other name, including an absent one, gets a plain ShippingLineItem.
            // The cast to T is unchecked, so a mismatched T fails only where the result is used.
            if ("PRODUCT_SHIPPING".equals(LegacyUtils.safeGet(iobj.getName())))
            {
                return (T) new ProductShippingLineItem(this, iobj);
            }
            else 
            {
                return (T) new ShippingLineItem(this, iobj);
            }
        }
    }

    private ShippingLineItem(AbstractFactory<?,?> factory, ServiceLineItem iobj)
    {
        super(factory, iobj);
    }
    
    private static PromotionLineItemMgr promotionLineItemMgr = null;
    
    /**
     * Looked up on first use and then cached for all instances. The null check is not
     * synchronized, so concurrent first calls may each do the lookup, and the last assignment is
     * kept.
     */
    private static PromotionLineItemMgr promotionLineItemMgr()
    {
        if (promotionLineItemMgr == null)
        {
            promotionLineItemMgr = (PromotionLineItemMgr) NamingMgr.getInstance().lookupManager("PromotionLineItemMgr");
        }
        return promotionLineItemMgr;
    }

	/**
	 * Returns the ID of the line item.
	 *
	 * @return The ID of the line item or <code>null</code>.
	 */
	public String getID()
	{
		// An absent name yields null directly rather than going through safeGet.
		return (((ServiceLineItem) impl).getName() == null)
			? (null)
			: (LegacyUtils.safeGet(((ServiceLineItem) impl).getName()));
	}

///////////////////////////////////////////////
//
// Section: ShippingPriceAdjustments
//
///////////////////////////////////////////////

	/**
	 * Returns a collection of price adjustments. The collection may be empty.
	 *
	 * @return A collection of price adjustments or empty collection.
	 */
	@SystemRelationship(detailType=PriceAdjustment.class)
	public Collection getShippingPriceAdjustments()
	{
		// Each call wraps a new iterator, so the collection shows the adjustments as they are at
		// call time.
		return (((AbstractFactory<?,?>)this.__factory()).getCollectionFactory().wrapIterator(((ServiceLineItem)this.impl).createDependentPriceAdjustmentsIterator()));
	}

    /**
     * Creates and returns a new ad-hoc price adjustment for this line item. The given
     * promotion ID is a custom String value. If this line item already has a price
     * adjustment for the given promotion ID, or the ID is used by a promotion, an
     * exception is thrown.
     * 
     * @param promotionID
     *            A custom promotion ID to be assigned to the ad-hoc price adjustment.
     *            
     * @return The created ad-hoc price adjustment. 
     */
	public PriceAdjustment createShippingPriceAdjustment(String promotionID) 
	{
		// Validation runs before anything is created, so a rejected ID leaves the line item
		// unchanged.
		verifyAdhocPromotionID(promotionID);
		
		com.dralelor.component.transaction.promotion.dao.PriceAdjustment pa = promotionLineItemMgr().createAdhocShippingPriceAdjustment((ServiceLineItem)impl, promotionID);
		return this.__factory().getPriceAdjustmentFactory().castWrap(pa);
	}

    /**
     * Creates and returns a new ad-hoc price adjustment for this line item based on the provided
     * discount. Only amount, fixed price shipping and percentage discounts are accepted.
     * The promotion ID is checked as in {@link #createShippingPriceAdjustment(String)}.
     * 
     * @param promotionID
     *            A promotion ID.
     * 
     * @param discount
     *            A discount.
     * 
     * @return The created ad-hoc price adjustment. 
     */
	public PriceAdjustment createShippingPriceAdjustment(String promotionID, Discount discount) 
	{
	    verifyAdhocPromotionID(promotionID);        
	    
		// Checked after the ID, so a duplicate ID is reported even when the discount is also null.
		NullArgumentException.assertArgs("ShippingLineItem.createShippingPriceAdjustment()", discount);
		
		DiscountType discountType = ((IPlanAction) discount.__impl()).getDiscountType();
        // Only these three discount types can be applied to a shipping item. Any other type throws
        // CreateException before anything is created.
        switch(discountType)
        {
            case AMOUNT:
            case FIXED_PRICE_SHIPPING:
            case PERCENTAGE:
        		com.dralelor.component.transaction.promotion.dao.PriceAdjustment pa = promotionLineItemMgr().createAdhocShippingPriceAdjustment((ServiceLineItem)impl, promotionID, (IPlanAction) discount.__impl());
        		return this.__factory().getPriceAdjustmentFactory().castWrap(pa);
            default:
                throw new CreateException("'" + discountType + "' discount type is not applicable for shipping item.");
        }
	}
	
	/**
	 * Verifies that the ad-hoc promotion ID is not already used by a price adjustment of this line item and also that it is not used for an existing Dralelor Promotion.
	 * @param promotionID the ad-hoc promotion ID to check
	 * @throws CreateException  if promotion ID already exists for this line item or is in use by a dralelor promotion
	 */
	private void verifyAdhocPromotionID(String promotionID) 
	{
		// A null ID is rejected here, so the null branch of the lookup below is never reached from
		// this path. The message names createShippingPriceAdjustment because both overloads share
		// this check.
		NullArgumentException.assertArgs("ShippingLineItem.createShippingPriceAdjustment()", promotionID);
		
		// The ID is checked against this item's own adjustments first, then against site
		// promotions. A clash with both reports the line-item duplicate.
		if (null != getShippingPriceAdjustmentByPromotionID(promotionID))
		{
		    throw new CreateException("ShippingPriceAdjustment could not be created since there already exists a line item with this promotion ID. (ShippingLineItem.createShippingPriceAdjustment()) ");
		}
		else if (null != PromotionMgr.getPromotion(promotionID))
		{
		    throw new CreateException("ShippingPriceAdjustment could not be created since promotion ID is already used for a Dralelor promotion. (ShippingLineItem.createShippingPriceAdjustment()) ");
		}
	}

	/**
	 * Removes the given price adjustment from this line item. If the given
	 * price adjustment is <code>null</code> or already removed no action is taken.
	 *
	 * @param priceAdjustment
	 *            A price adjustment to be removed from this line item.
	 */
	public void removeShippingPriceAdjustment(PriceAdjustment priceAdjustment)
	{
            // A null or already removed adjustment is ignored, so removing the same adjustment
            // twice does nothing the second time.
            if(priceAdjustment!=null && !LoggingHelper.isRemoved((PersistentObject) priceAdjustment.__impl(),this) )
            {
		promotionLineItemMgr().removePriceAdjustment((com.dralelor.component.transaction.promotion.dao.PriceAdjustment)priceAdjustment.__impl());
            }
	}
	

	/**
	 * Linear scan that returns the first adjustment whose promotion ID equals the argument
	 * exactly, using case-sensitive String.equals.
	 */
	private PriceAdjustment getShippingPriceAdjustmentByPromotionID(
			String promotionID) 
	{
		if ( promotionID == null ) 
		{
			return null;
		}

		Iterator<?> existingPromotions = this.getShippingPriceAdjustments().iterator();
		PriceAdjustment pa = null;
		while(existingPromotions.hasNext()) 
		{
			pa = (PriceAdjustment)existingPromotions.next();
			if ( pa.getPromotionID().equals(promotionID) )
			{
				return pa;
			}
		}
		return null;
	}


///////////////////////////////////////////////
//
// Section: Price (adjusted)
//
///////////////////////////////////////////////

	/**
	 * Returns the adjusted price based on the gross price, including the taxes for this line item.
	 *
	 * @return The adjusted price based on the gross price, including the taxes
	 * for this line item.
	 */
	public Money getAdjustedGrossPrice()
	{
		return (Money) this.__factory().getMoneyFactory().wrap(((ServiceLineItem)this.impl).getGrossPriceAfterDiscounts());
	}

	/**
	 * Returns the adjusted price based on the net price, not including taxes
	 * for this line item.
	 *
	 * @return The adjusted price based on the net price, not including taxes
	 * for this line item.
	 */
	public Money getAdjustedNetPrice()
	{
		return (Money) this.__factory().getMoneyFactory().wrap(((ServiceLineItem)this.impl).getNetPriceAfterDiscounts());
	}



	/**
	 * Returns the adjusted price based on whether the price is based on the net
	 * or gross price. For a line item based on net price getAdjustedNetPrice()
	 * is returned, otherwise getAdjustedGrossPrice().
	 *
	 * @return The adjusted price based on whether the price has to be based on
	 * net price or not.
	 */
	public Money getAdjustedPrice()
	{
		// The item's own net/gross flag decides which adjusted price is returned.
		return(((ServiceLineItem)impl).isBasedOnNetPrice() ? getAdjustedNetPrice() : getAdjustedGrossPrice());
	}

	/**
	 * Returns the adjusted tax for the line item.
	 *
	 * @return The adjusted tax for the line item. 
	 */
	public Money getAdjustedTax()
	{
		return (Money) this.__factory().getMoneyFactory().wrap(((ServiceLineItem)this.impl).getTaxAfterDiscounts());
	}
	
	// With the new tax basis calculation the adjusted price is the tax basis.
	@Override
    protected Money calculateTaxBasis()
    {
        // When the new tax basis calculation is enabled, the tax basis is the discounted price
        // chosen by getAdjustedPrice. Otherwise the superclass computation applies.
        if(!isNewTaxBasisCalculationEnabled() )
        {
            return super.calculateTaxBasis();
        }
        else 
        {
            return this.getAdjustedPrice();
        }
        
    }

	public OrderItem getOrderItem() 
	{
		return this.__getOrderItem();
	}
}
