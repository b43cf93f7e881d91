/*
 * Exposes a stored coupon to scripts by wrapping the underlying coupon object and reading each
 * attribute from it. The nested Factory builds the wrappers and carries an injected collection
 * factory, which getPromotions later reaches through the wrapper's factory to wrap promotion
 * assignments. Limit getters return null when the underlying object value is unset, instead of a
 * primitive default. Issuing codes goes through a coupon manager that is looked up by name on
 * first use and then kept in a static field.
 */
package dw.campaign;

import com.dralelor.beehive.core.capi.domain.LegacyUtils;
import com.dralelor.beehive.core.capi.naming.NamingMgr;
import com.dralelor.component.transaction.coupon.CouponType;
import com.dralelor.component.transaction.coupon.dao.CouponPO;
import com.dralelor.core.script.annotations.Localized;
import com.dralelor.core.script.annotations.SystemAttribute;
import com.dralelor.core.script.annotations.SystemAttributeValue;
import com.dralelor.core.script.annotations.SystemObject;
import com.dralelor.core.script.capi.adapter.SimpleAdapterFactory;

import dw.object.PersistentObject;
import dw.util.Collection;

import org.springframework.beans.factory.annotation.Autowired;

/**
 * A Coupon represents a coupon which may be activated for one or more
 * promotions.
 */
@SystemObject(ormClass = CouponPO.class, displayName = @Localized(text = "Coupon"), description = @Localized(text = "Object type representing coupons."))
public class Coupon extends PersistentObject<com.dralelor.component.transaction.coupon.Coupon, Coupon.Factory>
{
	/** Constants for coupon type values */
	public static final String TYPE_SINGLE_CODE = CouponType.SINGLE_CODE.name();
	/**
	 * These constants are enum names, so they compare equal to the strings getType returns for the
	 * matching coupon types.
	 */
	public static final String TYPE_MULTIPLE_CODES = CouponType.MULTIPLE_CODES.name();
	public static final String TYPE_SYSTEM_CODES = CouponType.SYSTEM_CODES.name();

	/** CouponMgr implementation, looked up lazily. */
	private static com.dralelor.component.transaction.coupon.CouponMgr couponMgr = null;

	/**
	 * The first call looks the manager up by name and caches it, and later calls return the cached
	 * reference without another lookup.
	 */
	private static com.dralelor.component.transaction.coupon.CouponMgr couponMgr()
	{
		if (couponMgr == null)
		{
			couponMgr = ((com.dralelor.component.transaction.coupon.CouponMgr) NamingMgr.getInstance().lookupManager("CouponMgr"));
		}
		return couponMgr;
	}

	public static class Factory extends SimpleAdapterFactory<Coupon, com.dralelor.component.transaction.coupon.Coupon>
	{
		@Autowired
		private Collection.Factory collectionFactory;

		public Collection.Factory getCollectionFactory()
		{
			return collectionFactory;
		}

		@Override
		public Coupon ctor(com.dralelor.component.transaction.coupon.Coupon iobj)
		{
			// This is the only caller of the private constructor, so every Coupon holds a
			// Coupon.Factory, which the cast in getPromotions relies on.
			return new Coupon(this, iobj);
		}
	}

	private Coupon(Coupon.Factory factory, com.dralelor.component.transaction.coupon.Coupon iobj)
	{
		super(factory, iobj);
	}

	@SystemAttribute(displayName = @Localized(text = "ID"), readOnly = true, mandatory = true, fieldLength = 50)
	public String getID()
	{
		return impl.getID();
	}

	@SystemAttribute(capiName = "type", displayName = @Localized(text = "Type"), mandatory = true, type = "enum-of-string", readOnly = true,
			immutableValueList = true, values = {
					@SystemAttributeValue(displayName = @Localized(text = "Coupon with single fixed code"), value = "SINGLE_CODE", defaultValue = true),
					@SystemAttributeValue(displayName = @Localized(text = "Coupon with multiple fixed codes"), value = "MULTIPLE_CODES"),
					@SystemAttributeValue(displayName = @Localized(text = "Coupon with system generated codes"), value = "SYSTEM_CODES") })
	public String getType()
	{
		CouponType ct = impl.getType();
		// Coupons of type FPE_CODES are reported as SYSTEM_CODES, so scripts see them under the
		// system-generated value declared in the attribute's value list.
		if (ct == CouponType.FPE_CODES)
		{
			return CouponType.SYSTEM_CODES.name();
		}
		return ct.name();
	}

	@SystemAttribute(capiName = "enabled", displayName = @Localized(text = "Enabled"), mandatory = true, queryable = false)
	public boolean isEnabled()
	{
		return impl.isEnabled();
	}

	@SystemAttribute(capiName = "couponCodePrefix", displayName = @Localized(text = "Code Prefix"), mandatory = false)
	public String getCodePrefix()
	{
		// The null check returns an absent prefix as null, so LegacyUtils.safeGet only runs on a
		// prefix that is present.
		return impl.getCouponCodePrefix() == null ? null : LegacyUtils.safeGet(impl.getCouponCodePrefix());
	}

	@SystemAttribute(capiName = "redemptionLimitPerCouponCode", displayName = @Localized(text = "Redemptions Per Code"), mandatory = false)
	public Integer getRedemptionLimitPerCode()
	{
		// The object getter is checked before the primitive one is read, so an unset limit comes
		// back as null instead of a number; a stored limit of 5 comes back as Integer 5.
		return impl.getRedemptionLimitPerCouponCodeObj() == null ? null : Integer.valueOf(impl.getRedemptionLimitPerCouponCode());
	}

	@SystemAttribute(capiName = "redemptionLimitPerCustomer", displayName = @Localized(text = "Redemptions Per Customer"), mandatory = false)
	public Integer getRedemptionLimitPerCustomer()
	{
		return impl.getRedemptionLimitPerCustomerObj() == null ? null : Integer.valueOf(impl.getRedemptionLimitPerCustomer());
	}

	@SystemAttribute(capiName = "redemptionLimitPerTime", displayName = @Localized(text = "Redemptions Per Timeframe"), mandatory = false)
	public Integer getRedemptionLimitPerTimeFrame()
	{
		return impl.getRedemptionLimitPerTimeObj() == null ? null : Integer.valueOf(impl.getRedemptionLimitPerTime());
	}

	@SystemAttribute(capiName = "timePeriod", displayName = @Localized(text = "Timeframe (days) of Redemptions Per Timeframe"), mandatory = false)
	public Integer getRedemptionLimitTimeFrame()
	{
		return impl.getTimePeriodObj() == null ? null : Integer.valueOf(impl.getTimePeriod());
	}

	/**
	 * Issues the next coupon code for generated coupons.
	 */
	public String getNextCouponCode()
	{
		// This goes through the lazily looked-up manager, so the first call here may trigger the
		// lookup; it passes the wrapped coupon, not this adapter.
		return couponMgr().issueNextCouponCode(impl);
	}

	/**
	 * Gets the list of promotions that are activated for this coupon.
	 *
	 * @return all promotions
	 */
	public Collection getPromotions()
	{
		// The cast holds because the factory passed in at construction is always a Coupon.Factory;
		// its injected collection factory wraps the raw assignments for scripts.
		return ((Coupon.Factory) __factory()).getCollectionFactory().wrap(impl.getPromotionAssignments());
	}
}
