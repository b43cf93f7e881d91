package dw.order;

import com.dralelor.api.util.LoggingHelper;
import com.dralelor.beehive.bts.capi.orderprocess.GrandTotalSumProcessor;
import com.dralelor.beehive.bts.capi.orderprocess.OrderProcessMgr;
import com.dralelor.beehive.bts.capi.orderprocess.StaticAddress;
import com.dralelor.beehive.bts.internal.priceadjustmentlimits.PriceAdjustmentLimitMgr;
import com.dralelor.beehive.core.capi.common.CreateException;
import com.dralelor.beehive.core.capi.common.NullArgumentException;
import com.dralelor.beehive.core.capi.common.RemoveException;
import com.dralelor.beehive.core.capi.domain.LegacyUtils;
import com.dralelor.beehive.core.capi.domain.PersistentObject;
import com.dralelor.beehive.core.capi.log.Logger;
import com.dralelor.beehive.list.capi.product.ProductListItemTypeEnum;
import com.dralelor.component.ordercenter.util.OMSPreconditions;
import com.dralelor.component.transaction.coupon.Coupon;
import com.dralelor.component.transaction.coupon.CouponCodeStatus;
import com.dralelor.component.transaction.coupon.CouponMgr;
import com.dralelor.component.transaction.promotion.dao.IPriceAdjustment;
import com.dralelor.component.transaction.promotion.engine.IPlanAction;
import com.dralelor.component.transaction.promotion.orderprocess.PromotionLineItemMgr;
import com.dralelor.component.transaction.promotion.rule.DiscountType;
import com.dralelor.core.script.annotations.Localized;
import com.dralelor.core.script.annotations.SystemAttribute;
import com.dralelor.core.script.annotations.SystemAttributeValue;
import com.dralelor.core.script.annotations.SystemRelationship;
import com.dralelor.core.script.capi.adapter.Adapter;
import com.dralelor.kernel.config.FeatureToggles;
import com.google.common.base.Preconditions;

import dw.campaign.CouponStatusCodes;
import dw.campaign.Discount;
import dw.campaign.PromotionMgr;
import dw.catalog.Product;
import dw.catalog.ProductMgr;
import dw.catalog.ProductOptionModel;
import dw.customer.Customer;
import dw.customer.ProductListItem;
import dw.object.ExtensibleObject;
import dw.object.Note;
import dw.system.Status;
import dw.util.ArrayList;
import dw.util.Collection;
import dw.util.HashMap;
import dw.util.Iterator;
import dw.util.List;
import dw.value.EnumValue;
import dw.value.Money;
import dw.value.Quantity;

import java.math.BigDecimal;

import org.springframework.beans.factory.annotation.Autowired;

/**
 * Represents an order container, e.g.&nbsp;for holding line items representing
 * products, prices or other commerce objects. <br>
 * Additionally methods are added for easy retrieval of the totals with
 * respect to net/gross.
 */

public class LineItemCtnr<T extends com.dralelor.beehive.bts.capi.orderprocess.LineItemCtnr, F extends LineItemCtnr.AbstractFactory<?, ?>>
		extends ExtensibleObject<T, F> {

	/**
	 * Shared base for container factories. It holds the injected factories and managers, which the
	 * wrapper methods reach through this.__factory().
	 */
	public abstract static class AbstractFactory<T extends Adapter<S>, S>
			extends ExtensibleObject.AbstractFactory<T, S> {

		@Autowired
		private Collection.Factory collectionFactory;

		@Autowired
		private List.Factory listFactory;

		@Autowired
		private ArrayList.Factory arrayListFactory;

		@Autowired
		private HashMap.Factory hashMapFactory;

		@Autowired
		private Money.Factory moneyFactory;

		@Autowired
		private Customer.Factory customerFactory;

		@Autowired
		private ProductLineItem.Factory productLineItemFactory;

		@Autowired
		private OrderPaymentInstrument.Factory orderPaymentInstrumentFactory;

		@Autowired
		private Shipment.Factory shipmentFactory;

		@Autowired
		private PriceAdjustment.Factory priceAdjustmentFactory;

		@Autowired
		private CouponLineItem.Factory couponLineItemFactory;

		@Autowired
		private OrderAddress.Factory orderAddressFactory;

		@Autowired
		private GiftCertificateLineItem.Factory giftCertificateLineItemFactory;

		@Autowired
		private com.dralelor.beehive.giftcert.capi.GiftCertificateMgr giftCertificateMgr;

		@Autowired
		private OrderProcessMgr orderProcessMgr;

		@Autowired
		private PromotionLineItemMgr promotionLineItemMgr;

		@Autowired
		private com.dralelor.beehive.bpc.capi.payment.PaymentMgr paymentMgr;

		@Autowired
		private CouponMgr couponMgr;

		@Autowired
		private FeatureToggles featureToggles;

		@Autowired
		private Status.Factory statusFactory;

		@Autowired
		private PriceAdjustmentLimitMgr priceAdjustmentLimitMgr;

		public Collection.Factory getCollectionFactory() {
			return this.collectionFactory;
		}

		public List.Factory getListFactory() {
			return this.listFactory;
		}

		public ArrayList.Factory getArrayListFactory() {
			return this.arrayListFactory;
		}

		public HashMap.Factory getHashMapFactory() {
			return this.hashMapFactory;
		}

		public Money.Factory getMoneyFactory() {
			return this.moneyFactory;
		}

		public Customer.Factory getCustomerFactory() {
			return this.customerFactory;
		}

		public ProductLineItem.Factory getProductLineItemFactory() {
			return this.productLineItemFactory;
		}

		public OrderPaymentInstrument.Factory getOrderPaymentInstrumentFactory() {
			return this.orderPaymentInstrumentFactory;
		}

		public Shipment.Factory getShipmentFactory() {
			return this.shipmentFactory;
		}

		public PriceAdjustment.Factory getPriceAdjustmentFactory() {
			return this.priceAdjustmentFactory;
		}

		public CouponLineItem.Factory getCouponLineItemFactory() {
			return this.couponLineItemFactory;
		}

		public OrderAddress.Factory getOrderAddressFactory() {
			return this.orderAddressFactory;
		}

		public GiftCertificateLineItem.Factory getGiftCertificateLineItemFactory() {
			return this.giftCertificateLineItemFactory;
		}

		public com.dralelor.beehive.giftcert.capi.GiftCertificateMgr getGiftCertificateMgr() {
			return this.giftCertificateMgr;
		}

		public OrderProcessMgr getOrderProcessMgr() {
			return this.orderProcessMgr;
		}

		public PromotionLineItemMgr getPromotionLineItemMgr() {
			return this.promotionLineItemMgr;
		}

		public com.dralelor.beehive.bpc.capi.payment.PaymentMgr getPaymentMgr() {
			return this.paymentMgr;
		}

		public CouponMgr getCouponMgr() {
			return this.couponMgr;
		}

		public FeatureToggles getFeatureToggles() {
			return this.featureToggles;
		}

		public Status.Factory getStatusFactory() {
			return this.statusFactory;
		}

		public PriceAdjustmentLimitMgr getPriceAdjustmentLimitMgr() {
			return this.priceAdjustmentLimitMgr;
		}
	}

	/**
	 * Concrete factory for plain containers. ctor wraps an existing implementation object and
	 * creates nothing persistent.
	 */
	public static class Factory extends
			LineItemCtnr.AbstractFactory<LineItemCtnr<com.dralelor.beehive.bts.capi.orderprocess.LineItemCtnr, Factory>, com.dralelor.beehive.bts.capi.orderprocess.LineItemCtnr> {
		@Override
		public LineItemCtnr<com.dralelor.beehive.bts.capi.orderprocess.LineItemCtnr, Factory> ctor(
				com.dralelor.beehive.bts.capi.orderprocess.LineItemCtnr arg) {
			return new LineItemCtnr<>(this, arg);
		}

	};

	protected LineItemCtnr(F factory, T impl) {
		super(factory, impl);
	}

	/**
	 * One processor per wrapper instance. updateTotals always recalculates through it.
	 */
	private final GrandTotalSumProcessor grandTotalSumProcessor = new GrandTotalSumProcessor();

	/**
	 * Value of field 'businessType' value 'B2C'
	 */
	final public static int BUSINESS_TYPE_B2C = com.dralelor.beehive.bts.capi.orderprocess.fulfillment.OrderBusinessType.B2C
			.getTypeCode();

	/**
	 * Value of field 'businessType' value 'B2B'
	 */
	final public static int BUSINESS_TYPE_B2B = com.dralelor.beehive.bts.capi.orderprocess.fulfillment.OrderBusinessType.B2B
			.getTypeCode();

	/**
	 * Value of field 'channelType' value 'Storefront'
	 */
	final public static int CHANNEL_TYPE_STOREFRONT = com.dralelor.beehive.bts.capi.orderprocess.fulfillment.OrderChannelType.STOREFRONT
			.getTypeCode();

	/**
	 * Value of field 'channelType' value 'Call Center'
	 */
	final public static int CHANNEL_TYPE_CALLCENTER = com.dralelor.beehive.bts.capi.orderprocess.fulfillment.OrderChannelType.CALLCENTER
			.getTypeCode();

	/**
	 * Value of field 'channelType' value 'Marketplace'
	 */
	final public static int CHANNEL_TYPE_MARKETPLACE = com.dralelor.beehive.bts.capi.orderprocess.fulfillment.OrderChannelType.MARKETPLACE
			.getTypeCode();

	/**
	 * Value of field 'channelType' value 'DSS'
	 */
	final public static int CHANNEL_TYPE_DSS = com.dralelor.beehive.bts.capi.orderprocess.fulfillment.OrderChannelType.DSS
			.getTypeCode();

	/**
	 * Value of field 'channelType' value 'Store'
	 */
	final public static int CHANNEL_TYPE_STORE = com.dralelor.beehive.bts.capi.orderprocess.fulfillment.OrderChannelType.STORE
			.getTypeCode();

	/**
	 * Value of field 'channelType' value 'Pinterest'
	 */
	final public static int CHANNEL_TYPE_PINTEREST = com.dralelor.beehive.bts.capi.orderprocess.fulfillment.OrderChannelType.PINTEREST
			.getTypeCode();

	/**
	 * Value of field 'channelType' value 'Twitter'
	 */
	final public static int CHANNEL_TYPE_TWITTER = com.dralelor.beehive.bts.capi.orderprocess.fulfillment.OrderChannelType.TWITTER
			.getTypeCode();

	/**
	 * Value of field 'channelType' value 'Facebook Ads'
	 */
	final public static int CHANNEL_TYPE_FACEBOOKADS = com.dralelor.beehive.bts.capi.orderprocess.fulfillment.OrderChannelType.FACEBOOKADS
			.getTypeCode();

	/**
	 * Value of field 'channelType' value 'Subscriptions'
	 */
	final public static int CHANNEL_TYPE_SUBSCRIPTIONS = com.dralelor.beehive.bts.capi.orderprocess.fulfillment.OrderChannelType.SUBSCRIPTIONS
			.getTypeCode();

	/**
	 * Value of field 'channelType' value 'Online Reservation'
	 */
	final public static int CHANNEL_TYPE_ONLINERESERVATION = com.dralelor.beehive.bts.capi.orderprocess.fulfillment.OrderChannelType.ONLINERESERVATION
			.getTypeCode();

	/**
	 * Value of field 'channelType' value 'Customer Service Center'
	 */
	final public static int CHANNEL_TYPE_CUSTOMERSERVICECENTER = com.dralelor.beehive.bts.capi.orderprocess.fulfillment.OrderChannelType.CUSTOMERSERVICECENTER
			.getTypeCode();

	/**
	 * Value of field 'channelType' value 'Instagram Commerce'
	 */
	final public static int CHANNEL_TYPE_INSTAGRAMCOMMERCE = com.dralelor.beehive.bts.capi.orderprocess.fulfillment.OrderChannelType.INSTAGRAMCOMMERCE
			.getTypeCode();

	/**
	 * Creates a product line item with the specified product quantity.
	 * 
	 * @param productID
	 *            the ID of the product for which to create a product line item.
	 * @param quantity
	 *            the product quantity; a negative quantity is replaced by 1.
	 * @param shipment
	 *            the Shipment this product line item is associated with
	 * 
	 * @return the created product line item object
	 * 
	 * @deprecated Use
	 *             {@link #createProductLineItem(String, Shipment)}
	 *             instead.
	 */
	@Deprecated
	public ProductLineItem createProductLineItem(String productID, Quantity quantity, Shipment shipment) {
		NullArgumentException.assertArgs("LineItemCtnr.createProductLineItem()", new Object[] { productID, quantity,
				shipment });
		return createProductLineItemInternal(productID, quantity, shipment);
	}

	public ProductLineItem createProductLineItem(String productID, Shipment shipment) {
		return createProductLineItemInternal(productID, null, shipment);
	}

	/**
	 * Both public overloads end here. A null quantity means "derive it from the product" and is
	 * only possible through the two-argument overload. The deprecated overload rejects a null
	 * quantity before it gets here.
	 */
	private ProductLineItem createProductLineItemInternal(String productID, Quantity tmpQuantity, Shipment shipment) {
		Quantity quantity;
		NullArgumentException.assertArgs("LineItemCtnr.createProductLineItem()", new Object[] { productID, shipment });

		if (tmpQuantity != null) {
			// A negative quantity is replaced by 1 in the same unit, so -3 kg becomes 1 kg. Zero
			// is kept as it is and goes through the removal-quota path below.
			quantity = tmpQuantity.getValue() >= 0 ? tmpQuantity : new Quantity(1, tmpQuantity.getUnit());
		} else {
			quantity = null;
		}

		com.dralelor.beehive.bts.capi.orderprocess.ProductLineItem plItem = null;

		// If the ID resolves to no product, or to one outside the site catalog, the ad hoc branch
		// below still creates a line item, and no exception is thrown.
		Product p = ProductMgr.getProduct(productID);

		if ((p != null) && (p.isAssignedToSiteCatalog())) {
			ProductOptionModel pom;

			pom = p.getOptionModel();

			// With no explicit quantity, the product's minimum order quantity is used. If the
			// product defines none, the quantity is 1 in the product's own unit.
			if (quantity == null) {
				quantity = p.getMinOrderQuantity();

				if (quantity == null) {
					quantity = new Quantity(1, p.getUnit());
				}
			}

			// The add quota is checked before the item is added, and only for a positive quantity.
			// A failing check therefore leaves the container unchanged.
			if (quantity.getValue() > 0) {
				checkAddQuota();
			}

			// Converting through Double.toString keeps the decimal form of the quantity. For
			// example, 0.1 is passed as exactly 0.1, not as the long binary expansion that new
			// BigDecimal(double) would give.
			plItem = ((AbstractFactory) this.__factory())
					.getOrderProcessMgr()
					.addProduct(
							((com.dralelor.beehive.xcs.capi.product.Product) p.__impl()),
							new BigDecimal(Double.toString(quantity.getValue())),
							(pom == null ? null : (com.dralelor.beehive.xcs.capi.option.ProductOptionModel) pom
									.__impl()),
							((com.dralelor.beehive.bts.capi.orderprocess.LineItemCtnr) this.__impl()),
							((com.dralelor.beehive.bts.capi.orderprocess.LineItemGroup) shipment.__impl()));

			// A zero quantity does not count as an addition, so the removal hook runs instead, and
			// only after addProduct has returned.
			if (quantity.getValue() <= 0) {
				checkRemoveQuota();
			}
		} else {
			// With no quantity given, the ad hoc item's unit is the empty string.
			String unit;
			unit = "";

			if (quantity != null) {
				unit = quantity.getUnit();
			}

			// An ad hoc item has no catalog product, so the product ID is stored as its SKU.
			// Verified, minimum and step quantity are all fixed to 1 in the chosen unit.
			plItem = ((AbstractFactory) this.__factory())
					.getOrderProcessMgr()
					.createAdhocProductLineItem(
							((com.dralelor.beehive.bts.capi.orderprocess.LineItemCtnr) this.__impl()));
			plItem.setSKU(productID);
			plItem.setVerifiedQuantity(((com.dralelor.beehive.foundation.quantity.Quantity) new Quantity(1, unit)
					.__impl()));
			plItem.setMinOrderQuantity(((com.dralelor.beehive.foundation.quantity.Quantity) new Quantity(1, unit)
					.__impl()));
			plItem.setStepQuantity(((com.dralelor.beehive.foundation.quantity.Quantity) new Quantity(1, unit)
					.__impl()));

			// The quantity is set only when the caller gave one. Otherwise the ad hoc item keeps
			// whatever quantity it was created with, and no quota hook runs on this path.
			if (quantity != null) {
				((AbstractFactory) this.__factory()).getOrderProcessMgr().updateQuantity(plItem,
						new BigDecimal(Double.toString(quantity.getValue())));
			}
		}

		// The group is assigned on both branches because the ad hoc item was created without a
		// shipment. For catalog products it repeats the shipment already passed to addProduct.
		plItem.setLineItemGroup(((com.dralelor.beehive.bts.capi.orderprocess.LineItemGroup) shipment.__impl()));

		return ((AbstractFactory) this.__factory()).getProductLineItemFactory().wrap(plItem);
	}

	/**
	 * Creates a product line item based on product list item. This method must
	 * (obviously) be called within a transaction.
	 * 
	 * @param productListItem
	 *            the product list item for which to create a product line item.
	 * @param shipment
	 *            the Shipment this product line item is associated with
	 * 
	 * @return the created product line item object
	 */
	public ProductLineItem createProductLineItem(ProductListItem productListItem, Shipment shipment) {
		// This overload works only on a Basket. It fails before any argument is checked.
		Preconditions.checkArgument(this instanceof Basket,
				"LineItemCtnr.createProductLineItem() only allowed for Basket.");

		NullArgumentException.assertArgs("LineItemCtnr.createProductLineItem()", new Object[] {productListItem, shipment});

		// Only list items of type PRODUCT are accepted, so other list item types never reach the
		// catalog lookup.
		Preconditions.checkArgument(
				((com.dralelor.beehive.list.capi.product.ProductListItem) productListItem.__impl()).getType() == ProductListItemTypeEnum.PRODUCT,
				"ProductListItem must be of type: PRODUCT.");

		OMSPreconditions.checkArgumentNotNull(productListItem.getProductID(),
				"The product of the product list item is null.", new Object[0]);

		// A null product here means the referenced product is not assigned to the site catalog.
		// This is what the message states to the caller.
		Product product = (Product) OMSPreconditions
				.checkArgumentNotNull(productListItem.getProduct(),
						"The referenced product is not assigned to the site catalog.", new Object[0]);

		// The product overload applies the site-catalog check and the minimum-quantity default.
		// The link to the list item is set only after that call succeeds.
		ProductLineItem plItem = createProductLineItem(product, productListItem.getProductOptionModel(), shipment);

		((com.dralelor.beehive.bts.capi.orderprocess.ProductLineItem) plItem.__impl())
				.setProductListItem(((com.dralelor.beehive.list.capi.product.ProductListItem) productListItem
						.__impl()));

		return plItem;
	}

	/**
	 * Creates a product line item representing the specified product. If the
	 * specified product is not a product of the current site, a
	 * CreateException is thrown. The newly created product line
	 * item will represent the specified product and have a minimum product
	 * quantity in the product's primary unit. This method must
	 * (obviously) be called within a transaction.
	 * 
	 * @param product
	 *            the product object for which to create a product line item.
	 * @param po
	 *            the product option model or null
	 * @param shipment
	 *            The shipment this productlineitem is assigned to
	 * 
	 * @return the created product line item object
	 */
	public ProductLineItem createProductLineItem(Product product, ProductOptionModel po, Shipment shipment) {
		// The option model may be null, so it is not part of the null check.
		NullArgumentException.assertArgs("LineItemCtnr.createProductLineItem()", new Object[] { product, shipment });

		if (product.isAssignedToSiteCatalog() == false) {
			throw new CreateException(
					"ProductLineItem could not be created since specified product is not a product of the current site. (LineItemCtnr.createProductLineItem()) ");
		}

		// The quantity is never supplied by the caller. It is the product's minimum order
		// quantity, or 1 in the product's unit when that is undefined.
		Quantity q = product.getMinOrderQuantity();

		if (q == null) {
			q = new Quantity(1, product.getUnit());
		}

		// The same quota rule as the ad hoc path: check before adding a positive quantity, and
		// call the removal hook after adding a zero or negative one.
		if (q.getValue() > 0) {
			checkAddQuota();
		}

		com.dralelor.beehive.bts.capi.orderprocess.ProductLineItem plItem = ((AbstractFactory) this.__factory())
				.getOrderProcessMgr().addProduct(
						((com.dralelor.beehive.xcs.capi.product.Product) product.__impl()),
						new BigDecimal(Double.toString(q.getValue())),
						(po == null ? null : (com.dralelor.beehive.xcs.capi.option.ProductOptionModel) po.__impl()),
						((com.dralelor.beehive.bts.capi.orderprocess.LineItemCtnr) this.__impl()),
						((com.dralelor.beehive.bts.capi.orderprocess.LineItemGroup) shipment.__impl()));

		if (q.getValue() <= 0) {
			checkRemoveQuota();
		}

		plItem.setLineItemGroup(((com.dralelor.beehive.bts.capi.orderprocess.LineItemGroup) shipment.__impl()));

		return ((AbstractFactory) this.__factory()).getProductLineItemFactory().wrap(plItem);
	}

	/**
	 * Hook called before product line items with a positive quantity are added. It does nothing
	 * here, so subclasses that override it can reject the addition by throwing.
	 */
	protected void checkAddQuota() {
	}

	/**
	 * Hook called after a product line item is removed, or after one is added with a non-positive
	 * quantity. It does nothing here.
	 */
	protected void checkRemoveQuota() {
	}

	/**
	 * Creates a bonus product line item representing the specified product. If
	 * the specified product is not a product of the current site, a
	 * CreateException is thrown. The newly created product line
	 * item will represent the
	 * specified product and have a minimum product quantity in the primary unit
	 * of the product. This method must (obviously) be called within a
	 * transaction.
	 * 
	 * @param bdli
	 *            the bonus discount line item for which to create a bonus
	 *            product line item.
	 * @param product
	 *            the product object for which to create a product line item.
	 * 
	 * @return the created product line item object
	 */
	public ProductLineItem createBonusProductLineItem(BonusDiscountLineItem bdli, Product product, ProductOptionModel po,
			Shipment shipment) {

		// Only the discount line item and the product are required. The option model and shipment
		// may be null.
		NullArgumentException.assertArgs("LineItemCtnr.createBonusProductLineItem()", new Object[] { bdli, product });

		com.dralelor.component.transaction.promotion.dao.BonusDiscountLineItem bonusDiscountLineItem = (com.dralelor.component.transaction.promotion.dao.BonusDiscountLineItem) bdli
				.__impl();

		com.dralelor.beehive.xcs.capi.product.Product productImpl = ((com.dralelor.beehive.xcs.capi.product.Product) product
				.__impl());

		if (product.isAssignedToSiteCatalog() == false) {
			throw new CreateException(
					"Bonus ProductLineItem could not be created since specified product is not a product of the current site.");
		}

		// The product must be one the bonus discount line item accepts as a bonus product.
		// Otherwise no line item is created.
		if (bonusDiscountLineItem.isValidBonusProduct(productImpl) == false) {
			throw new CreateException(
					"Bonus ProductLineItem could not be created since specified product is not a valid bonus product for the passed discount.");
		}

		Quantity q = product.getMinOrderQuantity();

		if (q == null) {
			q = new Quantity(1, product.getUnit());
		}

		// A missing shipment falls back to the default shipment, so a bonus item always ends up in
		// a group.
		if (shipment == null) {
			shipment = getDefaultShipment();
		}

		// Unlike regular product line items, bonus items are added without calling the quota
		// hooks.
		com.dralelor.beehive.bts.capi.orderprocess.ProductLineItem plItem = ((AbstractFactory) this.__factory())
				.getOrderProcessMgr().addBonusProduct(
						productImpl,
						new BigDecimal(Double.toString(q.getValue())),
						(po == null ? null : (com.dralelor.beehive.xcs.capi.option.ProductOptionModel) po.__impl()),
						((com.dralelor.beehive.bts.capi.orderprocess.LineItemCtnr) this.__impl()),
						((com.dralelor.beehive.bts.capi.orderprocess.LineItemGroup) shipment.__impl()),
						bonusDiscountLineItem);

		plItem.setLineItemGroup(((com.dralelor.beehive.bts.capi.orderprocess.LineItemGroup) shipment.__impl()));

		return ((AbstractFactory) this.__factory()).getProductLineItemFactory().wrap(plItem);
	}

	/**
	 * Returns all product line items, ordered by position, contained in this
	 * container.
	 * 
	 * @return the collection of all product line items
	 */
	@SystemRelationship(detailType = ProductLineItem.class)
	public Collection getProductLineItems() {
		// Only independent items are returned: bundled and option sub-items are left out.
		// getAllProductLineItems includes them.
		return ((AbstractFactory) this.__factory()).getCollectionFactory().wrapIterator(
				((com.dralelor.beehive.bts.capi.orderprocess.LineItemCtnr) this.impl)
						.createIndependentProductLineItemsOrderedByPositionIterator());
	}

	/**
	 * Returns all product line items, ordered by position, contained in this
	 * container that are representing the product with the specified
	 * productID.
	 * 
	 * @param productID
	 *            the product id
	 * @return the collection of matching product line items
	 */

	public Collection getProductLineItems(String productID) {

		return filterProductLineItemsByProductID(this.getProductLineItems(), productID);
	}

	/**
	 * Returns all product line items including sub items like bundled products.
	 * 
	 * @return all product line items, currently collection of type
	 *         ProductLineItem
	 */
	public Collection getAllProductLineItems() {
		return ((Collection) ((AbstractFactory) this.__factory()).getCollectionFactory().wrap(
				((com.dralelor.beehive.bts.capi.orderprocess.LineItemCtnr) this.impl).getProductLineItems()));
	}

	/**
	 * Returns all product line items, included sub items of product line items
	 * like bundled products or product options, that are representing the
	 * product with the specified productID.
	 * 
	 * In contrast to {@link #getProductLineItems(String)}, this method
	 * also returns the product line items for bundled products and option
	 * products.
	 * 
	 * @param productID
	 *            the product ID
	 * @return a Collection containing all matching product line items
	 */
	public Collection getAllProductLineItems(String productID) {

		return filterProductLineItemsByProductID(this.getAllProductLineItems(), productID);
	}

	/**
	 * A null source collection gives an empty list, not null. Items whose product ID is null never
	 * match, so the productID argument may be null.
	 */
	private Collection filterProductLineItemsByProductID(Collection pliColl, String productID) {

		ArrayList returnVal;

		returnVal = ((AbstractFactory) this.__factory()).getArrayListFactory().ctor(
				new java.util.ArrayList<java.lang.Object>());

		if (pliColl == null) {
			return returnVal;
		}

		Iterator iter;
		ProductLineItem pli;

		for (iter = pliColl.iterator(); iter.hasNext();) {
			pli = ((ProductLineItem) iter.next());

			if ((pli.getProductID() == null) || (pli.getProductID().equals(productID) == false)) {
				continue;
			}

			((List) returnVal).add(new Object[] { pli });
		}

		return returnVal;
	}

	/**
	 * Returns all gift certificate line items, ordered by position, contained in this
	 * container.
	 * 
	 * @return a collection of matching GiftCertificateLineItems or an empty collection
	 * @deprecated Use {@link #getGiftCertificateLineItems()} instead.
	 */
	@Deprecated
	public Collection getAllGiftCertificateLineItems() {
		return getGiftCertificateLineItems();
	}

	/**
	 * Returns all bonus designed product line items, ordered by position, contained in
	 * this container.
	 * 
	 * @return the collection of all bonus product line items
	 */
	public Collection getBonusLineItems() {
		return ((Collection) ((AbstractFactory) this.__factory()).getCollectionFactory().wrap(
				((com.dralelor.beehive.bts.capi.orderprocess.LineItemCtnr) this.impl).getBonusLineItems()));
	}

	/**
	 * Returns the total quantity of all products in this container.
	 * 
	 * 
	 * @return the total quantity of all products in this container;
	 */
	public double getProductQuantityTotal() {
		// Sums plain double values. For example, items of 2 and 1.5 give 3.5, while bundled and
		// option children of those items add nothing.
		double total;
		total = 0;

		java.util.Iterator<?> iter;

		for (iter = ((com.dralelor.beehive.bts.capi.orderprocess.LineItemCtnr) this.impl)
				.getProductLineItems().iterator(); iter.hasNext();) {
			com.dralelor.beehive.bts.capi.orderprocess.ProductLineItem plItem = (com.dralelor.beehive.bts.capi.orderprocess.ProductLineItem) iter
					.next();

			// Items without a SKU, as well as bundle components and options, are skipped. Only
			// top-level product quantities are counted.
			if (plItem.getSKU() == null || plItem.isBundled() || plItem.isOption()) {
				continue;
			}

			total += plItem.getQuantity().getValue().doubleValue();
		}

		return total;
	}

	/**
	 * Creates a payment instrument of type PaymentInstrument.METHOD_GIFT_CERTIFICATE
	 * for the specified gift certificate code with the specified amount. This
	 * method must (obviously) be called within a transaction.
	 * 
	 * @param giftCertificateCode
	 *            the gift certificate code for which to create the payment
	 *            instrument.
	 * @param amount
	 *            the payment amount of the gift certificate in the
	 *            currency of this container.
	 * 
	 * @return the created payment instrument object
	 */
	public OrderPaymentInstrument createGiftCertificatePaymentInstrument(String giftCertificateCode, Money amount) {
		// Unlike createPaymentInstrument, the amount is mandatory for gift certificate
		// instruments.
		NullArgumentException.assertArgs("OrderPaymentInstrument.createGiftCertificatePaymentInstrument()", new Object[] {
		 giftCertificateCode, amount });

		OrderPaymentInstrument pi = this.createPaymentInstrument(PaymentInstrument.METHOD_GIFT_CERTIFICATE, amount);

		pi.setGiftCertificateCode(giftCertificateCode);

		return pi;
	}

	/**
	 * Creates a coupon line item for the specified coupon code. If validation
	 * is requested, the coupon code is validated first and a
	 * CreateCouponLineItemException carrying the status code is thrown if it
	 * cannot be redeemed.
	 * 
	 * @param code
	 *            the coupon code for which to create the coupon line item
	 * @param validate
	 *            if false, the coupon line item is created without validation
	 * 
	 * @return the coupon line item object
	 * 
	 * @throws CreateCouponLineItemException
	 *             if the coupon line item could not be created.
	 */
	public dw.order.CouponLineItem createCouponLineItem(String code, boolean validate)
			throws dw.order.CreateCouponLineItemException {
		// Without validation, creation goes through the ad hoc path. That path rejects only a code
		// that already has a line item in this container.
		if (!validate) {
			return this.createCouponLineItem(code);
		}

		NullArgumentException.assertArgs("LineItemCtnr.createCouponLineItem()", new Object[] { code });

		Coupon c = ((AbstractFactory) this.__factory()).getCouponMgr().getCouponByCouponCode(code);

		// A code that matches no coupon throws COUPON_CODE_UNKNOWN before any validation is run.
		if (c == null) {
			throw new CreateCouponLineItemException(CouponStatusCodes.COUPON_CODE_UNKNOWN);
		}

		CouponCodeStatus cStatus = ((AbstractFactory) this.__factory())
				.getCouponMgr()
				.validateCouponCode(code, c,
						((com.dralelor.beehive.bts.capi.orderprocess.LineItemCtnr) this.impl));

		// NO_APPLICABLE_PROMOTION is the only status that lets creation go on. Every other status
		// ends in CreateCouponLineItemException.
		if (cStatus != CouponCodeStatus.NO_APPLICABLE_PROMOTION) {
			String statusCode = null;

			// COUPON_UNKNOWN is mapped to the same status code as an unmatched coupon, so callers
			// see one code for both cases. Every other status is reported by its enum name.
			if (cStatus == CouponCodeStatus.COUPON_UNKNOWN) {
				statusCode = CouponStatusCodes.COUPON_CODE_UNKNOWN;
			} else {
				statusCode = cStatus.name();
			}

			throw new CreateCouponLineItemException(statusCode);
		}

		com.dralelor.beehive.bts.capi.orderprocess.CouponLineItem couponLineItem = ((AbstractFactory) this.__factory())
				.getPromotionLineItemMgr().createCouponLineItem(
						((com.dralelor.beehive.bts.capi.orderprocess.LineItemCtnr) this.impl), c, code);

		// A null result from the promotion manager is turned into a CreateException rather than
		// wrapped as a null line item.
		if (couponLineItem == null) {
			throw new CreateException(
					"Cannot create CouponLineItem. (LineItemCtnr.createCouponLineItem())");
		}

		return ((dw.order.CouponLineItem) ((AbstractFactory) this.__factory()).getCouponLineItemFactory().wrap(
				couponLineItem));

	}

	/**
	 * Creates an adhoc coupon line item attached to this container, without
	 * checking the eligibility or redemption policy of the coupon code.
	 */
	public CouponLineItem createCouponLineItem(String code) {
		NullArgumentException.assertArgs("LineItemCtnr.createCouponLineItem()", new Object[] { code });

		// Codes must be unique per container. A second line item for the same code throws instead
		// of returning the existing one.
		if (((AbstractFactory) this.__factory()).getPromotionLineItemMgr().getCouponLineItem(
				((com.dralelor.beehive.bts.capi.orderprocess.LineItemCtnr) this.impl), code) != null) {
			throw new CreateException(
					"CouponLineItem could not be created since there already exists a line item with this code. (LineItemCtnr.createCouponLineItem()) ");
		}

		return ((CouponLineItem) ((AbstractFactory) this.__factory()).getCouponLineItemFactory().wrap(
				((AbstractFactory) this.__factory()).getPromotionLineItemMgr()
						.createAdhocCouponLineItem(
								((com.dralelor.beehive.bts.capi.orderprocess.LineItemCtnr) this.impl), code)));

	}

	/**
	 * Removes the specified coupon line item.
	 * 
	 * @param cli
	 *            coupon line item to be removed.
	 */
	public void removeCouponLineItem(CouponLineItem cli) {
		NullArgumentException.assertArgs("LineItemCtnr.removeCouponLineItem()", new Object[] { cli });

		// Removal is skipped when the item is already reported as removed. Repeating the call is
		// therefore a no-op. The same guard is used by every remove method in this class.
		if (!LoggingHelper.isRemoved(((PersistentObject) cli.__impl()), this)) {
			((AbstractFactory) this.__factory()).getPromotionLineItemMgr().removeCouponLineItem(
					((com.dralelor.beehive.bts.capi.orderprocess.CouponLineItem) cli.__impl()));
		}
	}

	/**
	 * Returns the coupon line item for the specified coupon code, or null, if no such
	 * item exists.
	 * 
	 * @param code
	 *            the coupon code to return the line item for.
	 * 
	 * @return the coupon line item object, null otherwise.
	 */
	public CouponLineItem getCouponLineItem(String code) {
		return ((dw.order.CouponLineItem) ((AbstractFactory) this.__factory()).getCouponLineItemFactory().wrap(
				((AbstractFactory) this.__factory()).getPromotionLineItemMgr().getCouponLineItem(
						((com.dralelor.beehive.bts.capi.orderprocess.LineItemCtnr) this.impl), code)));
	}

	/**
	 * Creates a payment instrument. This method must (obviously)
	 * be called within a transaction.
	 * 
	 * @param paymentMethod
	 *            the payment instrument method, for example
	 *            PaymentInstrument.METHOD_CREDIT_CARD.
	 * @param amount
	 *            the payment amount in the currency of this container.
	 * 
	 * @return the created payment instrument object
	 */
	public OrderPaymentInstrument createPaymentInstrument(String paymentMethod, Money amount) {
		// Only the method is required. A null amount is passed through as null.
		NullArgumentException.assertArgs("LineItemCtnr.createPaymentInstrument()", new Object[] {paymentMethod});

		return ((OrderPaymentInstrument) ((AbstractFactory) this.__factory()).getOrderPaymentInstrumentFactory()
				.wrap(((com.dralelor.beehive.bts.capi.orderprocess.LineItemCtnr) this.impl)
						.createPaymentInstrument(paymentMethod,
								(amount == null ? null : (com.dralelor.beehive.foundation.quantity.Money) amount
										.__impl()))));
	}

	/**
	 * Creates a payment instrument from a customer payment instrument wallet. This method
	 * must (obviously) be called within a transaction.
	 * 
	 * @param cpi
	 *            the customer payment instrument wallet object for
	 *            which to insert the payment instrument.
	 * @param amount
	 *            the payment amount in the currency of this container.
	 * 
	 * @return the created payment instrument object
	 */
	public OrderPaymentInstrument createPaymentInstrumentFromWallet(dw.customer.CustomerPaymentInstrument cpi,
			Money amount) {
		NullArgumentException.assertArgs("LineItemCtnr.createPaymentInstrumentFromWallet()", new Object[] {cpi});

		return (OrderPaymentInstrument) ((AbstractFactory) this.__factory()).getOrderPaymentInstrumentFactory()
				.wrap(((com.dralelor.beehive.bts.capi.orderprocess.LineItemCtnr) this.impl)
						.createPaymentInstrumentFromWallet(
								(com.dralelor.beehive.bpc.capi.payment.CustomerPaymentInstrument) cpi
										.__impl(),
								(amount == null ? null : (com.dralelor.beehive.foundation.quantity.Money) amount
										.__impl())));
	}

	/**
	 * Removes the specified payment instrument.
	 * 
	 * @param pi
	 *            the payment instrument to remove.
	 */
	public void removePaymentInstrument(PaymentInstrument<?, ?> pi) {
		NullArgumentException.assertArgs("LineItemCtnr.removePaymentInstrument()", new Object[] { pi });

		((AbstractFactory) this.__factory()).getPaymentMgr().removePaymentInstrumentInfo(
				((com.dralelor.beehive.bpc.capi.payment.PaymentInstrumentInfo) pi.__impl()));
	}

	/**
	 * Removes all payment instruments in this container.
	 */
	public void removeAllPaymentInstruments() {
		((com.dralelor.beehive.bts.capi.orderprocess.LineItemCtnr) this.impl).removeAllPaymentInstruments();
	}

	/**
	 * Creates a gift certificate line item with the specified price amount.
	 * Gift certificate line items are always associated with the default shipment.
	 * This method must (obviously) be called within a transaction.
	 * 
	 * @param amount
	 *            the payment amount of the gift certificate in the
	 *            currency of this container.
	 * @param recipientEmail
	 *            The email of the gift certificate recipient.
	 * 
	 * @return the created gift certificate line item object
	 */
	public GiftCertificateLineItem createGiftCertificateLineItem(Double amount, String recipientEmail) {
		NullArgumentException.assertArgs("LineItemCtnr.createGiftCertificateLineItem()", new Object[] { amount,
				recipientEmail });

		// The amount is always taken to be in the container's currency. BigDecimal.valueOf uses
		// the double's shortest decimal form, so 10.1 stays 10.1.
		String ccode = getCurrencyCode();
		com.dralelor.beehive.foundation.quantity.Money amountImpl = com.dralelor.beehive.foundation.quantity.Money
				.createMoney(java.math.BigDecimal.valueOf(amount.doubleValue()), ccode);
		com.dralelor.beehive.giftcert.capi.GiftCertificateLineItem gcli = ((AbstractFactory) this.__factory())
				.getGiftCertificateMgr().createGiftCertificateLineItem(null, null, recipientEmail, amountImpl, null,
						((com.dralelor.beehive.bts.capi.orderprocess.LineItemCtnr) this.__impl()),
				// domain is taken from the line item container itself, not from the current site context.
						((com.dralelor.beehive.bts.capi.orderprocess.LineItemCtnr) this.__impl()).getDomain());

		// Gift certificate line items always go to the default shipment, whatever other shipments
		// exist.
		gcli.setLineItemGroup(((com.dralelor.beehive.bts.capi.orderprocess.LineItemCtnr) this.__impl())
				.getStandardLineItemGroup());

		return (GiftCertificateLineItem) ((AbstractFactory) this.__factory()).getGiftCertificateLineItemFactory().wrap(
				gcli);
	}

	/**
	 * Removes the specified gift certificate line item
	 * 
	 * @param gcli
	 *            gift certificate line item to be removed.
	 */
	public void removeGiftCertificateLineItem(GiftCertificateLineItem gcli) {
		NullArgumentException.assertArgs("LineItemCtnr.removeGiftCertificateLineItem()", new Object[] { gcli });

		// Items of another container are rejected by comparing container UUIDs. This check runs
		// before the already-removed guard.
		if (!getUUID().equals(gcli.getLineItemCtnr().getUUID())) {
			throw new RemoveException("GiftCertificate belongs to different line item container.");
		}

		if (!LoggingHelper.isRemoved(((PersistentObject) gcli.__impl()), this)) {
			((AbstractFactory) this.__factory()).getGiftCertificateMgr().delete(
					((com.dralelor.beehive.giftcert.capi.GiftCertificateLineItem) gcli.__impl()));
		}
	}

	/**
	 * Returns all gift certificate line items, ordered by position, contained in this
	 * container.
	 * 
	 * @return the collection of all gift certificate line items
	 */
	@SystemRelationship(detailType = GiftCertificateLineItem.class)
	public Collection getGiftCertificateLineItems() {
		return ((Collection) ((AbstractFactory) this.__factory()).getCollectionFactory().wrap(
				((com.dralelor.beehive.bts.capi.orderprocess.LineItemCtnr) this.impl).getGiftCertificateLineItems()));
	}


	/**
	 * Returns all gift certificate line items, ordered by position, contained in this
	 * container for the specified gift certificate ID.
	 *
	 * @return the collection of matching gift certificate line items
	 */
	public Collection getGiftCertificateLineItems(String certificateID) {
		// A new list is returned on each call. A null certificateID matches nothing and gives an
		// empty list.
		ArrayList certificates = ((AbstractFactory) this.__factory()).getArrayListFactory().ctor(
				new java.util.ArrayList<java.lang.Object>());

	 	Collection matchingCertificates = getGiftCertificateLineItems();

	 	Iterator iter;

		for (iter = matchingCertificates.iterator(); iter.hasNext();) {
			GiftCertificateLineItem gcli = ((GiftCertificateLineItem) iter.next());

			if (gcli.getGiftCertificateID().equals(certificateID)) {
				((List) (certificates)).add(new Object[] { gcli });
			}
		}

		return certificates;

	}

	/**
	 * Returns an unordered collection of all line items contained in this
	 * container.
	 * 
	 * @return an unordered collection of line items
	 */
	public Collection getAllLineItems() {
		// Product, service, price adjustment and gift certificate line items are combined in that
		// order. Coupon line items and payment instruments are not included.
		java.util.Collection<Object> all = new java.util.ArrayList<Object>();
		all.addAll(((com.dralelor.beehive.bts.capi.orderprocess.LineItemCtnr) this.impl).getProductLineItems());
		all.addAll(((com.dralelor.beehive.bts.capi.orderprocess.LineItemCtnr) this.impl).getServiceLineItems());
		all.addAll(((com.dralelor.beehive.bts.capi.orderprocess.LineItemCtnr) this.impl).getPriceAdjustments());
		all.addAll(((com.dralelor.beehive.bts.capi.orderprocess.LineItemCtnr) this.impl).getGiftCertificateLineItems());

		return ((Collection) ((AbstractFactory) this.__factory()).getCollectionFactory().wrap(all));
	}

	/**
	 * Returns all coupon line items, ordered by position, contained in
	 * this container.
	 *
	 * @return the collection of all coupon line items
	 */
	@SystemRelationship(detailType = CouponLineItem.class)
	public Collection getCouponLineItems() {
		// Wrapped with the list factory so that the positional order from the container is kept.
		return ((Collection) ((AbstractFactory) this.__factory()).getListFactory().wrap(
				((com.dralelor.beehive.bts.capi.orderprocess.LineItemCtnr) this.impl).getCouponLineItemsOrderedByPosition()));
	}

	/**
	 * Returns all bonus discount line items, ordered by position, contained in this
	 * container.
	 * 
	 * @return the collection of all bonus discount line items
	 */
	public Collection getBonusDiscountLineItems() {
		return ((Collection) ((AbstractFactory) this.__factory()).getCollectionFactory().wrap(
				((com.dralelor.beehive.bts.capi.orderprocess.LineItemCtnr) this.impl).getBonusDiscountLineItems()));
	}

	/**
	 * Removes the passed bonus discount line item from this container. This
	 * method must (obviously) be called within a transaction. <br>
	 * 
	 * @param bdli
	 *            the bonus discount line item to remove.
	 */
	public void removeBonusDiscountLineItem(BonusDiscountLineItem bdli) {
		NullArgumentException.assertArgs("LineItemCtnr.removeBonusDiscountLineItem()", new Object[] { bdli });

		if (!LoggingHelper.isRemoved(((PersistentObject) bdli.__impl()), this)) {
			((AbstractFactory) this.__factory()).getOrderProcessMgr().removeBonusDiscountLineItem(
					((com.dralelor.component.transaction.promotion.dao.BonusDiscountLineItem) bdli.__impl()));
		}
	}

	/**
	 * Creates an order-level adhoc price adjustment for the specified promotion id.
	 * 
	 * @param promotionID
	 *            the external promotion id for which to create the price
	 *            adjustment.
	 * 
	 * @return the newly created price adjustment object.
	 */
	public PriceAdjustment createPriceAdjustment(String promotionID) {
		// The promotion ID is validated before the adjustment is created. A duplicate ID, or an ID
		// owned by a defined promotion, throws CreateException.
		verifyAdhocPromotionID(promotionID);

		return ((AbstractFactory) this.__factory()).getPriceAdjustmentFactory().castWrap(
				((AbstractFactory) this.__factory()).getPromotionLineItemMgr()
						.createAdhocLineItemCtnrPriceAdjustment(
								((com.dralelor.beehive.bts.capi.orderprocess.LineItemCtnr) this.impl), promotionID));

	}

	/**
	 * Creates an adhoc order-level price adjustment for the specified promotion id and a
	 * discount. Only amount and percentage discounts are allowed.
	 * 
	 * @param promotionID
	 *            the external promotion id for which to create the price
	 *            adjustment.
	 * @param discount
	 *            the Discount object representing the definition of the discount.
	 * 
	 * @return the newly created price adjustment object.
	 */
	public PriceAdjustment createPriceAdjustment(String promotionID, Discount discount) {
		// The promotion ID is checked before the discount, so a duplicate ID is reported even when
		// the discount is null.
		verifyAdhocPromotionID(promotionID);

		NullArgumentException.assertArgs("LineItemCtnr.createPriceAdjustment()", new Object[] { discount });

		DiscountType discountType = ((IPlanAction) discount.__impl()).getDiscountType();

		// Only amount and percentage discounts can be applied at order level. Any other discount
		// type throws CreateException.
		switch (discountType) {
		case AMOUNT:
		case PERCENTAGE:
			return ((AbstractFactory) this.__factory())
					.getPriceAdjustmentFactory()
					.castWrap(
							((AbstractFactory) this.__factory())
									.getPromotionLineItemMgr()
									.createAdhocLineItemCtnrPriceAdjustment(
											((com.dralelor.beehive.bts.capi.orderprocess.LineItemCtnr) this.impl),
											promotionID, (IPlanAction) discount.__impl()));
		default:
			throw new CreateException("'" + discountType
					+ "' discount type is not applicable at order level.");
		}
	}

	/**
	 * Only order-level adjustments are searched for duplicates. Shipping adjustments with the same
	 * ID are checked separately by createShippingPriceAdjustment.
	 */
	private void verifyAdhocPromotionID(String promotionID) {
		NullArgumentException.assertArgs("LineItemCtnr.createPriceAdjustment()", new Object[] { promotionID });

		PriceAdjustment priceAdjustment = getPriceAdjustmentByPromotionID(promotionID);

		if (priceAdjustment != null) {
			throw new CreateException(
					"PriceAdjustment could not be created since there already exists a line item with this promotion ID. (LineItemCtnr.createPriceAdjustment()) ");
		}

		// check for an existing promoDef
		dw.campaign.Promotion promoDef = PromotionMgr.getPromotion(promotionID);

		// An ad hoc adjustment may not reuse the ID of a defined promotion. This keeps the two
		// kinds of adjustment apart by ID.
		if (promoDef != null) {
			throw new CreateException(
					"PriceAdjustment could not be created since promotion ID is already used for a Dralelor promotion. (LineItemCtnr.createPriceAdjustment()) ");
		}

	}

	/**
	 * Returns the order-level price adjustment for the passed promotion
	 * Id or null if no price adjustment exists.
	 * 
	 * @param promotionID
	 *            the promotion Id for which to returns the price adjustment.
	 * 
	 * @return The order-level price adjustment for the passed promotion.
	 */
	public PriceAdjustment getPriceAdjustmentByPromotionID(String promotionID) {

		// A null ID returns null without scanning.
		if (promotionID == null) {
			return null;
		}

		// Linear scan over the order-level adjustments that returns the first match. Shipping
		// adjustments are never matched here.
		for (IPriceAdjustment priceAdj : (java.util.Collection<IPriceAdjustment>) (java.util.Collection) ((com.dralelor.beehive.bts.capi.orderprocess.LineItemCtnr) this.impl)
				.getOrderLevelPriceAdjustments()) {
			if (priceAdj.getPromotionID().equals(promotionID)) {
				return ((dw.order.PriceAdjustment) ((AbstractFactory) this.__factory()).getPriceAdjustmentFactory()
						.wrap(((com.dralelor.component.transaction.promotion.dao.PriceAdjustment) priceAdj)));
			}
		}

		return null;
	}

	/**
	 * Removes the specified price adjustment.
	 * 
	 * @param pa
	 *            price adjustment to be removed.
	 */
	public void removePriceAdjustment(PriceAdjustment pa) {
		NullArgumentException.assertArgs("LineItemCtnr.removePriceAdjustment()", new Object[] { pa });

		if (!LoggingHelper.isRemoved(((PersistentObject) pa.__impl()), this)) {
			((AbstractFactory) this.__factory()).getPromotionLineItemMgr().removePriceAdjustment(
					((com.dralelor.component.transaction.promotion.dao.PriceAdjustment) pa.__impl()));
		}
	}

	/**
	 * Validates the price adjustments in this container against the configured
	 * price adjustment limits.
	 * 
	 * @return the status of the price adjustment limits validation
	 */
	public Status verifyPriceAdjustmentLimits() {
		return ((dw.system.Status) ((AbstractFactory) this.__factory()).getStatusFactory().wrap(
				((AbstractFactory) this.__factory()).getPriceAdjustmentLimitMgr().verifyPriceAdjustmentLimits(
						(com.dralelor.beehive.bts.capi.orderprocess.LineItemCtnr) this.impl)));
	}

	/**
	 * Removes the specified product line item.
	 * 
	 * @param pli
	 *            product line item to be removed.
	 */
	public void removeProductLineItem(ProductLineItem pli) {
		NullArgumentException.assertArgs("LineItemCtnr.removeProductLineItem()", new Object[] { pli });

		// The removal hook runs only when an item was actually removed, so repeat calls do not
		// trigger it twice.
		if (!LoggingHelper.isRemoved(((PersistentObject) pli.__impl()), this)) {
			((AbstractFactory) this.__factory()).getOrderProcessMgr().removeProductLineItem(
					((com.dralelor.beehive.bts.capi.orderprocess.ProductLineItem) pli.__impl()));
			checkRemoveQuota();
		}
	}

	/**
	 * Returns the order-level price adjustments of this container.
	 * 
	 * @return the order-level price adjustments
	 */
	public Collection getPriceAdjustments() {
		return ((Collection) ((AbstractFactory) this.__factory()).getCollectionFactory().wrap(
				((com.dralelor.beehive.bts.capi.orderprocess.LineItemCtnr) this.impl).getOrderLevelPriceAdjustments()));
	}

	/**
	 * Creates an adhoc price adjustment for shipping defined by the specified
	 * promotion id.
	 * 
	 * @param promotionID
	 *            the external promotion id for which to create the price
	 *            adjustment.
	 * 
	 * @return the newly created price adjustment object.
	 */
	public PriceAdjustment createShippingPriceAdjustment(String promotionID) {

		// The same two rules as for order-level adjustments: no duplicate shipping adjustment for
		// the ID, and no reuse of a defined promotion's ID.
		NullArgumentException.assertArgs("LineItemCtnr.createShippingPriceAdjustment()", new Object[] { promotionID });

		PriceAdjustment priceAdjustment = getShippingPriceAdjustmentByPromotionID(promotionID);

		if (priceAdjustment != null) {
			throw new CreateException(
					"PriceAdjustment could not be created since there already exists a line item with this promotion ID. (LineItemCtnr.createShippingPriceAdjustment()) ");
		}

		// check for an existing promoDef
		dw.campaign.Promotion promoDef = PromotionMgr.getPromotion(promotionID);

		if (promoDef != null) {
			throw new CreateException(
					"PriceAdjustment could not be created since promotion ID is already used for a Dralelor promotion. (LineItemCtnr.createShippingPriceAdjustment()) ");
		}

		return ((PriceAdjustment) ((AbstractFactory) this.__factory()).getPriceAdjustmentFactory().castWrap(
				((AbstractFactory) this.__factory()).getPromotionLineItemMgr()
						.createAdhocShipmentPriceAdjustment(
								((com.dralelor.beehive.bts.capi.orderprocess.LineItemCtnr) this.impl), promotionID)));

	}

	/**
	 * Creates a shipment with the specified id in this container.
	 * 
	 * @param id
	 *            the id of the shipment.
	 * 
	 * @return the created shipment object
	 * 
	 * @throws CreateException
	 *             if a shipment with the same id already exists.
	 */
	public Shipment createShipment(String id) {
		NullArgumentException.assertArgs("LineItemCtnr.createShipment()", new Object[] { id });

		// Shipment IDs are unique within the container. An existing ID throws rather than
		// returning that shipment.
		Shipment shipment = getShipment(id);

		if (shipment != null) {
			throw new CreateException(
					"Shipment could not be created since there already exists a shipment with this id. (LineItemCtnr.createShipment()) ");
		}

		com.dralelor.beehive.bts.capi.orderprocess.LineItemGroup grpImpl = ((AbstractFactory) this.__factory())
				.getOrderProcessMgr().createLineItemGroup(
						((com.dralelor.beehive.bts.capi.orderprocess.LineItemCtnr) this.impl));

		// The ID is assigned after the group has been created, because createLineItemGroup takes
		// no ID.
		grpImpl.setId(id);

		return ((Shipment) ((AbstractFactory) this.__factory()).getShipmentFactory().wrap(grpImpl));

	}

	/**
	 * Removes the specified shipment and all it's line items.
	 * 
	 * @param shipment
	 *            to be removed.
	 * @see dw.order.LineItemCtnr#getDefaultShipment
	 */
	public void removeShipment(Shipment shipment) {
		NullArgumentException.assertArgs("LineItemCtnr.removeShipment()", new Object[] { shipment });

		// The default shipment can never be removed. Other shipments are removed together with all
		// their line items.
		if (shipment.equals(getDefaultShipment())) {
			throw new RemoveException("Default shipment may not be removed. (LineItemCtnr.removeShipment)");
		}

		if (!LoggingHelper.isRemoved(((PersistentObject) shipment.__impl()), this)) {
			((AbstractFactory) this.__factory()).getOrderProcessMgr().removeLineItemGroupWithLineItems(
					((com.dralelor.beehive.bts.capi.orderprocess.LineItemGroup) shipment.__impl()));
		}
	}

	/**
	 * Returns the shipping price adjustment for the passed promotion Id or null if
	 * no price adjustment exists.
	 * 
	 * @param promotionID
	 *            the promotion Id for which to returns the price adjustment.
	 * 
	 * @return The shipping price adjustment for the passed promotion.
	 */
	public PriceAdjustment getShippingPriceAdjustmentByPromotionID(String promotionID) {
		if (promotionID == null) {
			return null;
		}

		// Searches all shipping adjustments, including shipment-level ones, not only the
		// order-level set returned by getShippingPriceAdjustments.
		for (IPriceAdjustment priceAdj : (java.util.Collection<IPriceAdjustment>) (java.util.Collection) ((com.dralelor.beehive.bts.capi.orderprocess.LineItemCtnr) this.impl)
				.getShippingPriceAdjustments()) {
			if (priceAdj.getPromotionID().equals(promotionID)) {
				return (PriceAdjustment) ((AbstractFactory) this.__factory()).getPriceAdjustmentFactory().wrap(
						((com.dralelor.component.transaction.promotion.dao.PriceAdjustment) priceAdj));
			}
		}

		return null;
	}

	/**
	 * Returns all adjustments of the shipping price, including the
	 * manual or promotional adjustments made to the shipping costs.
	 * 
	 * @return the adjustments of the shipping price.
	 */
	public Collection getAllShippingPriceAdjustments() {

		return ((Collection) ((AbstractFactory) this.__factory()).getCollectionFactory().wrap(
				((com.dralelor.beehive.bts.capi.orderprocess.LineItemCtnr) this.impl).getShippingPriceAdjustments()));
	}

	/**
	 * Returns the order-level adjustments of the shipping price.
	 * 
	 * @return the order-level adjustments of the shipping price.
	 */
	public Collection getShippingPriceAdjustments() {
		return ((Collection) ((AbstractFactory) this.__factory()).getCollectionFactory().wrap(
				((com.dralelor.beehive.bts.capi.orderprocess.LineItemCtnr) this.impl)
						.getOrderLevelShippingPriceAdjustments()));
	}

	/**
	 * Removes the specified price adjustment.
	 * 
	 * @param pa
	 *            price adjustment to be removed.
	 */
	public void removeShippingPriceAdjustment(PriceAdjustment pa) {

		NullArgumentException.assertArgs("LineItemCtnr.removeShippingPriceAdjustment()", new Object[] { pa });

		if (!LoggingHelper.isRemoved(((PersistentObject) pa.__impl()), this)) {
			((AbstractFactory) this.__factory()).getPromotionLineItemMgr().removePriceAdjustment(
					((com.dralelor.component.transaction.promotion.dao.PriceAdjustment) pa.__impl()));
		}
	}

	/**
	 * Returns all shipments contained in this container.
	 * 
	 * @return the collection of all shipments
	 */
	@SystemRelationship(detailType = Shipment.class)
	public Collection getShipments() {
		return ((Collection) ((AbstractFactory) this.__factory()).getCollectionFactory().wrap(
				((com.dralelor.beehive.bts.capi.orderprocess.LineItemCtnr) this.impl).getLineItemGroups()));
	}

	/**
	 * Returns the default shipment of this container.
	 * 
	 * @return the default shipment
	 */
	public Shipment getDefaultShipment() {
		return ((Shipment) ((AbstractFactory) this.__factory()).getShipmentFactory().wrap(
				((com.dralelor.beehive.bts.capi.orderprocess.LineItemCtnr) this.impl).getStandardLineItemGroup()));
	}

	/**
	 * Returns the shipment of this container for the passed shipment
	 * ID or null if no shipment is found.
	 * 
	 * @param id
	 *            the ID of the requested shipment
	 * @return the corresponding shipment.
	 */
	public Shipment getShipment(String id) {
		return ((Shipment) ((AbstractFactory) this.__factory()).getShipmentFactory().wrap(
				((com.dralelor.beehive.bts.capi.orderprocess.LineItemCtnr) this.impl).getLineItemGroup(id)));
	}

	/**
	 * Creates a new billing address for this container. This method must
	 * (obviously) be called within a transaction.
	 * 
	 * @return the created billing address object.
	 */

	public OrderAddress createBillingAddress() {

		// Each call creates a new address and makes it the billing address. A previously set
		// billing address is no longer referenced by the container.
		StaticAddress addr = ((AbstractFactory) this.__factory()).getOrderProcessMgr().createStaticAddress(
				((com.dralelor.beehive.bts.capi.orderprocess.LineItemCtnr) this.impl));

		((com.dralelor.beehive.bts.capi.orderprocess.LineItemCtnr) this.impl).setInvoiceToAddress(addr);

		// The cleanup runs only when the feature toggle is on. It runs after the new address is
		// assigned, so it sees that address as the current billing address.
		if (((AbstractFactory) this.__factory()).getFeatureToggles().isBasketStaticAddressCleanupEnabled()) {
			((AbstractFactory) this.__factory()).getOrderProcessMgr().cleanUpStaticAddresses(
					((com.dralelor.beehive.bts.capi.orderprocess.LineItemCtnr) this.impl));
		}

		// The address is returned through the getter so the result is wrapped the same way as
		// every other read.
		return getBillingAddress();
	}

	/**
	 * Returns the billing address object associated with this container,
	 * or null if no billing address is contained in this container.
	 * 
	 * @return the billing address for this container.
	 */
	@SystemRelationship
	public OrderAddress getBillingAddress() {
		return ((OrderAddress) ((AbstractFactory) this.__factory()).getOrderAddressFactory().wrap(
				((com.dralelor.beehive.bts.capi.orderprocess.LineItemCtnr) this.impl).getInvoiceToAddress()));
	}

	/**
	 * Returns the customer object associated with this container. May be null
	 * for anonymous baskets.
	 * 
	 * @return the customer object associated with this container. May be null
	 *         for anonymous baskets.
	 */
	public Customer getCustomer() {
		com.dralelor.component.foundation.customer.Customer customer = ((com.dralelor.beehive.bts.capi.orderprocess.LineItemCtnr) this.impl)
				.getCustomer();

		// Anonymous baskets have no customer, so null is returned instead of a wrapper around
		// null.
		if (customer != null) {
			return (Customer) ((AbstractFactory) this.__factory()).getCustomerFactory().wrap(customer);
		} else {
			return null;
		}
	}

	/**
	 * @return Number that uniquely identifies the customer. May be null for
	 *         anonymous baskets.
	 */
	@SystemAttribute(displayName = @Localized(text = "Customer Number"), queryable = true, capiName = "buyerNo")
	public String getCustomerNo() {
		// The null check comes first so that safeGet is only called on a present value. A missing
		// number stays null.
		return ((com.dralelor.beehive.bts.capi.orderprocess.LineItemCtnr) this.impl).getBuyerNo() == null ? null
				: LegacyUtils.safeGet(((com.dralelor.beehive.bts.capi.orderprocess.LineItemCtnr) this.impl)
						.getBuyerNo());
	}

	/**
	 * Sets the number associated with this container. The number uniquely
	 * identifies the customer. May be null for anonymous baskets.
	 * 
	 * @param value
	 *            Number that uniquely identifies the customer. May be null for
	 *            anonymous baskets.
	 */
	public void setCustomerNo(String value) {
		// A null value clears the stored customer number.
		if (value != null) {
			((com.dralelor.beehive.bts.capi.orderprocess.LineItemCtnr) this.impl).setBuyerNo(value);
		} else {
			((com.dralelor.beehive.bts.capi.orderprocess.LineItemCtnr) this.impl).setBuyerNo(null);
		}
	}

	/**
	 * @return Full name of the customer.
	 */
	@SystemAttribute(displayName = @Localized(text = "Customer Name"), queryable = true, capiName = "buyerName")
	public String getCustomerName() {
		return ((com.dralelor.beehive.bts.capi.orderprocess.LineItemCtnr) this.impl).getBuyerName() == null ? null
				: LegacyUtils.safeGet(((com.dralelor.beehive.bts.capi.orderprocess.LineItemCtnr) this.impl)
						.getBuyerName());
	}

	/**
	 * Sets the full name of the customer.
	 * 
	 * @param value
	 *            Full name of the customer.
	 */
	public void setCustomerName(String value) {
		if (value != null) {
			((com.dralelor.beehive.bts.capi.orderprocess.LineItemCtnr) this.impl).setBuyerName(value);
		} else {
			((com.dralelor.beehive.bts.capi.orderprocess.LineItemCtnr) this.impl).setBuyerName(null);
		}
	}

	/**
	 * @return Email address of the customer
	 */
	@SystemAttribute(displayName = @Localized(text = "Customer Email"), queryable = true, capiName = "buyerEmail")
	public String getCustomerEmail() {
		return ((com.dralelor.beehive.bts.capi.orderprocess.LineItemCtnr) this.impl).getBuyerEmail() == null ? null
				: LegacyUtils.safeGet(((com.dralelor.beehive.bts.capi.orderprocess.LineItemCtnr) this.impl)
						.getBuyerEmail());
	}

	/**
	 * Sets the email address of the customer.
	 * 
	 * @param value
	 *            Email address of the customer.
	 */
	public void setCustomerEmail(String value) {
		if (value != null) {
			((com.dralelor.beehive.bts.capi.orderprocess.LineItemCtnr) this.impl).setBuyerEmail(value);
		} else {
			((com.dralelor.beehive.bts.capi.orderprocess.LineItemCtnr) this.impl).setBuyerEmail(null);
		}
	}

	/**
	 * Returns the currency code for which the order was created. It specifies
	 * the currency used for all purchases.
	 */

	@SystemAttribute(queryable = true)
	public String getCurrencyCode() {
		// Null when no currency is set. updateTotals relies on this to skip recalculation.
		return ((com.dralelor.beehive.bts.capi.orderprocess.LineItemCtnr) this.impl).getCurrencyCode() == null ? null
				: LegacyUtils.safeGet(((com.dralelor.beehive.bts.capi.orderprocess.LineItemCtnr) this.impl)
						.getCurrencyCode());
	}

	/**
	 * The adjusted gross total can be retrieved from the
	 * getAdjustedMerchandizeTotalGrossPrice() method.
	 * 
	 * @return The total sum of gross prices for all product line items of the
	 *         basket.
	 */
	public Money getMerchandizeTotalGrossPrice() {
		return (Money) ((AbstractFactory) this.__factory()).getMoneyFactory().wrap(
				((com.dralelor.beehive.bts.capi.orderprocess.LineItemCtnr) this.impl).getSubtotalGrossPrice());
	}

	/**
	 * @return Total gross price of this basket after discounts.
	 */
	public Money getAdjustedMerchandizeTotalGrossPrice() {
		return (Money) ((AbstractFactory) this.__factory()).getMoneyFactory().wrap(
				((com.dralelor.beehive.bts.capi.orderprocess.LineItemCtnr) this.impl)
						.getSubtotalAfterDiscountsGrossPrice());
	}

	/**
	 * The adjusted net total can be retrieved from the
	 * getAdjustedMerchandizeTotalNetPrice() method.
	 * @return The total sum of net (tax free) prices for all product line items
	 */
	public Money getMerchandizeTotalNetPrice() {
		return (Money) ((AbstractFactory) this.__factory()).getMoneyFactory().wrap(
				((com.dralelor.beehive.bts.capi.orderprocess.LineItemCtnr) this.impl).getSubtotalNetPrice());
	}

	/**
	 * @return Total net (tax free) price of this basket after discounts.
	 */
	public Money getAdjustedMerchandizeTotalNetPrice() {
		return (Money) ((AbstractFactory) this.__factory()).getMoneyFactory().wrap(
				((com.dralelor.beehive.bts.capi.orderprocess.LineItemCtnr) this.impl)
						.getSubtotalAfterDiscountsNetPrice());
	}

	/**
	 * Returns the total tax amount of the merchandize. The adjusted
	 * tax amount can be retrieved from the
	 * getAdjustedMerchandizeTotalTax() method.
	 */
	public Money getMerchandizeTotalTax() {
		return (Money) ((AbstractFactory) this.__factory()).getMoneyFactory().wrap(
				((com.dralelor.beehive.bts.capi.orderprocess.LineItemCtnr) this.impl).getSubtotalTax());
	}

	/**
	 * Returns the total tax amount of the merchandize after discounts.
	 */

	public Money getAdjustedMerchandizeTotalTax() {
		return (Money) ((AbstractFactory) this.__factory()).getMoneyFactory().wrap(
				((com.dralelor.beehive.bts.capi.orderprocess.LineItemCtnr) this.impl).getSubtotalAfterDiscountsTax());
	}

	/**
	 * Returns the total gift certificate value of gift certificates in the order
	 * excluding tax.
	 * @return the total gift certificate value
	 */
	public Money getGiftCertificateTotalNetPrice() {

		// The sum starts from zero in the container's currency, so a container without gift
		// certificates yields zero, not null. For example, items with net prices 20 and 30 give
		// 50.
		Money result = ((AbstractFactory) this.__factory()).getMoneyFactory().getZeroMoney(this.getCurrencyCode());

		for (com.dralelor.beehive.giftcert.capi.GiftCertificateLineItem gcli : (java.util.Collection<com.dralelor.beehive.giftcert.capi.GiftCertificateLineItem>) (java.util.Collection) ((com.dralelor.beehive.bts.capi.orderprocess.LineItemCtnr) this.impl)
				.getGiftCertificateLineItems()) {
			result = result.add((Money) ((AbstractFactory) this.__factory()).getMoneyFactory().wrap(
					gcli.getNetPrice()));
		}

		return result;
	}

	/**
	 * @return Returns the total gift certificate value including tax.
	 */

	public Money getGiftCertificateTotalGrossPrice() {

		// The same zero-based sum over gross prices. Every addition is in the container's
		// currency.
		Money result = ((AbstractFactory) this.__factory()).getMoneyFactory().getZeroMoney(this.getCurrencyCode());

		for (com.dralelor.beehive.giftcert.capi.GiftCertificateLineItem gcli : (java.util.Collection<com.dralelor.beehive.giftcert.capi.GiftCertificateLineItem>) (java.util.Collection) ((com.dralelor.beehive.bts.capi.orderprocess.LineItemCtnr) this.impl)
				.getGiftCertificateLineItems()) {
			result = result.add((Money) ((AbstractFactory) this.__factory()).getMoneyFactory().wrap(
					gcli.getGrossPrice()));
		}

		return result;

	}

	/**
	 * @return Returns the tax amount of all gift certificate line items associated with this container.
	 */
	public Money getGiftCertificateTotalTax() {

		// The same zero-based sum over the tax of each gift certificate line item.
		Money result = ((AbstractFactory) this.__factory()).getMoneyFactory().getZeroMoney(this.getCurrencyCode());

		for (com.dralelor.beehive.giftcert.capi.GiftCertificateLineItem gcli : (java.util.Collection<com.dralelor.beehive.giftcert.capi.GiftCertificateLineItem>) (java.util.Collection) ((com.dralelor.beehive.bts.capi.orderprocess.LineItemCtnr) this.impl)
				.getGiftCertificateLineItems()) {
			result = result.add((Money) ((AbstractFactory) this.__factory()).getMoneyFactory().wrap(gcli.getTax()));
		}

		return result;
	}

	/**
	 * @return The total net price of the basket.
	 */
	public Money getTotalNetPrice() {
		return ((Money) ((AbstractFactory) this.__factory()).getMoneyFactory().wrap(
				((com.dralelor.beehive.bts.capi.orderprocess.LineItemCtnr) this.impl).getGrandTotalNetPrice()));
	}

	/**
	 * @return Returns the total tax amount for this order.
	 */
	public Money getTotalTax() {
		return (Money) ((AbstractFactory) this.__factory()).getMoneyFactory().wrap(
				((com.dralelor.beehive.bts.capi.orderprocess.LineItemCtnr) this.impl).getGrandTotalTax());
	}

	/**
	 * @return The total gross price , taxes included
	 */
	public Money getTotalGrossPrice() {
		return ((Money) ((AbstractFactory) this.__factory()).getMoneyFactory().wrap(
				((com.dralelor.beehive.bts.capi.orderprocess.LineItemCtnr) this.impl).getGrandTotalGrossPrice()));
	}

	/**
	 * @return The total net price of all shipping costs.
	 */

	public Money getShippingTotalNetPrice() {
		return (Money) ((AbstractFactory) this.__factory()).getMoneyFactory().wrap(
				((com.dralelor.beehive.bts.capi.orderprocess.LineItemCtnr) this.impl).getShippingNetPrice());
	}

	/**
	 * @return The total net shipping cost after discounts have been applied.
	 */
	public Money getAdjustedShippingTotalNetPrice() {
		return (Money) ((AbstractFactory) this.__factory()).getMoneyFactory().wrap(
				((com.dralelor.beehive.bts.capi.orderprocess.LineItemCtnr) this.impl)
						.getShippingAfterDiscountsNetPrice());
	}

	/**
	 * @return The total sum of taxes for all shipping cost.
	 */
	public Money getShippingTotalTax() {
		return (Money) ((AbstractFactory) this.__factory()).getMoneyFactory().wrap(
				((com.dralelor.beehive.bts.capi.orderprocess.LineItemCtnr) this.impl).getShippingTax());
	}

	/**
	 * @return The total tax amount of the shipping cost after discounts have been applied.
	 */
	public Money getAdjustedShippingTotalTax() {
		return (Money) ((AbstractFactory) this.__factory()).getMoneyFactory().wrap(
				((com.dralelor.beehive.bts.capi.orderprocess.LineItemCtnr) this.impl)
						.getShippingAfterDiscountsTax());
	}

	/**
	 * @return The total gross price of all shipping costs.
	 */
	public Money getShippingTotalGrossPrice() {
		return (Money) ((AbstractFactory) this.__factory()).getMoneyFactory().wrap(
				((com.dralelor.beehive.bts.capi.orderprocess.LineItemCtnr) this.impl).getShippingGrossPrice());
	}

	/**
	 * @return The total gross price of the total shipping costs after discounts
	 *         have been applied.
	 */
	public Money getAdjustedShippingTotalGrossPrice() {
		return (Money) ((AbstractFactory) this.__factory()).getMoneyFactory().wrap(
				((com.dralelor.beehive.bts.capi.orderprocess.LineItemCtnr) this.impl)
						.getShippingAfterDiscountsGrossPrice());
	}

	/**
	 * @return The first payment instrument found in the container or null if
	 *         none.
	 * @see #getPaymentInstruments()
	 * @deprecated use getPaymentInstruments() instead.
	 */
	@Deprecated()
	public OrderPaymentInstrument getPaymentInstrument() {
		// Returns the first instrument in the container's iteration order. Null means there are no
		// payment instruments at all.
		Iterator iter = getPaymentInstruments().iterator();

		if (iter.hasNext()) {
			return ((OrderPaymentInstrument) iter.next());
		} else {
			return null;
		}
	}

	/**
	 * Returns the payment instruments of this container.
	 * 
	 * @return the payment instruments
	 */
	@SystemRelationship(detailType = OrderPaymentInstrument.class)
	public Collection getPaymentInstruments() {
		return ((Collection) ((AbstractFactory) this.__factory()).getCollectionFactory().wrap(
				((com.dralelor.beehive.bts.capi.orderprocess.LineItemCtnr) this.impl).getPaymentInstruments()));
	}

	/**
	 * Overriding version of <code>getPaymentInstruments(String method)</code>,
	 * returns payments instruments that redeem gift certificates
	 * ( <code>PaymentInstrument.METHOD_GIFT_CERTIFICATE</code>).
	 */
	public Collection getGiftCertificatePaymentInstruments() {
		return getPaymentInstruments(PaymentInstrument.METHOD_GIFT_CERTIFICATE);
	}

	/**
	 * Overriding version of <code>getPaymentInstruments(String method)</code>,
	 * returns payments instruments containing the passed gift certificate code.
	 * 
	 * @param giftCertificateCode
	 *            the certificate code. If the passed certificate is
	 *            null, this method will return an empty collection.
	 * 
	 * @return payments instruments that redeem the passed gift certificate code.
	 */

	public Collection getGiftCertificatePaymentInstruments(String giftCertificateCode) {
		ArrayList paymentInstruments = ((AbstractFactory) this.__factory()).getArrayListFactory().ctor(
				new java.util.ArrayList<java.lang.Object>());

		// A null code gives an empty list rather than all gift certificate instruments.
		if (giftCertificateCode == null) {
			return paymentInstruments;
		}

		Collection matchingPis = getGiftCertificatePaymentInstruments();

		Iterator iter;

		for (iter = matchingPis.iterator(); iter.hasNext();) {
			OrderPaymentInstrument pi = ((OrderPaymentInstrument) iter.next());

			if (pi.getGiftCertificateCode().equals(giftCertificateCode)) {
				paymentInstruments.add(new Object[] { pi });
			}
		}

		return paymentInstruments;
	}

	/**
	 * Returns the payment instruments for the specified payment method.
	 * 
	 * @param paymentMethod
	 *            return payment instruments with the specified
	 *            payment method or null.
	 * 
	 * @return the payment instruments
	 */

	public Collection getPaymentInstruments(String paymentMethod) {
		ArrayList paymentInstruments = ((AbstractFactory) this.__factory()).getArrayListFactory().ctor(
				new java.util.ArrayList<java.lang.Object>());

		// A null method gives an empty list, not every payment instrument.
		if (paymentMethod == null) {
			return paymentInstruments;
		}

		Collection matchingPis = getPaymentInstruments();

		Iterator iter;

		for (iter = matchingPis.iterator(); iter.hasNext();) {
			OrderPaymentInstrument pi = ((OrderPaymentInstrument) iter.next());

			if (pi.getPaymentMethod().equals(paymentMethod)) {
				((List) (paymentInstruments)).add(new Object[] { pi });
			}
		}

		return paymentInstruments;
	}

	/**
	 * Returns a hash map, where the keys represent the product id of the
	 * product line items contained in the order and the value the sum of the
	 * corresponding quantity values.
	 * 
	 * 
	 * @return the HashMap containing aggregated product quantity data.
	 */
	public HashMap getProductQuantities() {
		return ((HashMap) ((AbstractFactory) this.__factory()).getHashMapFactory().wrap(
				((com.dralelor.beehive.bts.capi.orderprocess.LineItemCtnr) this.impl).getProductQuantities()));
	}

	/**
	 * Returns a hash map, where the keys represent the product id of the
	 * product line items contained in the order and the value the sum of the
	 * corresponding quantity values.
	 * 
	 * @param excludeBundledItems
	 *            if true, quantities of product bundle components are not added
	 *            to the result.
	 * 
	 * @return the HashMap containing aggregated product quantity data.
	 */
	public HashMap getProductQuantities(boolean excludeBundledItems) {
		return ((HashMap) ((AbstractFactory) this.__factory()).getHashMapFactory().wrap(
				((com.dralelor.beehive.bts.capi.orderprocess.LineItemCtnr) this.impl)
						.getProductQuantities(excludeBundledItems)));
	}

	/**
	 * Returns a hash map, where the keys represent the product id of the
	 * product and option line items contained in the basket and the value the
	 * sum of the corresponding quantity values.
	 * 
	 * 
	 * @return the HashMap containing aggregated product quantity data.
	 */
	public HashMap getAllProductQuantities() {
		return ((HashMap) ((AbstractFactory) this.__factory()).getHashMapFactory().wrap(
				((com.dralelor.beehive.bts.capi.orderprocess.LineItemCtnr) this.impl).getAllProductQuantities()));
	}

	/**
	 * Recalculates totals in this container. Does nothing but log an error if
	 * the currency code is undefined.
	 */

	public void updateTotals() {

		// Without a currency the totals are left unchanged. An error is logged and the method
		// returns without recalculating.
		if (getCurrencyCode() == null) {
			Logger.error(this, "Purchase currency is undefined.", new Object[0]);
			return;
		}

		// perform totalSumProcessing to recalc the totals
		this.grandTotalSumProcessor.updateTotals(((com.dralelor.beehive.bts.capi.orderprocess.LineItemCtnr) this.impl));

		return;
	}

	/**
	 * Adjusted merchandize price depending on the price settings off site.
	 * (taking order discounts into account)
	 * 
	 * @return the appropriate adjusted merchandize price
	 */
	public Money getAdjustedMerchandizeTotalPrice() {
		// taxation policy 1 selects net prices
		if (TaxMgr.getTaxationPolicy() == 1) {
			return getAdjustedMerchandizeTotalNetPrice();
		} else {
			return getAdjustedMerchandizeTotalGrossPrice();
		}
	}

	/**
	 * Adjusted merchandize price depending on the price settings off site.
	 * 
	 * @param includeOrderDiscounts
	 *            set to true to include the effects of discounts
	 *            that were applied to
	 *            the order as a whole.
	 * 
	 * @return the appropriate adjusted merchandize price
	 */
	public Money getAdjustedMerchandizeTotalPrice(boolean includeOrderDiscounts) {
		// When order discounts are excluded, only product-level discounts are applied. Net or
		// gross is chosen by the same taxation-policy rule.
		if (includeOrderDiscounts) {
			return getAdjustedMerchandizeTotalPrice();
		} else {
			// Taxation policy 1 selects net prices. Any other value selects gross.
			if (TaxMgr.getTaxationPolicy() == 1) {
				return (Money) ((AbstractFactory) this.__factory()).getMoneyFactory().wrap(
						((com.dralelor.beehive.bts.capi.orderprocess.LineItemCtnr) this.impl)
								.getSubtotalAfterProductDiscountsNetPrice());
			} else {
				return (Money) ((AbstractFactory) this.__factory()).getMoneyFactory().wrap(
						((com.dralelor.beehive.bts.capi.orderprocess.LineItemCtnr) this.impl)
								.getSubtotalAfterProductDiscountsGrossPrice());
			}
		}
	}

	/**
	 * Adjusted shipping price depending on price settings off site.
	 * 
	 * @return the appropriate adjusted shipping price
	 */
	public Money getAdjustedShippingTotalPrice() {
		// Taxation policy 1 selects the net shipping total. Any other value selects gross.
		if (TaxMgr.getTaxationPolicy() == 1) {
			return getAdjustedShippingTotalNetPrice();
		} else {
			return getAdjustedShippingTotalGrossPrice();
		}
	}

	/**
	 * Gift certificate price depending on price settings off site.
	 * 
	 * @return the appropriate gift certificate price
	 */
	public Money getGiftCertificateTotalPrice() {
		// Taxation policy 1 selects the net gift certificate total. Any other value selects gross.
		if (TaxMgr.getTaxationPolicy() == 1) {
			return getGiftCertificateTotalNetPrice();
		} else {
			return getGiftCertificateTotalGrossPrice();
		}
	}

	/**
	 * Merchandize price depending on the price settings off site.
	 * 
	 * @return the appropriate merchandize price
	 */
	public Money getMerchandizeTotalPrice() {
		// Taxation policy 1 selects the net merchandize total. Any other value selects gross.
		if (TaxMgr.getTaxationPolicy() == 1) {
			return getMerchandizeTotalNetPrice();
		} else {
			return getMerchandizeTotalGrossPrice();
		}
	}

	/**
	 * Shipping price depending on the price settings off site.
	 * 
	 * @return the appropriate shipping price
	 */
	public Money getShippingTotalPrice() {
		// Taxation policy 1 selects the net shipping total. Any other value selects gross.
		if (TaxMgr.getTaxationPolicy() == 1) {
			return getShippingTotalNetPrice();
		} else {
			return getShippingTotalGrossPrice();
		}
	}

	/**
	 * @return Checksum of this container.
	 */
	public String getEtag() {
		return ((com.dralelor.beehive.bts.capi.orderprocess.LineItemCtnr) this.impl).getEtag();
	}

	/**
	 * @return business type for the order which is a simple int value set
	 *         on order creation.
	 */
	@SystemAttribute(displayName = @Localized(text = "Business Type"), position = 1020, readOnly = true, queryable = true, type = "enum-of-int", immutableValueList = true, capiName = "businessType", values = {
			@SystemAttributeValue(value = "1", displayName = @Localized(text = "B2C")),
			@SystemAttributeValue(value = "2", displayName = @Localized(text = "B2B")) })
	public EnumValue getBusinessType() {
		com.dralelor.beehive.bts.capi.orderprocess.fulfillment.OrderBusinessType bt = ((com.dralelor.beehive.bts.capi.orderprocess.LineItemCtnr) this.impl)
				.getBusinessType();

		if (bt != null) {
			// The display name comes from the container's type definition, not from the annotation
			// above. The numeric value comes from the enum's type code.
			String displayName = ((com.dralelor.beehive.bts.capi.orderprocess.LineItemCtnr) this.impl)
					.getObjectTypeDefinition().getInternalAttributeDefinition("businessType")
					.getDisplayValue(bt.getTypeCode());
			return EnumValue.Factory.instance.ctor(bt.getTypeCode(), displayName);
		} else {
			return null;
		}

	}

	/**
	 * @return channel type for the order which is a simple int value set
	 *         on order creation.
	 */
	@SystemAttribute(displayName = @Localized(text = "Channel Type"), position = 1021, readOnly = true, queryable = true, type = "enum-of-int", immutableValueList = true, capiName = "channelType", values = {
			@SystemAttributeValue(value = "1", displayName = @Localized(text = "Storefront")),
			@SystemAttributeValue(value = "2", displayName = @Localized(text = "Call Center")),
			@SystemAttributeValue(value = "3", displayName = @Localized(text = "Marketplace")),
			@SystemAttributeValue(value = "4", displayName = @Localized(text = "DSS")),
			@SystemAttributeValue(value = "5", displayName = @Localized(text = "Store")),
			@SystemAttributeValue(value = "6", displayName = @Localized(text = "Pinterest")),
			@SystemAttributeValue(value = "7", displayName = @Localized(text = "Twitter")),
			@SystemAttributeValue(value = "8", displayName = @Localized(text = "Facebook Ads")),
			@SystemAttributeValue(value = "9", displayName = @Localized(text = "Subscriptions")),
			@SystemAttributeValue(value = "10", displayName = @Localized(text = "Online Reservation")),
			@SystemAttributeValue(value = "11", displayName = @Localized(text = "Customer Service Center")),
			@SystemAttributeValue(value = "12", displayName = @Localized(text = "Instagram Commerce")) })
	public EnumValue getChannelType() {
		com.dralelor.beehive.bts.capi.orderprocess.fulfillment.OrderChannelType ct = ((com.dralelor.beehive.bts.capi.orderprocess.LineItemCtnr) this.impl)
				.getChannelType();

		if (ct != null) {
			// The annotation lists channel values as literals 1 to 12. A new channel type needs a
			// matching entry there, or it has no listed value.
			String displayName = ((com.dralelor.beehive.bts.capi.orderprocess.LineItemCtnr) this.impl)
					.getObjectTypeDefinition().getInternalAttributeDefinition("channelType")
					.getDisplayValue(ct.getTypeCode());
			return EnumValue.Factory.instance.ctor(ct.getTypeCode(), displayName);
		} else {
			return null;
		}
	}

	/**
	 * Returns null unless a subclass overrides __addNote.
	 */
	public Note addNote(java.lang.String subject, java.lang.String text) {
		return this.__addNote(subject, text);
	}

	protected Note __addNote(java.lang.String subject, java.lang.String text) {
		return null;
	}

	/**
	 * Returns null unless a subclass overrides __getNotes.
	 */
	public List<?, ?> getNotes() {
		return this.__getNotes();
	}

	protected List<?, ?> __getNotes() {
		return null;
	}

	/**
	 * Updates the tax on the order level price adjustments.
	 */
	public void updateOrderLevelPriceAdjustmentTax() {
		((com.dralelor.beehive.bts.capi.orderprocess.LineItemCtnr) this.__impl())
				.updateTaxOnHeaderLevelAdjustments();

	}

}
