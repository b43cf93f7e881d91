package dw.campaign;

import com.dralelor.beehive.core.capi.domain.Domain;
import com.dralelor.beehive.core.capi.domain.DomainProvider;
import com.dralelor.core.quota.config.QuotaExceedAction;
import com.dralelor.core.script.annotations.ScriptQuota;
import com.dralelor.core.script.capi.adapter.API;
import com.dralelor.kernel.spring.BeanRef;

import dw.util.Collection;

/**
 * The CouponMgr utility class can be used to access and retrieve coupons by ID
 * and coupon redemptions by coupon and coupon code.
 */
public class CouponMgr extends API
{
	private CouponMgr()
	{
		// Prevent instantiation.
	}

	/** BeanRef for {@link com.dralelor.component.transaction.coupon.CouponMgr} */
	private static final BeanRef<com.dralelor.component.transaction.coupon.CouponMgr> couponMgr = new BeanRef<com.dralelor.component.transaction.coupon.CouponMgr>(
			com.dralelor.component.transaction.coupon.CouponMgr.class);

	/** BeanRef for {@link DomainProvider} */
	private static final BeanRef<DomainProvider> domainProvider = new BeanRef<DomainProvider>(DomainProvider.class);

	/** BeanRef for {@link Collection.Factory} */
	private static final BeanRef<Collection.Factory> collectionFactory = new BeanRef<Collection.Factory>(Collection.Factory.class);

	/** BeanRef for {@link Coupon.Factory} */
	private static final BeanRef<Coupon.Factory> couponFactory = new BeanRef<Coupon.Factory>(Coupon.Factory.class);

	/**
	 * Returns a {@link Coupon} with the given ID from the campaign domain.
	 *
	 * @param couponID
	 *
	 * @return the dw.campaign.Coupon or null
	 */
	public static Coupon getCoupon(String couponID)
	{
		// Coupons are looked up only in the site's campaign domain.
		return couponFactory.get().wrap(couponMgr.get().getCoupon(domainProvider.get().getCampaignDomain(), couponID));
	}

	/**
	 * Returns a {@link Coupon} for the given coupon code.
	 *
	 * @param couponCode
	 *
	 * @return the dw.campaign.Coupon or null
	 */
	public static Coupon getCouponByCode(String couponCode)
	{
		// No domain is passed; the lookup uses the code alone.
		return couponFactory.get().wrap(couponMgr.get().getCouponByCouponCode(couponCode));
	}

	/**
	 * Returns all coupons defined for the current sites domains.
	 *
	 * @return Collection all Coupons
	 */
	@ScriptQuota(limit = 0, category = "Search", action = QuotaExceedAction.log_only, description = "This temporary internal quota is used to find out usage of this API method.")
	public static Collection getCoupons()
	{
		// The quota on this method has limit 0 and action log_only, so calls are logged rather
		// than refused.
		return collectionFactory.get().wrap(couponMgr.get().getCoupons(domainProvider.get().getCampaignDomain()));
	}

	/**
	 * Returns the list of all the coupon redemptions for a specified coupon and
	 * coupon code.
	 *
	 * @param couponID
	 *
	 * @param couponCode
	 *
	 * @return all Coupons redemptions
	 */
	public static Collection getRedemptions(String couponID, String couponCode)
	{
		// Stays null if the campaign domain cannot be resolved.
		Domain campaignDomain = null;
		try
		{
			// Any exception here is swallowed, and the redemption lookup continues with a null
			// domain.
			campaignDomain = domainProvider.get().getCampaignDomain();
		}
		catch (Exception e)
		{
			// do not throw an exception, if no campaign domain is available
		}
		// The manager takes the coupon code before the coupon ID, the reverse of this method's
		// parameter order.
		return collectionFactory.get().wrap(couponMgr.get().getCouponRedemptions(campaignDomain, couponCode, couponID));
	}

}
