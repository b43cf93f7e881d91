package dw.order;

import com.dralelor.api.util.LoggingHelper;
import com.dralelor.beehive.bts.capi.orderprocess.LineItemGroup;
import com.dralelor.beehive.bts.capi.orderprocess.OrderProcessMgr;
import com.dralelor.beehive.bts.capi.orderprocess.ServiceLineItem;
import com.dralelor.beehive.bts.capi.orderprocess.StaticAddress;
import com.dralelor.beehive.bts.capi.orderprocess.fulfillment.OrderConstants;
import com.dralelor.beehive.bts.internal.orderprocess.basket.BasketLineItemGroupPO;
import com.dralelor.beehive.bts.internal.orderprocess.fulfillment.OrderLineItemGroupPO;
import com.dralelor.beehive.core.capi.common.CreateException;
import com.dralelor.beehive.core.capi.common.NullArgumentException;
import com.dralelor.beehive.core.capi.domain.LegacyUtils;
import com.dralelor.beehive.core.capi.domain.PersistentObject;
import com.dralelor.beehive.core.capi.naming.NamingMgr;
import com.dralelor.beehive.foundation.util.FilterCondition;
import com.dralelor.beehive.foundation.util.FilterIterator;
import com.dralelor.component.transaction.promotion.orderprocess.PromotionLineItemMgr;
import com.dralelor.core.script.annotations.Localized;
import com.dralelor.core.script.annotations.SystemAttribute;
import com.dralelor.core.script.annotations.SystemAttributeValue;
import com.dralelor.core.script.annotations.SystemObject;
import com.dralelor.core.script.annotations.SystemRelationship;
import com.dralelor.kernel.config.FeatureToggles;
import com.dralelor.shared.__SharedShipment;

import dw.campaign.PromotionMgr;
import dw.object.ExtensibleObject;
import dw.util.Collection;
import dw.util.Iterator;
import dw.value.EnumValue;
import dw.value.Money;

import java.util.ArrayList;

import org.springframework.beans.factory.annotation.Autowired;

/**
 * 
 * Object type representing shipments.
 * 
 */
@SystemObject(ormClass = BasketLineItemGroupPO.class, ormClass2 = OrderLineItemGroupPO.class, searchDef = "lineItemGroup", displayName = @Localized(text = "Shipment"), description = @Localized(text = "Object type representing shipments."))
public class Shipment extends
		ExtensibleObject<LineItemGroup, Shipment.Factory> implements
		__SharedShipment {

	/**
	 * Shipment wrappers reach every collaborator through __factory(). These injected fields must
	 * therefore be set before any Shipment method that uses them runs.
	 */
	public static class Factory extends
			ExtensibleObject.AbstractFactory<Shipment, LineItemGroup> {
		@Autowired
		private Collection.Factory collectionFactory;

		@Autowired
		private Money.Factory moneyFactory;

		@Autowired
		private ShippingMethod.Factory shippingMethodFactory;

		@Autowired
		private PriceAdjustment.Factory priceAdjustmentFactory;

		@Autowired
		private ShippingLineItem.Factory shippingLineItemFactory;

		@Autowired
		private OrderAddress.Factory orderAddressFactory;

		@Autowired
		private FeatureToggles featureToggles;

		public Collection.Factory getCollectionFactory() {
			return collectionFactory;
		}

		public Money.Factory getMoneyFactory() {
			return moneyFactory;
		}

		public ShippingMethod.Factory getShippingMethodFactory() {
			return shippingMethodFactory;
		}

		public PriceAdjustment.Factory getPriceAdjustmentFactory() {
			return priceAdjustmentFactory;
		}

		public ShippingLineItem.Factory getShippingLineItemFactory() {
			return shippingLineItemFactory;
		}

		public OrderAddress.Factory getOrderAddressFactory() {
			return orderAddressFactory;
		}

		public FeatureToggles getFeatureToggles() {
			return featureToggles;
		}

		/**
		 * The Shipment constructor is private, so wrappers are built through this method.
		 */
		@Override
		public Shipment ctor(LineItemGroup iobj) {
			return new Shipment(this, iobj);
		}

	}

	/**
	 * Static cache filled by the first call to orderMgr(). One lookup then serves every Shipment,
	 * and nothing resets it.
	 */
	private static OrderProcessMgr orderMgr = null;

	private static OrderProcessMgr orderMgr() {
		if (orderMgr == null) {
			orderMgr = (OrderProcessMgr) NamingMgr.getInstance()
					.lookupManager("OrderProcessMgr");
		}
		return orderMgr;
	}

	/**
	 * Static cache filled by the first call to promotionLineItemMgr(), shared by all instances and
	 * never reset.
	 */
	private static PromotionLineItemMgr promotionLineItemMgr = null;

	private static PromotionLineItemMgr promotionLineItemMgr() {
		if (promotionLineItemMgr == null) {
			promotionLineItemMgr = (PromotionLineItemMgr) NamingMgr
					.getInstance()
					.lookupManager(
							"PromotionLineItemMgr");
		}
		return promotionLineItemMgr;
	}

	private Shipment(Shipment.Factory factory, LineItemGroup iobj) {
		super(factory, iobj);
	}

	/**
	 * The shipment (number SHIPMENT_NOTSHIPPED) is pending.
	 * 
	 * @deprecated
	 */
	@Deprecated
	public static final int SHIPMENT_NOTSHIPPED = OrderConstants.ShipmentStatus.NOT_SHIPPED
			.getStatus();

	/**
	 * The shipment (number SHIPMENT_NOTSHIPPED) is pending.
	 */
	public static final int SHIPPING_STATUS_NOTSHIPPED = OrderConstants.ShipmentStatus.NOT_SHIPPED
			.getStatus();

	/**
	 * 
	 * The shipment (number SHIPMENT_SHIPPED) has been shipped.
	 * 
	 * @deprecated
	 */
	@Deprecated
	public static final int SHIPMENT_SHIPPED = OrderConstants.ShipmentStatus.SHIPPED
			.getStatus();

	/**
	 * 
	 * The shipment (number SHIPMENT_SHIPPED) has been shipped.
	 * 
	 */
	public static final int SHIPPING_STATUS_SHIPPED = OrderConstants.ShipmentStatus.SHIPPED
			.getStatus();

	/**
	 * Returns the id of the shipment.
	 * 
	 * @return the id of the shipment.
	 */
	public String getID() {

		return LegacyUtils.safeGet(impl.getId());

	}

	/**
	 * Returns the shipment number.
	 * 
	 * @return the shipment number.
	 */
	@SystemAttribute(displayName = @Localized(text = "Shipment No"),  capiName = "documentNo",position = 1010)
	public String getShipmentNo() {

		return impl.getDocumentNo();

	}

	/**
	 * Returns the total net price of this shipment.
	 * 
	 * @return the total net price of this shipment
	 */
	public Money getTotalNetPrice() {
		return __factory().getMoneyFactory().wrap(impl.getNetPrice());
	}

	/**
	 * Returns the total tax of this shipment.
	 * 
	 * @return the total tax of this shipment
	 */
	public Money getTotalTax() {
		return __factory().getMoneyFactory().wrap(impl.getTax());
	}

	/**
	 * Returns the total gross price of this shipment.
	 * 
	 * @return the total gross price of this shipment
	 */
	public Money getTotalGrossPrice() {
		return __factory().getMoneyFactory().wrap(impl.getGrossPrice());
	}

	/**
	 * Returns the shipment tracking number.
	 * 
	 * @return the shipment tracking number.
	 */
	public String getTrackingNumber() {
		return impl.getTrackingNumber();
	}

	/**
	 * Sets the shipment tracking number.
	 * 
	 * @param value
	 *            the shipment tracking number.
	 */
	public void setTrackingNumber(String value) {
		impl.setTrackingNumber(value);
	}

	/**
	 * Returns an SFCC Collection containing the Shipment's LineItem objects
	 * 
	 * @return Collection<LineItem>
	 */
	public Collection getAllLineItems() {
		// A fresh iterator is made on each call, so repeated calls share no iteration state.
		return __factory().getCollectionFactory().wrapIterator(
				impl.createLineItemsIterator());
	}

	/**
	 * Convenience method that provides a List containing all the ProductLineItem
	 * objects contained in this Shipment.
	 * 
	 * @return a List containing all the ProductLineItem objects contained in
	 *         this Shipment.
	 */
	public Collection getProductLineItems() {
		// Yields only independent product line items, ordered by position rather than by
		// insertion.
		return __factory().getCollectionFactory().wrapIterator(
				impl.createIndependentProductLineItemsOrderedByPositionIterator());
	}

	/**
	 * Returns an empty collection.
	 * 
	 * @return an empty collection.
	 * @deprecated
	 */
	@Deprecated
	public Collection getMerchandizeTotalPriceAdjustments() {
		// Always empty. It wraps a fresh empty list and ignores any adjustments the shipment has.
		return __factory().getCollectionFactory().wrapIterator(
				new ArrayList<String>().iterator());
	}

	/**
	 * Convenience method that provides a List containing all the
	 * GiftCertificateLineItem objects contained in this Shipment.
	 * 
	 * @return a List containing all the GiftCertificateLineItem objects
	 *         contained in this Shipment.
	 */
	public Collection getGiftCertificateLineItems() {
		return __factory().getCollectionFactory().wrapIterator(
				impl.createGiftCertificateLineItemsIterator());
	}

	/**
	 * Creates an ad-hoc shipping price adjustment (instance of class
	 * {@link PriceAdjustment}) for this shipment and returns it. <br>
	 * <br>
	 * If a shipping price adjustment with the given <code>promotionID</code>
	 * already exists in this shipment or the <code>promotionID</code> is
	 * already used by a promotion, a {@link CreateException} is thrown. If the
	 * <code>promotionID</code> is null, a {@link NullArgumentException} is
	 * thrown.
	 * 
	 * @param promotionID
	 *            the id of the price adjustment. The argument must not be
	 *            <code>null</code>.
	 * 
	 * @return A new price adjustment.
	 * @deprecated
	 */
	@Deprecated
	public PriceAdjustment createShippingPriceAdjustment(String promotionID) {

		// A null promotionID fails here. getShippingPriceAdjustmentByPromotionID instead returns
		// null for it.
		NullArgumentException.assertArgs(
				"Shipment.createShippingPriceAdjustment()", promotionID);

		// First rejects a promotion ID already used by one of this shipment's shipping
		// adjustments. The check below then rejects IDs of defined promotions, so an adjustment
		// created here cannot reuse a promotion's ID.
		if (getShippingPriceAdjustmentByPromotionID(promotionID) != null) {

			throw new CreateException(
					"ShippingPriceAdjustment could not be created since there already exists a line item with this promotion ID. (Shipment.createShippingPriceAdjustment()) ");

		}

		if (PromotionMgr.getPromotion(promotionID) != null) {

			throw new CreateException(
					"ShippingPriceAdjustment could not be created since promotion ID is already used for a Dralelor promotion. (Shipment.createShippingPriceAdjustment()) ");

		}

		// The promotion line item manager creates the adjustment against the underlying group, and
		// the result is cast-wrapped as a PriceAdjustment.
		return __factory().getPriceAdjustmentFactory()
				.castWrap(
						promotionLineItemMgr().createAdhocShipmentPriceAdjustment(
								impl, promotionID));

	}

	/**
	 * Returns the shipping price adjustment related to the specified promotion
	 * ID. If a {@link PriceAdjustment} exists with this promotion ID, the price
	 * adjustment is returned. If no such {@link PriceAdjustment} exists, the
	 * method returns <code>null</code>. If a <code>null</code> argument is
	 * passed, <code>null</code> will be returned.
	 * 
	 * @param promotionID
	 *            the promotion ID of the price adjustment.
	 * 
	 * @return the shipping {@link PriceAdjustment} assigned to the specified
	 *         promotion.
	 * @deprecated
	 */
	@Deprecated
	public PriceAdjustment getShippingPriceAdjustmentByPromotionID(
			String promotionID) {
		// A null ID gives null instead of an exception.
		if (promotionID == null) {
			return null;
		}

		// Linear scan over all shipping adjustments. The first one with an equal promotion ID is
		// returned. The comparison uses String.equals, so case must match.
		Iterator iterator = getShippingPriceAdjustments().iterator();
		while (iterator.hasNext()) {
			PriceAdjustment item = (PriceAdjustment) iterator.next();
			if (item.getPromotionID().equals(promotionID)) {
				return item;
			}
		}
		return null;
	}

	/**
	 * Returns a collection of all shipping-price-adjustments (objects of class
	 * {@link PriceAdjustment}).
	 * 
	 * @return This method returns all shipping price adjustments as
	 *         {@link PriceAdjustment} objects.
	 */
	@SystemRelationship(detailType = PriceAdjustment.class)
	public Collection getShippingPriceAdjustments() {
		return __factory().getCollectionFactory().wrapIterator(
				impl.createShippingPriceAdjustmentsIterator());
	}

	/**
	 * Removes an existing shipping price adjustment. Nothing happens if the
	 * price adjustment is null or has already been removed.
	 * 
	 * @param priceAdjustment
	 *            the priceAdjustment to be removed.
	 * 
	 * @deprecated
	 * 
	 */
	@Deprecated
	public void removeShippingPriceAdjustment(PriceAdjustment priceAdjustment) {
		if (priceAdjustment == null) {
			return;
		}

		// An adjustment already marked removed is skipped, so a second call with the same object
		// does nothing.
		if (!LoggingHelper.isRemoved((PersistentObject) priceAdjustment.__impl(), this)) {
			promotionLineItemMgr().removePriceAdjustment(
					(com.dralelor.component.transaction.promotion.dao.PriceAdjustment) priceAdjustment.__impl());
		}
	}

	/**
	 * Returns all shipping line items of the shipment excluding a shipping line
	 * item with the ID PRODUCT_SHIPPING.
	 * 
	 * @return the shipping line items of this shipment.
	 */
	@SystemRelationship(detailType = ShippingLineItem.class)
	public Collection getShippingLineItems() {
		// Keeps only ServiceLineItem objects whose name is not PRODUCT_SHIPPING. Any other object
		// from the iterator is dropped.
		FilterCondition filter = new FilterCondition() {
			private static final long serialVersionUID = -2720439295616605865L;

			@Override
			public boolean isValid(Object obj) {
				if (!(obj instanceof ServiceLineItem)) {
					return false;
				}
				// The literal is on the left, so an item with a null name counts as not
				// PRODUCT_SHIPPING and stays in the result.
				return !"PRODUCT_SHIPPING"
						.equals(((ServiceLineItem) obj).getName());
			}
		};
		// Filtering happens while the collection is iterated, not up front.
		FilterIterator iterator = new FilterIterator(
				impl.createServiceLineItemsIterator(), filter);
		return __factory().getCollectionFactory().wrapIterator(iterator);
	}

	/**
	 * Creates and adds a shipping line item with the given id. A shipping line
	 * item cannot be created with ID PRODUCT_SHIPPING or with the ID of an
	 * existing shipping line item; in these cases a CreateException is thrown.
	 * 
	 * @param id
	 *            the ID of the shipping line item.
	 * @return the created shipping line item.
	 * @throws NullArgumentException
	 *             if the argument is null.
	 */
	public ShippingLineItem createShippingLineItem(String id) {
		// A null ID is rejected before the reserved-name and duplicate checks run.
		NullArgumentException
				.assertArgs("Shipment.createShippingLineItem()", id);

		// PRODUCT_SHIPPING is reserved. getShippingLineItems and getShippingLineItem both hide an
		// item with that name, so creating one here would give an item those methods never return.
		if ("PRODUCT_SHIPPING".equals(id)) {
			throw new CreateException(
					"ShippingLineItem could not be created since ID is reserved (PRODUCT_SHIPPING)");
		}

		// Uniqueness is checked by name among the group's service line items. getShippingLineItem
		// looks items up by the same key.
		if (impl.findInServiceLineItemsByName(id) != null) {
			throw new CreateException(
					"ShippingLineItem could not be created since there already exists a line item with this ID. (Shipment.createShippingLineItem()) ");
		}

		// The item is created on the line item container and only then tied to this shipment
		// through setLineItemGroup.
		ServiceLineItem serviceLineItem = orderMgr().createServiceLineItem(
				impl.getLineItemCtnr(), id);
		serviceLineItem.setLineItemGroup(impl);
		return (ShippingLineItem) (LineItem) __factory()
				.getShippingLineItemFactory().wrap(serviceLineItem);
	}

	/**
	 * Removes the specified shipping line item. The shipping line item with the
	 * id PRODUCT_SHIPPING cannot be removed. If the specified shipping line
	 * item is null or was already removed, nothing happens.
	 * 
	 * @param shippingLineItem
	 *            the shipping line item to remove.
	 */
	public void removeShippingLineItem(ShippingLineItem shippingLineItem) {
		// A null argument, an already removed item and the reserved item all return silently, so
		// none of the three cases raises an error.
		if (shippingLineItem == null) {
			return;
		}

		if (LoggingHelper.isRemoved((PersistentObject) shippingLineItem.__impl(), this)) {
			return;
		}

		// The reserved PRODUCT_SHIPPING item is never removed here. The call returns without
		// throwing.
		if ("PRODUCT_SHIPPING"
				.equals(shippingLineItem.getID())) {
			return;
		}

		orderMgr().removeServiceLineItem((ServiceLineItem) shippingLineItem.__impl());
	}

	/**
	 * Returns the shipping line item with ID STANDARD_SHIPPING, or null if the
	 * shipment contains no such line item.
	 * 
	 * @return the standard shipping line item or null.
	 */
	public ShippingLineItem getStandardShippingLineItem() {
		// Uses the same lookup as getShippingLineItem, so the result is null when no item is named
		// STANDARD_SHIPPING.
		return getShippingLineItem(
				"STANDARD_SHIPPING");
	}

	/**
	 * Returns the shipping line item with the specified ID. This method
	 * returns null for the ID PRODUCT_SHIPPING.
	 * 
	 * @param ID
	 *            String ID of the shipping line item.
	 * @return the ShippingLineItem object with the specified ID.
	 */
	public ShippingLineItem getShippingLineItem(String ID) {
		// The reserved ID gives null even if an item with that name exists, matching what
		// getShippingLineItems leaves out.
		if ("PRODUCT_SHIPPING".equals(ID)) {
			return null;
		}
		return (ShippingLineItem) (LineItem) __factory()
				.getShippingLineItemFactory().wrap(
						impl.findInServiceLineItemsByName(ID));
	}

	/**
	 * Returns the shipping status. One of the following, mutually exclusive
	 * values of the {@link dw.order.Shipment Shipment} class:
	 * 
	 * <ul>
	 * <li>{@link #SHIPMENT_NOTSHIPPED SHIPMENT_NOTSHIPPED}</li>
	 * <li>{@link #SHIPMENT_SHIPPED SHIPMENT_SHIPPED}</li>
	 * </ul>
	 * 
	 * <br/>
	 * <br/>
	 * 
	 * @return the shipping status of this shipment.
	 */
	@SystemAttribute(displayName = @Localized(text = "Shipping Status"), type = "enum-of-int", position = 1001, mandatory = true,
			immutableValueList = true,
			values = {
					@SystemAttributeValue(value = "0", displayName = @Localized(text = "NOTSHIPPED")),
					@SystemAttributeValue(value = "2", displayName = @Localized(text = "SHIPPED"))
				})
	public EnumValue getShippingStatus() {
		// The label comes from the shippingStatus attribute definition, not from the constant
		// names. The annotation above lists the values 0 and 2 literally, so it does not follow
		// any change to the ShipmentStatus values.
		int value = impl.getShippingStatus();
		String displayStatus = impl.getObjectTypeDefinition()
				.getInternalAttributeDefinition("shippingStatus")
				.getDisplayValue(new Integer(value));
		return EnumValue.Factory.instance.ctor(new Integer(value), displayStatus);
	}

	/**
	 * Sets the shipping status. The specified status must be one of the
	 * following, mutually exclusive values of class
	 * {@link dw.order.Shipment Shipment}.
	 * 
	 * <ul>
	 * <li>{@link #SHIPMENT_NOTSHIPPED SHIPMENT_NOTSHIPPED}</li>
	 * <li>{@link #SHIPMENT_SHIPPED SHIPMENT_SHIPPED}</li>
	 * </ul>
	 * 
	 * If the status value is invalid, an <code>IllegalArgumentException</code>
	 * is thrown.<br/>
	 * <br/>
	 * 
	 * @param status
	 *            the shipping status to set.
	 */
	public void setShippingStatus(int status) {

		// Only the two SHIPPING_STATUS_ values pass. The deprecated SHIPMENT_ constants are read
		// from the same status enum values, so they pass as well.
		if (status != SHIPPING_STATUS_NOTSHIPPED
				&& status != SHIPPING_STATUS_SHIPPED) {

			throw new IllegalArgumentException(
					"Shipment.setShippingStatus: specified shipping status invalid.");
		}

		impl.setShippingStatus(status);
	}

	/**
	 * Returns the merchandise total net price of this shipment.
	 * 
	 * @return the merchandise total net price.
	 */
	public Money getMerchandizeTotalNetPrice() {
		return __factory().getMoneyFactory().wrap(
				impl.getSubtotalNetPrice());
	}

	/**
	 * Returns the merchandise total net price of this shipment after
	 * discounts.
	 * 
	 * @return the adjusted merchandise total net price.
	 */
	public Money getAdjustedMerchandizeTotalNetPrice() {
		return __factory().getMoneyFactory().wrap(
				impl.getSubtotalAfterDiscountsNetPrice());
	}

	/**
	 * Returns the merchandise total tax of this shipment.
	 * 
	 * @return the merchandise total tax.
	 */
	public Money getMerchandizeTotalTax() {
		return __factory().getMoneyFactory().wrap(
				impl.getSubtotalTax());
	}

	/**
	 * Returns the merchandise total tax of this shipment after discounts.
	 * 
	 * @return the adjusted merchandise total tax.
	 */
	public Money getAdjustedMerchandizeTotalTax() {
		return __factory().getMoneyFactory().wrap(
				impl.getSubtotalAfterDiscountsTax());
	}

	/**
	 * Returns the merchandise total gross price of this shipment.
	 * 
	 * @return the merchandise total gross price.
	 */
	public Money getMerchandizeTotalGrossPrice() {
		return __factory().getMoneyFactory().wrap(
				impl.getSubtotalGrossPrice());
	}

	/**
	 * Returns the merchandise total gross price of this shipment after
	 * discounts.
	 * 
	 * @return the adjusted merchandise total gross price.
	 */
	public Money getAdjustedMerchandizeTotalGrossPrice() {
		return __factory().getMoneyFactory().wrap(
				impl.getSubtotalAfterDiscountsGrossPrice());
	}

	/**
	 * Creates a shipping address. If this shipment already contains a shipping
	 * address, the existing address is replaced. <br>
	 * 
	 * @return the shipping address.
	 */
	public OrderAddress createShippingAddress() {
		// A new static address is created in the line item container on every call, then set as
		// this shipment's ship-to address. Any earlier address is replaced, not updated.
		StaticAddress staticAddress = orderMgr()
				.createStaticAddress(impl.getLineItemCtnr());
		impl.setShipToAddress(staticAddress);
		// Cleanup runs only when the feature toggle is on, and only after the new address has been
		// set as ship-to. It therefore sees the container with the replacement already assigned.
		// With the toggle off, the previous address stays in the container.
		if (__factory().getFeatureToggles()
				.isBasketStaticAddressCleanupEnabled()) {
			orderMgr().cleanUpStaticAddresses(impl.getLineItemCtnr());
		}
		return __factory().getOrderAddressFactory().wrap(staticAddress);
	}

	/**
	 * Returns the shipping address for this Shipment.
	 * 
	 * @return the shipping address for this Shipment.
	 */
	@Override
	@com.dralelor.core.script.annotations.SystemRelationship
	public OrderAddress getShippingAddress() {
		return __factory().getOrderAddressFactory().wrap(
				impl.getShipToAddress());
	}

	/**
	 * Returns the shipping method of this Shipment, if the shipping method has
	 * been set.
	 * 
	 * @return the shipping method of this Shipment, if the shipping method has
	 *         been set.
	 */
	public ShippingMethod getShippingMethod() {
		// Tests the ID, not the method object, so an unset ID gives null without resolving a
		// method.
		if (impl.getShippingMethodID() == null) {
			return null;
		} else {
			return __factory().getShippingMethodFactory().wrap(
					impl.getShippingMethod());
		}
	}

	/**
	 * Returns the shipping method ID for this Shipment.
	 * 
	 * @return the shipping method ID for this Shipment.
	 */
	public String getShippingMethodID() {
		return impl.getShippingMethodID();
	}

	/**
	 * Sets the shipping method of this Shipment. Passing an
	 * <code>null</code> value clears the shipping method.
	 * 
	 * @param method
	 *            the shipping method for this Shipment.
	 */
	public void setShippingMethod(ShippingMethod method) {
		// Null clears the method. Otherwise the platform method behind the wrapper is passed on.
		if (method == null) {
			impl.setShippingMethod(null);
		} else {
			impl.setShippingMethod(
					(com.dralelor.beehive.bsc.capi.shipping.ShippingMethod) method.__impl());
		}
	}

	/**
	 * Returns the total net shipping cost of this Shipment.
	 * 
	 * @return the total net shipping cost of this Shipment.
	 */
	public Money getShippingTotalNetPrice() {
		return __factory().getMoneyFactory().wrap(
				impl.getShippingNetPrice());
	}

	/**
	 * Returns the shipping total net price of this Shipment after any price
	 * adjustments to shipping.
	 * 
	 * @return the adjusted shipping total net price of this Shipment.
	 */
	public Money getAdjustedShippingTotalNetPrice() {
		return __factory().getMoneyFactory().wrap(
				impl.getShippingAfterDiscountsNetPrice());
	}

	/**
	 * Returns the shipping tax for this Shipment.
	 * 
	 * 
	 * @return the shipping tax for this Shipment.
	 */
	public Money getShippingTotalTax() {
		return __factory().getMoneyFactory().wrap(
				impl.getShippingTax());
	}

	/**
	 * Returns the shipping total tax of this Shipment after any price
	 * adjustments to shipping.
	 * 
	 * @return the adjusted shipping total tax of this Shipment.
	 */
	public Money getAdjustedShippingTotalTax() {
		return __factory().getMoneyFactory().wrap(
				impl.getShippingAfterDiscountsTax());
	}

	/**
	 * Returns the total gross shipping cost of this Shipment.
	 * 
	 * @return the total gross shipping cost of this Shipment.
	 */
	public Money getShippingTotalGrossPrice() {
		return __factory().getMoneyFactory().wrap(
				impl.getShippingGrossPrice());
	}

	/**
	 * Returns the shipping total gross price of this Shipment after any price
	 * adjustments to shipping.
	 * 
	 * @return the adjusted shipping total gross price of this Shipment.
	 */
	public Money getAdjustedShippingTotalGrossPrice() {
		return __factory().getMoneyFactory().wrap(
				impl.getShippingAfterDiscountsGrossPrice());
	}

	/**
	 * Returns true if this Shipment is the standard shipment of its line item
	 * container.
	 * 
	 * @return true if this Shipment is the "default" Shipment, false otherwise.
	 */
	public Boolean isDefault() {
		// Compares the container's standard group id with this group's id. A null on either side
		// gives false.
		String bLGroupID = LegacyUtils
				.safeGet(impl.getLineItemCtnr().getStandardLineItemGroup()
						.getId());
		String defaultLayerCostID = LegacyUtils.safeGet(impl.getId());
		// Always returns a boxed Boolean, never null.
		return new Boolean(bLGroupID != null && defaultLayerCostID != null
				&& bLGroupID.equals(defaultLayerCostID));
	}

	/**
	 * Returns the adjusted merchandise total price of this shipment: the net
	 * price under the net taxation policy, otherwise the gross price.
	 * 
	 * @return the adjusted merchandise total price of this shipment.
	 */
	public Money getAdjustedMerchandizeTotalPrice() {
		// A taxation policy of 1 selects the net amount, and every other value selects gross. The
		// same switch appears in the other policy-based price getters below.
		if (TaxMgr.getTaxationPolicy() == 1) {
			return getAdjustedMerchandizeTotalNetPrice();
		} else {
			return getAdjustedMerchandizeTotalGrossPrice();
		}
	}

	/**
	 * Return the adjusted merchandise total price of this shipment. If
	 * <code>applyOrderLevelAdjustments</code> is <code>true</code>, the
	 * adjusted merchandise total price minus order discounts is returned.
	 * Otherwise the adjusted merchandise price is returned from method
	 * {@link #getAdjustedMerchandizeTotalPrice()
	 * getAdjustedMerchandizeTotalPrice()}.
	 * 
	 * @param applyOrderLevelAdjustments
	 *            if <code>true</code> return the merchandise total price minus
	 *            order discounts.
	 * @return the adjusted merchandise total price of this shipment.
	 */
	public Money getAdjustedMerchandizeTotalPrice(
			boolean applyOrderLevelAdjustments) {
		// With false, this returns the policy-based adjusted price. With true, it passes false to
		// getMerchandizeTotalAfterOrderDiscounts, while getProratedMerchandizeTotalPrice passes
		// true. Neither of these two results goes through the taxation policy switch.
		if (!applyOrderLevelAdjustments) {
			return getAdjustedMerchandizeTotalPrice();
		} else {
			return __factory().getMoneyFactory().wrap(
					impl.getMerchandizeTotalAfterOrderDiscounts(false)); 
		}
	}

	/**
	 * Return the prorated merchandise total price of this shipment after order
	 * discounts.
	 * 
	 * @return the adjusted prorated merchandise total price of this shipment.
	 */
	public Money getProratedMerchandizeTotalPrice() {
		return __factory().getMoneyFactory().wrap(
				impl.getMerchandizeTotalAfterOrderDiscounts(true));
	}

	/**
	 * Return the adjusted shipping total price: the net price under the net
	 * taxation policy, otherwise the gross price.
	 * 
	 * @return the <i>adjusted</i> shipment total price of this shipment.
	 */
	public Money getAdjustedShippingTotalPrice() {
		if (TaxMgr.getTaxationPolicy() == 1) {
			return getAdjustedShippingTotalNetPrice();
		} else {
			return getAdjustedShippingTotalGrossPrice();
		}
	}

	/**
	 * Return the merchandise total price: the net price under the net taxation
	 * policy, otherwise the gross price.
	 * 
	 * @return the merchandise total price.
	 */
	public Money getMerchandizeTotalPrice() {
		if (TaxMgr.getTaxationPolicy() == 1) {
			return getMerchandizeTotalNetPrice();
		} else {
			return getMerchandizeTotalGrossPrice();
		}
	}

	/**
	 * Return the shipping total price: the net price under the net taxation
	 * policy, otherwise the gross price.
	 * 
	 * @return the shipment total price.
	 */
	public Money getShippingTotalPrice() {
		if (TaxMgr.getTaxationPolicy() == 1) {
			return getShippingTotalNetPrice();
		} else {
			return getShippingTotalGrossPrice();
		}
	}

	/**
	 * Returns the is gift flag of the shipment, which indicates that this is a
	 * gift shipment or not.
	 * 
	 * @return the is gift flag of this shipment.
	 */
	@SystemAttribute(displayName = @Localized(text = "Is A Gift"), capiName = "gift")
	public boolean isGift() {
		return impl.isGift();
	}

	/**
	 * Sets the is gift flag of the shipment, which indicates that this is a gift
	 * shipment or not.
	 * 
	 * @param isGift
	 *            indicates if this is a gift shipment or not.
	 */
	public void setGift(boolean isGift) {
		impl.setGift(isGift);
	}

	/**
	 * Return the gift message text for this shipment.
	 * 
	 * @return the gift message text for this shipment.
	 */
	@SystemAttribute(displayName = @Localized(text = "Gift Message"), capiName = "giftMessage")
	public String getGiftMessage() {
		return impl.getGiftMessage();
	}

	/**
	 * Sets the gift message text for this shipment.
	 * 
	 * @param message
	 *            the gift message text.
	 */
	public void setGiftMessage(String message) {
		impl.setGiftMessage(message);
	}
}
