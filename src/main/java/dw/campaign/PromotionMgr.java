package dw.campaign;

import com.dralelor.beehive.core.capi.common.NullArgumentException;
import com.dralelor.beehive.core.capi.domain.DomainProvider;
import com.dralelor.component.transaction.promotion.PromotionAssignment;
import com.dralelor.component.transaction.promotion.engine.PromotionEngine;
import com.dralelor.core.script.capi.adapter.API;
import com.dralelor.kernel.spring.BeanRef;

import dw.order.LineItemCtnr;
import dw.util.Collection;

import java.util.Date;

/**
 * The promotion mgr is used to access campaigns and promotions, and to calculate or apply discounts on them.
 */
public class PromotionMgr extends API
{
	/**
	 * Each bean is reached through get() on every call; no instance is held directly by this
	 * class.
	 */
	private static final BeanRef<com.dralelor.component.transaction.promotion.PromotionMgr> promotionMgr = new BeanRef<com.dralelor.component.transaction.promotion.PromotionMgr>(com.dralelor.component.transaction.promotion.PromotionMgr.class);
	private static final BeanRef<PromotionEngine> promotionEngine = new BeanRef<PromotionEngine>(PromotionEngine.class);
	private static final BeanRef<Collection.Factory> collectionFactory = new BeanRef<Collection.Factory>(Collection.Factory.class);
	private static final BeanRef<Campaign.Factory> campaignFactory = new BeanRef<Campaign.Factory>(Campaign.Factory.class);
	private static final BeanRef<Promotion.Factory> promotionFactory = new BeanRef<Promotion.Factory>(Promotion.Factory.class);
	private static final BeanRef<PromotionPlan.Factory> promotionPlanFactory = new BeanRef<PromotionPlan.Factory>(PromotionPlan.Factory.class);
	private static final BeanRef<DiscountPlan.Factory> discountPlanFactory = new BeanRef<DiscountPlan.Factory>(DiscountPlan.Factory.class);
	private static final BeanRef<DomainProvider> domainProvider = new BeanRef<DomainProvider>(DomainProvider.class);

	/**
	 * Only static methods are offered, so instantiation is blocked.
	 */
	private PromotionMgr()
	{
	}

	/**
	 * Returns the campaigns defined for the current site.
	 *
	 * @return the campaigns defined for the current site.
	 */
	public static Collection getCampaigns()
	{
		// Results are limited to the current site's campaign domain.
		return collectionFactory.get().wrap(promotionMgr.get().getCampaigns(domainProvider.get().getCampaignDomain()));
	}

	/**
	 * Gets the limited promotion list for the current site. The limited promotion list is a simplified list of all campaign assignments compared to all campaigns. The purpose is to provide a snapshot of
	 * all active campaign/promotion assignments for display, marketing/customer service purposes. Two campaign assignments can reference the same promotion. In this case the resulting assignments list
	 * will contain a single assignment with the assignment and campaign of the assignment highest ranked.
	 *
	 * @return the uniquified campaign/promotions assignments.
	 */
	public static Collection getPromotions()
	{
		// When several assignments reference one promotion, only the highest-ranked one is kept.
		// The result therefore holds each promotion at most once.
		return collectionFactory.get().wrap(PromotionEngine.getTopAssignmentsOfUniquePromotions(promotionMgr.get().getPromotionAssignments(domainProvider.get().getCampaignDomain())));
	}

	/**
	 * Gets a campaign for the current site by ID.
	 *
	 * @param campaignID
	 *            the campaign id.
	 * @return the campaign with the given ID for the current site, <code>null</code> if no campaign could be found.
	 */
	public static Campaign getCampaign(String campaignID)
	{
		return campaignFactory.get().wrap(promotionMgr.get().getCampaign(domainProvider.get().getCampaignDomain(), campaignID));
	}

	/**
	 * Gets a promotion for the current site by ID.
	 * The returned promotion is wrapped in the highest-rank assignment.
	 *
	 * @param promotionID the promotion id
	 * @return a promotion for the current site by ID, <code>null</code> if no promotion could be found.
	 */
	public static Promotion getPromotion(String promotionID)
	{
		// Wraps the highest-rank assignment of the promotion. When no assignment is found, null is
		// returned instead of a wrapper.
		PromotionAssignment promoAssignment = promotionEngine.get().getTopAssignment(promotionMgr.get().getPromotion(domainProvider.get().getCampaignDomain(), promotionID));
		return promoAssignment == null ? null : promotionFactory.get().wrap(promoAssignment);
	}

	/**
	 * Returns all active promotions assigned to campaigns assigned to current site.
	 *
	 * @return all active promotions assigned to campaigns assigned to current site.
	 *		   for more information about active and enabled promotions take a look at {@link dw.campaign.Promotion#isEnabled()} lines.
	 */
	public static PromotionPlan getActivePromotions()
	{
		return promotionPlanFactory.get().wrap(promotionEngine.get().getActivePromotions());
	}

	/**
	 * Returns all active promotions assigned to the campaign within the given interval.
	 *
	 * @param campaign
	 *            A campaign, typically assigned to current site.
	 * @param from
	 *            The begin of the interval.
	 * @param to
	 *            The end of the interval.
	 * @return All active promotions assigned to campaigns assigned to current site.
	 * @throws NullArgumentException
	 */
	public static PromotionPlan getActivePromotionsForCampaign(Campaign campaign, Date from, Date to)
	{
		// Only the campaign is checked. From and to may be null and are passed to the engine
		// unchanged, unlike the customer variant, which requires all three.
		NullArgumentException.assertArgs("PromotionMgr.getActivePromotionsForCampaign(Campaign, Date, Date)", new Object[] { campaign });
		return promotionPlanFactory.get().wrap(promotionEngine.get().getActivePromotionsForCampaign(campaign.__impl(), from, to));
	}

	/**
	 * Returns all customer promotions assigned to the campaign for the given current site.
	 *
	 * @return All customer promotions assigned to campaigns assigned to current site.
	 */
	public static PromotionPlan getActiveCustomerPromotions()
	{
		return promotionPlanFactory.get().wrap(promotionEngine.get().getActiveCustomerPromotions());
	}

	/**
	 * Returns all customer promotions assigned to the campaign for the given current site.
	 *
	 * @param campaign
	 *            A campaign, typically assigned to current site.
	 * @param from
	 *            The begin of the interval.
	 * @param to
	 *            The end of the interval.
	 * @return All customer promotions assigned to the campaign for the given current site.
	 * @throws NullArgumentException
	 */
	public static PromotionPlan getActiveCustomerPromotionsForCampaign(Campaign campaign, Date from, Date to)
	{
		// All three arguments must be non-null here, stricter than getActivePromotionsForCampaign.
		NullArgumentException.assertArgs("PromotionMgr.getActiveCustomerPromotionsForCampaign(Campaign, Date, Date)", new Object[] { campaign, from, to });
		return promotionPlanFactory.get().wrap(promotionEngine.get().getActiveCustomerPromotionsForCampaign(campaign.__impl(), from, to));
	}

	/**
	 * Returns all promotion (starting from now on) assigned to the campaign for the given current site.
	 * 
     * @param previewTime
     *         Promotions from the component which have activeFrom date set before (now + previewTime) will be returned.
	 * @return All promotions assigned to campaigns assigned to current site.
	 * 		   for more information about active and enabled promotions take a look at {@link dw.campaign.Promotion#isEnabled()} lines.
	 */
	public static PromotionPlan getUpcomingPromotions(int previewTime)
	{
		// PreviewTime is passed through unchanged; no range is enforced at this level.
		return promotionPlanFactory.get().wrap(promotionEngine.get().getUpcomingPromotions(previewTime));
	}

	/**
	 * Returns all customer promotions (starting from now on) assigned to the campaign for the given current site.
	 * 
     * @param previewTime
     *        Promotions from the component which have activeFrom date set before (now + previewTime) will be returned.
	 * @return All promotions assigned to campaigns assigned to current site.
	 */
	public static PromotionPlan getUpcomingCustomerPromotions(int previewTime)
	{
		return promotionPlanFactory.get().wrap(promotionEngine.get().getUpcomingCustomerPromotions(previewTime));
	}

	/**
	 * Calculates the discounts one can apply to the given line item container.
	 *
	 * @param lineItemCtnr
	 *            The container instance to calculate discounts for.
	 * @return the discounts the promotion engine is able to apply for the given line item container.
	 */
	public static DiscountPlan getDiscounts(LineItemCtnr lineItemCtnr)
	{
		NullArgumentException.assertArgs("PromotionMgr.getDiscounts(LineItemCtnr)", new Object[] { lineItemCtnr });
		// The plan is built from the customer promotions active for this container, via the
		// container overload. It is not the site-wide set returned by
		// getActiveCustomerPromotions().
		return discountPlanFactory.get().wrap(promotionEngine.get().calculateDiscountPlan(lineItemCtnr.__impl(), promotionEngine.get().getActiveCustomerPromotions(lineItemCtnr.__impl())));
	}

	/**
	 * Returns the discounts applicable to the specified line item container. It uses the specified {@link dw.campaign.PromotionPlan} rather than calculating a new one.
	 * <p>
	 * <b>Important Note:</b> All discounts are converted by the promotion engine from a {@link dw.campaign.PromotionPlan} to a {@link dw.campaign.DiscountPlan} to provide a unified access to all
	 * different types of promotions.
	 * </p>
	 *
	 * @param lineItemCtnr
	 *            The container instance to calculate discounts for.
	 * @param promotionPlan
	 *            The promotion plan containing the possible promotions that could be applied to the line item container.
	 * @return the discounts that the promotion engine is able to apply.
	 */
	public static DiscountPlan getDiscounts(LineItemCtnr lineItemCtnr, PromotionPlan promotionPlan)
	{
		NullArgumentException.assertArgs("PromotionMgr.getDiscounts(LineItemCtnr,PromotionPlan)", new Object[] { lineItemCtnr, promotionPlan });
		// The supplied plan is used as is and not recalculated, so it should come from the same
		// container.
		return discountPlanFactory.get().wrap(promotionEngine.get().calculateDiscountPlan(lineItemCtnr.__impl(), promotionPlan.__impl()));
	}

	/**
	 * Applies promotions and discounts to the given line item container.
	 * <p>
	 * The discounts are calculated with {@link PromotionMgr#getDiscounts(LineItemCtnr)} and then applied in one step.
	 * </p>
	 *
	 * @param lineItemCtnr
	 *            The container to apply promotional discounts to.
	 */
	public static void applyDiscounts(LineItemCtnr lineItemCtnr)
	{
		// Checking here makes a null argument report this method's name rather than getDiscounts'.
		NullArgumentException.assertArgs("PromotionMgr.applyDiscounts(LineItemCtnr)", new Object[] { lineItemCtnr });
		// Calculation and application happen in one call, so no caller can alter the plan in
		// between.
		promotionEngine.get().applyDiscountPlan(getDiscounts(lineItemCtnr).__impl());
	}

	/**
	 * Applies promotions and discounts specified in the given discount plan.
	 * <p>
	 * In common cases programmers should avoid using this function and use {@link #applyDiscounts(LineItemCtnr)}.
	 * </p>
	 *
	 * @param discountPlan
	 *            the discount plan containing the discount to apply.
	 */
	public static void applyDiscounts(DiscountPlan discountPlan)
	{
		NullArgumentException.assertArgs("PromotionMgr.applyDiscounts(DiscountPlan)", new Object[] { discountPlan });
		// The plan is applied exactly as given; nothing is recalculated first.
		promotionEngine.get().applyDiscountPlan(discountPlan.__impl());
	}
}
