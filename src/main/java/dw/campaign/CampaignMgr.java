package dw.campaign;

import static com.dralelor.component.transaction.promotion.PromotionPlan.SORT_BY_START_DATE;

import com.dralelor.beehive.core.capi.common.NullArgumentException;
import com.dralelor.beehive.core.capi.domain.DomainProvider;
import com.dralelor.component.transaction.abtest.ABTestCampaign;
import com.dralelor.component.transaction.promotion.PromotionAssignment;
import com.dralelor.component.transaction.promotion.PromotionClass;
import com.dralelor.component.transaction.promotion.engine.DiscountPlan;
import com.dralelor.component.transaction.promotion.engine.PromotionEngine;
import com.dralelor.core.script.capi.adapter.API;
import com.dralelor.kernel.spring.BeanRef;

import dw.catalog.Product;
import dw.order.Basket;
import dw.order.LineItemCtnr;
import dw.order.ProductLineItem;
import dw.util.Collection;
import dw.util.Iterator;

/**
 * The CampaignMgr utility class can be used to access and retrieve campaigns
 * and promotions by ID.
 * 
 * @deprecated no longer in use
 */
@Deprecated
public class CampaignMgr extends API
{
	/**
	 * Never instantiated; every member is static.
	 */
	private CampaignMgr()
	{
	}

	/** BeanRef for {@link Collection.Factory} */
	private static final BeanRef<Collection.Factory> collectionFactory = new BeanRef<Collection.Factory>(Collection.Factory.class);

	/** BeanRef for {@link Campaign.Factory} */
	private static final BeanRef<Campaign.Factory> campaignFactory = new BeanRef<Campaign.Factory>(Campaign.Factory.class);

	/** BeanRef for {@link DomainProvider} */
	private static final BeanRef<DomainProvider> domainProvider = new BeanRef<DomainProvider>(DomainProvider.class);

	/** BeanRef for {@link Promotion.Factory} */
	private static final BeanRef<Promotion.Factory> promotionFactory = new BeanRef<Promotion.Factory>(Promotion.Factory.class);

	/** BeanRef for {@link com.dralelor.component.transaction.promotion.PromotionMgr} */
	private static final BeanRef<com.dralelor.component.transaction.promotion.PromotionMgr> promotionMgr = new BeanRef<com.dralelor.component.transaction.promotion.PromotionMgr>(
			com.dralelor.component.transaction.promotion.PromotionMgr.class);

	/** BeanRef for {@link PromotionEngine} */
	private static final BeanRef<PromotionEngine> promotionEngine = new BeanRef<PromotionEngine>(PromotionEngine.class);

	/**
	 * Looks for a {@link Campaign} with the given campaignID in site campaign
	 * domain. If no such campaign is found, null is returned.
	 * 
	 * @return first campaign found by ID.
	 * 
	 * @deprecated no longer in use
	 */
	@Deprecated
	public static Campaign getCampaignByID(String campaignID)
	{
		// A null ID returns null instead of failing. The product-based methods below assert their
		// argument instead.
		if (campaignID == null)
		{
			return null;
		}

		// The literal ID "AB Testing" maps to the single A/B test campaign instance and skips the
		// domain lookup. A stored campaign with this exact ID is never reached through this
		// method.
		if (campaignID.equals("AB Testing"))
		{
			return campaignFactory.get().wrap(ABTestCampaign.getInstance());
		}

		// Campaigns are looked up only in the site's campaign domain.
		return campaignFactory.get().wrap(promotionMgr.get().getCampaign(domainProvider.get().getCampaignDomain(), campaignID));
	}

	/**
	 * Retrieves the promotion assignment with the given promotion ID. Note if
	 * multiple assignments exist for that promotion, only the top assignment
	 * will be used
	 * 
	 * @return the {@link Promotion} found or null if none available
	 * 
	 * @deprecated no longer in use
	 */
	@Deprecated
	public static Promotion getPromotionByID(String promotionID)
	{
		// get the top assignments for this promotion, if any
		PromotionAssignment assignment = promotionEngine.get().getTopAssignment(
				promotionMgr.get().getPromotion(domainProvider.get().getCampaignDomain(), promotionID));

		// return the found assignment if there was one
		return assignment == null ? null : promotionFactory.get().wrap(assignment);
	}

	/**
	 * Retrieves the active promotion assignment linked to the coupon code.
	 * 
	 * @return the {@link Promotion} found or null if none available
	 * 
	 * @deprecated no longer in use
	 */
	@Deprecated
	public static Promotion getPromotionByCouponCode(String couponCode)
	{
		// The coupon code is passed on without a null check, unlike the product methods below.
		return promotionFactory.get().wrap(promotionEngine.get().getActiveCouponCodePromotionAssignment(couponCode));
	}

	/**
	 * Retrieves the active promotion assignment linked to the coupon code.
	 * 
	 * @param couponCode
	 *            coupon code
	 * 
	 * @return the {@link Promotion} found or null if none available
	 * 
	 * @deprecated use {@link CouponMgr#getCouponByCode(String)} and
	 *             {@link Coupon#getPromotions()}
	 */
	@Deprecated
	public static Promotion getPromotion(String couponCode)
	{
		// Delegates, so both names always return the same result.
		return getPromotionByCouponCode(couponCode);
	}

	/**
	 * Returns all active promotions for a product that are based on product
	 * price, e.g. product discounts, product bonus discounts etc. They can be
	 * order based promotions but they cannot have any coupon conditions. The
	 * list will only contain the promotions with the highest priority and most
	 * recent start date.
	 * 
	 * @param product
	 *            product
	 * 
	 * @return all active promotions for a product that are based on product
	 *         price, e.g. product discounts, product bonus discounts etc.
	 * 
	 * @deprecated use {@link CouponMgr#getCouponByCode(String)},
	 *             {@link Coupon#getPromotions()} and/or
	 *             {@link Product#getPromotions()}
	 */
	@Deprecated
	public static Collection getPromotions(Product product)
	{
		// A null product fails here, before any promotion lookup.
		NullArgumentException.assertArgs("CampaignMgr.getPromotions(Product)", new Object[] { product });
		// Assignments are sorted by start date, then reduced to one per promotion before wrapping.
		// This differs from getApplicablePromotions(Product) only in the false flag and the query
		// that leaves out coupon-based assignments.
		return collectionFactory.get().wrapIterator(
				PromotionEngine.getTopAssignmentsOfUniquePromotions(promotionEngine.get()
						.getActiveCampaignPromotions(false, null)
						.getDiscountedProductPromotionAssignmentsWoCouponBased((com.dralelor.beehive.xcs.capi.product.Product) product.__impl(), SORT_BY_START_DATE))
						.iterator());
	}

	/**
	 * Returns all active promotions for a product that are based on product
	 * price, e.g. product discounts, product bonus discounts etc. They can be
	 * order based promotions and they have any coupon conditions. The list will
	 * only contain the promotions with the highest priority and most recent
	 * start date.
	 * 
	 * @param product
	 *            product
	 * 
	 * @return all active promotions for a product that are based on product
	 *         price, e.g. product discounts, product bonus discounts etc.
	 * 
	 * @deprecated use {@link CouponMgr#getCouponByCode(String)},
	 *             {@link Coupon#getPromotions()} and/or
	 *             {@link Product#getPromotions()}
	 */
	@Deprecated
	public static Collection getApplicablePromotions(Product product)
	{
		NullArgumentException.assertArgs("CampaignMgr.getApplicablePromotions", new Object[] { product });
		// Same as getPromotions(Product), except for the true flag and a query that also includes
		// coupon-based assignments.
		return collectionFactory.get().wrapIterator(
				PromotionEngine.getTopAssignmentsOfUniquePromotions(promotionEngine.get()
						.getActiveCampaignPromotions(true, null)
						.getDiscountedProductPromotionAssignments((com.dralelor.beehive.xcs.capi.product.Product) product.__impl(), SORT_BY_START_DATE)).iterator());
	}

	/**
	 * Returns all active promotions for a product that are based on order
	 * thresholds, e.g. buy x and get y. The promotions can not contain any
	 * coupon based conditions. The list will only contain the promotions with
	 * the highest priority and most recent start date.
	 * 
	 * @param product
	 *            product
	 * 
	 * @return all active promotions for a product that are based on order
	 *         thresholds
	 * 
	 * @deprecated use {@link CouponMgr#getCouponByCode(String)},
	 *             {@link Coupon#getPromotions()} and/or
	 *             {@link Product#getPromotions()}
	 */
	@Deprecated
	public static Collection getConditionalPromotions(Product product)
	{
		NullArgumentException.assertArgs("CampaignMgr.getConditionalPromotions", new Object[] { product });
		// Runs the same qualifying query as getApplicableConditionalPromotions; only the false
		// flag differs.
		return collectionFactory.get().wrapIterator(
				PromotionEngine.getTopAssignmentsOfUniquePromotions(promotionEngine.get()
						.getActiveCampaignPromotions(false, null)
						.getQualifyingProductPromotionAssignmentsOld((com.dralelor.beehive.xcs.capi.product.Product) product.__impl(), SORT_BY_START_DATE)).iterator());
	}

	/**
	 * Returns all active promotions for a product that are based on order
	 * thresholds, e.g. buy x and get y. The list will only contain the
	 * promotions with the highest priority and most recent start date.
	 * 
	 * @param product
	 *            product
	 * 
	 * @return all active promotions for a product that are based on order
	 *         thresholds
	 * 
	 * @deprecated use {@link CouponMgr#getCouponByCode(String)},
	 *             {@link Coupon#getPromotions()} and/or
	 *             {@link Product#getPromotions()}
	 */
	@Deprecated
	public static Collection getApplicableConditionalPromotions(Product product)
	{
		NullArgumentException.assertArgs("CampaignMgr.getApplicableConditionalPromotions", new Object[] { product });
		return collectionFactory.get().wrapIterator(
				PromotionEngine.getTopAssignmentsOfUniquePromotions(promotionEngine.get()
						.getActiveCampaignPromotions(true, null)
						.getQualifyingProductPromotionAssignmentsOld((com.dralelor.beehive.xcs.capi.product.Product) product.__impl(), SORT_BY_START_DATE)).iterator());
	}

	/**
	 * Returns all active promotions for a product container (basket) that are
	 * based on product price or order thresholds, i.e., the conditions of the
	 * promotion are applicable for the order AND the product. The list will
	 * only contain the promotions with the highest priority and most recent
	 * start date.
	 * 
	 * @param lineItemCtnr
	 *            product container
	 * 
	 * @return all active promotions for a product container (basket) that are
	 *         based on product price or order thresholds
	 * 
	 * @deprecated use {@link CouponMgr#getCouponByCode(String)},
	 *             {@link Coupon#getPromotions()} and/or
	 *             {@link Product#getPromotions()}
	 */
	@Deprecated
	public static Collection getApplicablePromotions(LineItemCtnr lineItemCtnr)
	{
		NullArgumentException.assertArgs("CampaignMgr.getApplicablePromotions", new Object[] { lineItemCtnr });
		// The container must be a Basket. Any other LineItemCtnr fails the cast with
		// ClassCastException, even though the parameter type accepts it.
		return collectionFactory.get().wrapIterator(
				PromotionEngine.getTopAssignmentsOfUniquePromotions(promotionEngine.get()
						.getActiveCampaignPromotions(true, (com.dralelor.beehive.bts.capi.orderprocess.LineItemCtnr) ((Basket) lineItemCtnr).__impl())
						.getPromotionAssignments(SORT_BY_START_DATE)).iterator());
	}

	/**
	 * Returns all active order promotions for the current customer session. The
	 * list will only contain the promotions with the highest priority and most
	 * recent start date.
	 * 
	 * @return all active order promotions for the current customer session
	 * 
	 * @deprecated use {@link CouponMgr#getCouponByCode(String)},
	 *             {@link Coupon#getPromotions()} and/or
	 *             {@link Product#getPromotions()}
	 */
	@Deprecated
	public static Collection getApplicablePromotions()
	{
		// No container is passed, so the active promotions are evaluated without basket contents.
		return collectionFactory.get().wrapIterator(
				PromotionEngine.getTopAssignmentsOfUniquePromotions(promotionEngine.get().getActiveCampaignPromotions(true, null).getPromotionAssignments(SORT_BY_START_DATE))
						.iterator());
	}

	/**
	 * Applies all given promotions on the related container that are based on
	 * product prices, e.g. product discounts, bonus product discounts etc.
	 * Returns <code>true</code> on success and <code>false</code> on failure.
	 * 
	 * @param lineItemCtnr
	 *            line item container
	 * @param promos
	 *            promotions
	 * 
	 * @return <code>true</code> on success and <code>false</code> on failure
	 * 
	 * @deprecated no longer in use
	 */
	@Deprecated
	public static boolean applyProductPromotions(LineItemCtnr lineItemCtnr, Collection promos)
	{
		// Both the container and the promotions must be non-null.
		NullArgumentException.assertArgs("CampaignMgr.applyProductPromotions", new Object[] { lineItemCtnr, promos });
		return applyPromotionsOfSpecifiedClass(lineItemCtnr, promos, PromotionClass.PRODUCT);
	}

	/**
	 * Applies all given promotions on the related container that are based on
	 * order thresholds, e.g. buy x get y, order discounts etc. Returns
	 * <code>true</code> on success and <code>false</code> on failure.
	 * 
	 * @param lineItemCtnr
	 *            line item container
	 * @param promos
	 *            promotions
	 * 
	 * @return <code>true</code> on success and <code>false</code> on failure
	 * 
	 * @deprecated no longer in use
	 */
	@Deprecated
	public static boolean applyOrderPromotions(LineItemCtnr lineItemCtnr, Collection promos)
	{
		NullArgumentException.assertArgs("CampaignMgr.applyOrderPromotions", new Object[] { lineItemCtnr, promos });
		return applyPromotionsOfSpecifiedClass(lineItemCtnr, promos, PromotionClass.ORDER);
	}

	/**
	 * Applies all given promotions on the related container that are based on
	 * shipping, e.g. free shipping etc. Returns <code>true</code> on success
	 * and <code>false</code> on failure.
	 * 
	 * @param lineItemCtnr
	 *            line item container
	 * @param promos
	 *            promotions
	 * 
	 * @return <code>true</code> on success and <code>false</code> on failure
	 * 
	 * @deprecated no longer in use
	 */
	@Deprecated
	public static boolean applyShippingPromotions(LineItemCtnr lineItemCtnr, Collection promos)
	{
		NullArgumentException.assertArgs("CampaignMgr.applyShippingPromotions", new Object[] { lineItemCtnr, promos });
		return applyPromotionsOfSpecifiedClass(lineItemCtnr, promos, PromotionClass.SHIPPING);
	}

	/**
	 * Checks whether the container holds a bonus product line item. The given
	 * promotions are not applied.
	 * 
	 * @param lineItemCtnr
	 *            line item container
	 * @param promos
	 *            promotions
	 * 
	 * @return <code>true</code> if the container holds at least one bonus
	 *         product line item, <code>false</code> otherwise
	 * 
	 * @deprecated no longer in use
	 */
	@Deprecated
	public static boolean applyBonusPromotions(LineItemCtnr lineItemCtnr, Collection promos)
	{
		// Only the container is asserted. The promotions are never read, so null promos is
		// accepted.
		NullArgumentException.assertArgs("CampaignMgr.applyBonusPromotions", new Object[] { lineItemCtnr });

		// Returns at the first bonus line item. An empty container returns false.
		for (Iterator pliIter = lineItemCtnr.getProductLineItems().iterator(); pliIter.hasNext();)
		{
			ProductLineItem pli = (ProductLineItem) pliIter.next();
			if (pli.isBonusProductLineItem())
			{
				return true;
			}
		}
		return false;
	}

	/**
	 * Helper method to apply promotions of a specific class to an order
	 * 
	 * @param lineItemCtnr
	 *            container to apply promotions to
	 * @param promos
	 *            promotions to apply
	 * @param promoClass
	 *            class of promotion to apply
	 * 
	 * @return true if discounting was successful
	 */
	private static boolean applyPromotionsOfSpecifiedClass(LineItemCtnr lineItemCtnr, Collection promos, PromotionClass promoClass)
	{
		// The plan is calculated only for promoClass and then applied in a separate step. The
		// boolean result is whatever applyDiscountPlan reports.
		DiscountPlan discountPlan = promotionEngine.get().calculateDiscountPlan(
				(com.dralelor.beehive.bts.capi.orderprocess.LineItemCtnr) lineItemCtnr.__impl(), (java.util.Collection) promos.__impl(), promoClass);
		return promotionEngine.get().applyDiscountPlan(discountPlan);
	}
}
