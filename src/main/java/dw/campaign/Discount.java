package dw.campaign;

import com.dralelor.component.transaction.promotion.engine.IPlanAction;
import com.dralelor.component.transaction.promotion.rule.DiscountType;
import com.dralelor.core.script.capi.adapter.Adapter2;
import com.dralelor.core.script.capi.adapter.SimpleAdapterFactory;

import dw.util.ArrayList;

import org.springframework.beans.factory.annotation.Autowired;

/**
 * Represents a promotion discount.
 */
public abstract class Discount extends Adapter2<IPlanAction, Discount.Factory>
{
	/**
	 * Constants for discount type values
	 */
	public static final String TYPE_AMOUNT = DiscountType.AMOUNT.name();
	/**
	 * These constants are enum names, so they compare directly with getType.
	 */
	public static final String TYPE_PERCENTAGE = DiscountType.PERCENTAGE.name();
	public static final String TYPE_FIXED_PRICE = DiscountType.FIXED_PRICE.name();
	public static final String TYPE_BONUS = DiscountType.BONUS.name();
	public static final String TYPE_BONUS_CHOICE = DiscountType.BONUS_CHOICE.name();
	public static final String TYPE_FREE = DiscountType.FREE.name();
	public static final String TYPE_TOTAL_FIXED_PRICE = DiscountType.TOTAL_FIXED_PRICE.name();
	public static final String TYPE_FREE_SHIPPING = DiscountType.FREE_SHIPPING.name();
	public static final String TYPE_FIXED_PRICE_SHIPPING = DiscountType.FIXED_PRICE_SHIPPING.name();
	public static final String TYPE_PRICEBOOK_PRICE = DiscountType.PRICE_BOOK_PRICE.name();
	public static final String TYPE_PERCENTAGE_OFF_OPTIONS = DiscountType.PERCENTAGE_OFF_OPTIONS.name();

	/**
	 * Inner class for discount factory
	 */
	public static class Factory extends SimpleAdapterFactory<Discount, IPlanAction>
	{
		@Autowired
		private Promotion.Factory promotionFactory;

		@Autowired
		private ArrayList.Factory arrayListFactory;

		public Promotion.Factory getPromotionFactory()
		{
			return promotionFactory;
		}

		public ArrayList.Factory getArrayListFactory()
		{
			return arrayListFactory;
		}

		/**
		 * Convenience method for internal creation of a wrapped {@link Discount}
		 * instance.
		 *
		 * @param iobj
		 *            the iobject
		 * @return the wrapped discount, or null if iobj is null
		 */
		@Override
		public Discount ctor(IPlanAction iobj)
		{
			// A null action maps to null, so callers can wrap missing actions without checking
			// first.
			if (iobj == null)
			{
				return null;
			}

			DiscountType type = iobj.getDiscountType();

			// Each DiscountType maps to exactly one subclass. A type without a branch here reaches
			// the RuntimeException at the end.
			if (type == DiscountType.AMOUNT)
			{
				return new AmountDiscount(this, iobj);
			}
			else if (type == DiscountType.PERCENTAGE)
			{
				return new PercentageDiscount(this, iobj);
			}
			else if (type == DiscountType.FIXED_PRICE)
			{
				return new FixedPriceDiscount(this, iobj);
			}
			else if (type == DiscountType.FREE)
			{
				return new FreeDiscount(this, iobj);
			}
			else if (type == DiscountType.BONUS)
			{
				return new BonusDiscount(this, iobj);
			}
			else if (type == DiscountType.BONUS_CHOICE)
			{
				return new BonusChoiceDiscount(this, iobj);
			}
			else if (type == DiscountType.TOTAL_FIXED_PRICE)
			{
				return new TotalFixedPriceDiscount(this, iobj);
			}
			else if (type == DiscountType.FREE_SHIPPING)
			{
				return new FreeShippingDiscount(this, iobj);
			}
			else if (type == DiscountType.FIXED_PRICE_SHIPPING)
			{
				return new FixedPriceShippingDiscount(this, iobj);
			}
			else if (type == DiscountType.PRICE_BOOK_PRICE)
			{
				return new PriceBookPriceDiscount(this, iobj);
			}
			else if (type == DiscountType.PERCENTAGE_OFF_OPTIONS)
			{
				return new PercentageOptionDiscount(this, iobj);
			}
			else
			{
				// An unhandled type fails loudly instead of returning a plain Discount, since
				// Discount is abstract.
				throw new RuntimeException("Discount Factory: cannot handle discount type " + type);
			}
		}

	}

	/**
	 * Protected constructor for {@link Discount}, to be called by derived
	 * classes
	 *
	 * @param factory
	 *            Factory instance.
	 * @param iplan
	 *            iplan
	 */
	protected Discount(Factory factory, IPlanAction iplan)
	{
		super(factory, iplan);
	}

	/**
	 * Returns the type of the discount, for example
	 * {@link Discount#TYPE_AMOUNT}.
	 *
	 * @return the type of the discount
	 */
	public String getType()
	{
		// Returns the enum name, which equals one of the TYPE_ constants.
		return __impl().getDiscountType().name();
	}

	/**
	 * Returns the promotion containing this discount.
	 *
	 * @return the promotion containing this discount
	 */
	public Promotion getPromotion()
	{
		// The promotion is wrapped from the action's promotion assignment, not from a promotion
		// definition.
		return ((Factory) __factory()).getPromotionFactory().wrap(__impl().getPromotionAssignment());
	}

	/**
	 * Returns the quantity of items for which the discount is eligible.
	 *
	 * @return the quantity of items for which the discount is eligible.
	 */
	public double getQuantity()
	{
		// The eligible quantity is converted with doubleValue, so values beyond double precision
		// are rounded.
		return this.__impl().getEligibleQuantity().doubleValue();
	}

}
