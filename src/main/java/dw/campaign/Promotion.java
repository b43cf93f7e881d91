package dw.campaign;

import com.dralelor.beehive.core.capi.common.NullArgumentException;
import com.dralelor.beehive.core.capi.domain.LegacyUtils;
import com.dralelor.component.transaction.promotion.ProductPromotion;
import com.dralelor.component.transaction.promotion.PromotionAssignment;
import com.dralelor.component.transaction.promotion.PromotionClass;
import com.dralelor.component.transaction.promotion.compatibility.ExclusivityType;
import com.dralelor.component.transaction.promotion.dao.PromotionPO;
import com.dralelor.component.transaction.promotion.engine.PromotionEngine;
import com.dralelor.core.script.annotations.Localized;
import com.dralelor.core.script.annotations.SystemAttribute;
import com.dralelor.core.script.annotations.SystemAttributeValue;
import com.dralelor.core.script.annotations.SystemObject;

import dw.catalog.Product;
import dw.catalog.ProductOptionModel;
import dw.content.MarkupText;
import dw.content.MediaFile;
import dw.object.CustomAttributes;
import dw.object.ExtensibleObject;
import dw.util.Collection;
import dw.util.List;
import dw.value.Money;

import java.util.Date;

import org.springframework.beans.factory.annotation.Autowired;

/**
 * Object type representing Promotions.
 */
@SystemObject(ormClass=PromotionPO.class, contentObject=true, searchDef="promotiondao", displayName=@Localized(text="Promotion"), description=@Localized(text="Object type representing promotions."))
public class Promotion extends ExtensibleObject<PromotionAssignment, Promotion.Factory>
{
	/**
	 * Factory to create Promotions.
	 *
	 * @exclude
	 */
	public static class Factory extends ExtensibleObject.AbstractFactory<Promotion, PromotionAssignment>
	{
		@Autowired
		private Collection.Factory collectionFactory;

		@Autowired
		private List.Factory listFactory;

		@Autowired
		private Money.Factory moneyFactory;

		@Autowired
		private Campaign.Factory campaignFactory;

		@Autowired
		private MarkupText.Factory markupTextFactory;

		@Autowired
		private MediaFile.Factory mediaFileFactory;

		@Autowired
		private PromotionEngine promotionEngine;

		/**
		 * Gets the collection factory
		 *
		 * @return the collection factory
		 */
		public Collection.Factory getCollectionFactory()
		{
			return collectionFactory;
		}

		/**
		 * Gets the list factory
		 *
		 * @return the list factory
		 */
		public List.Factory getListFactory()
		{
			return listFactory;
		}

		/**
		 * Gets the money factory
		 *
		 * @return the money factory
		 */
		public Money.Factory getMoneyFactory()
		{
			return moneyFactory;
		}

		/**
		 * Gets the campaign factory
		 *
		 * @return the campaign factory
		 */
		public Campaign.Factory getCampaignFactory()
		{
			return campaignFactory;
		}

		public MarkupText.Factory getMarkupTextFactory()
		{
			return markupTextFactory;
		}

		public MediaFile.Factory getMediaFileFactory()
		{
			return mediaFileFactory;
		}

		/**
		 * Gets the promotion engine
		 *
		 * @return the promotion engine
		 */
		public PromotionEngine getPromotionEngine()
		{
			return promotionEngine;
		}

		@Override
		public Promotion ctor(PromotionAssignment iobj)
		{
			// Each wrapper is bound to one promotion assignment, not to the bare promotion. Most
			// getters reach the shared promotion through impl.getPromotion().
			return new Promotion(this, iobj);
		}
	}

	/**
	 * These strings are the ExclusivityType enum names. They must stay equal to the
	 * NO/CLASS/GLOBAL values declared on getExclusivity, because that getter returns the same enum
	 * names.
	 */
	public static final String EXCLUSIVITY_NO = ExclusivityType.NO.name();
	public static final String EXCLUSIVITY_CLASS = ExclusivityType.CLASS.name();
	public static final String EXCLUSIVITY_GLOBAL = ExclusivityType.GLOBAL.name();

	/**
	 * These are the PromotionClass enum names, so getPromotionClass can be compared against them
	 * directly.
	 */
	public static final String PROMOTION_CLASS_PRODUCT = PromotionClass.PRODUCT.name();
	public static final String PROMOTION_CLASS_ORDER = PromotionClass.ORDER.name();
	public static final String PROMOTION_CLASS_SHIPPING = PromotionClass.SHIPPING.name();

	/**
	 * These are the only two values getQualifierMatchMode can return.
	 */
	public static final String QUALIFIER_MATCH_MODE_ANY = "any";
	public static final String QUALIFIER_MATCH_MODE_ALL = "all";

	/**
	 * @exclude
	 */
	protected Promotion(Promotion.Factory factory, PromotionAssignment iobj)
	{
		super(factory, iobj);
	}

	/**
	 * The ID of the promotion
	 */
	@SystemAttribute(displayName=@Localized(text="ID"), fieldLength=50, mandatory=true)
	public String getID()
	{
		// The ID belongs to the base promotion, so every assignment of the same promotion reports
		// the same ID.
		return LegacyUtils.safeGet(impl.getPromotion().getID());
	}

	/**
	 * Optional image attached to this promotion
	 */
	@SystemAttribute(displayName=@Localized(text="Image"), type="image", queryable=false)
	public MediaFile getImage()
	{
		// Returns null when no image is set, rather than a wrapper around nothing.
		if (impl.getImage() != null)
		{
			return __factory().getMediaFileFactory().wrap(impl.getImage());
		}
		return null;
	}

	/**
	 * Name of promotion.
	 */
	@SystemAttribute(displayName=@Localized(text="Name"), direct=false, localizable=true)
	public String getName()
	{
		return impl.getName();
	}

	@SystemAttribute(displayName=@Localized(text="Callout Message"), type="html", direct=false, localizable=true, fieldHeight=3)
	public MarkupText getCalloutMsg()
	{
		return __factory().getMarkupTextFactory().wrap(impl.getCalloutMsg());
	}

	@SystemAttribute(displayName=@Localized(text="Promotion Details"), type="html", direct=false, localizable=true, fieldHeight=3)
	public MarkupText getDetails()
	{
		return __factory().getMarkupTextFactory().wrap(impl.getDetails());
	}

	/**
	 * Gets the campaign this promotion is based on.
	 *
	 * @return the campaign this promotion is based on.
	 */
	public Campaign getCampaign()
	{
		return __factory().getCampaignFactory().wrap(impl.getCampaign());
	}

	/**
	 * True, iff the assignment and the base promotion are enabled.
	 *
	 * @return true, iff the assignment and the base promotion are enabled.
	 */
	public boolean isEnabled()
	{
		// Both flags must be true. Disabling either the assignment or the shared promotion makes
		// this false.
		return impl.isEnabled() && impl.getPromotion().isEnabled();
	}

	/**
	 * True for active promotions.
	 *
	 * @return True if the base promotion is active.
	 */
	public boolean isActive()
	{
		// Unlike isEnabled, only the base promotion is consulted here. The assignment's own state
		// does not affect the result.
		return impl.getPromotion().isActive();
	}

	/**
	 * Gets the start date
	 *
	 * @return the start date
	 */
	public Date getStartDate()
	{
		// This is the assignment's effective start, so two assignments of one promotion can report
		// different dates.
		return impl.getEffectiveValidFrom();
	}

	/**
	 * Gets the end date
	 *
	 * @return the end date
	 */
	public Date getEndDate()
	{
		return impl.getEffectiveValidTo();
	}

	/**
	 * Check if this promotion has a coupon associated as a qualifier. (Direct or indirectly via campaign assignment.)
	 *
	 * @return Check if this promotion has a coupon associated as a qualifier. (Direct or indirectly via campaign assignment.)
	 */
	public boolean isBasedOnCoupons()
	{
		return impl.getQualifiers().isEffectivelyCouponBased();
	}

	/**
	 * Check if this promotion has source codes as coupon
	 *
	 * @return Check if this promotion has source codes as coupon associated (direct or indirect via campaign).
	 */
	public boolean isBasedOnSourceCodes()
	{
		return impl.getQualifiers().isEffectivelySourceCodeGroupBased();
	}

	/**
	 * Define wheter this promotion has customer groups as qualifiers. The customer groups might be directly direct via this promotion or indirectly via applying a campaigns promotion.
	 *
	 * @return true if get CustomerGroups() does not return an empty collection.
	 */
	public boolean isBasedOnCustomerGroups()
	{
		return impl.getQualifiers().isEffectivelyCustomerGroupBased();
	}

	@SystemAttribute(displayName=@Localized(text="Exclusivity"), capiName="exclusivity", type="enum-of-string", immutableValueList=true, mandatory=true, values={
			@SystemAttributeValue(displayName=@Localized(text="Can be combined with any promotion"), value="NO", defaultValue=true),
			@SystemAttributeValue(displayName=@Localized(text="Cannot be combined with promotions of same class"), value="CLASS"),
			@SystemAttributeValue(displayName=@Localized(text="Cannot be combined with any promotion"), value="GLOBAL")})
	public String getExclusivity()
	{
		// Yields the enum name, so callers can compare it with the EXCLUSIVITY_* constants.
		return impl.getExclusivityType().name();
	}

	/**
	 * For two equal qualified promotions the higher ranked promotions wins.
	 *
	 * @return the rank or null
	 */
	@SystemAttribute(displayName=@Localized(text="Rank"), hidden=true, type="enum-of-int", values={
			@SystemAttributeValue("10"),
			@SystemAttributeValue("20"),
			@SystemAttributeValue("30"),
			@SystemAttributeValue("40"),
			@SystemAttributeValue(value="50", defaultValue=true),
			@SystemAttributeValue("60"),
			@SystemAttributeValue("70"),
			@SystemAttributeValue("80"),
			@SystemAttributeValue("90"),
			@SystemAttributeValue("100")})
	public Integer getRank()
	{
		// Yields null when no rank is stored. The default of 50 declared above is metadata only
		// and is not applied by this getter.
		return impl.getRankObj() == null ? null : impl.getRankObj();
	}

	/**
	 * Returns the promotion class PRODUCT, ORDER or SHIPPING.
	 *
	 * @return the promotion class
	 */
	public String getPromotionClass()
	{
		// Null when the base promotion has no class. Otherwise it is one of the PROMOTION_CLASS_*
		// names.
		return impl.getPromotion().getPromotionClass() == null ? null : impl.getPromotion().getPromotionClass().name();
	}

	/**
	 * Gets the customer groups associated as qualifier. The customer groups might be directly direct via this promotion or indirectly via applying a campaigns promotion.
	 *
	 * @return A collection of assigned customer groups.
	 */
	public Collection getCustomerGroups()
	{
		// The qualifier flag gates the lookup. When it is false an empty list is returned, so
		// callers never receive null here.
		if (!isBasedOnCustomerGroups())
		{
			return __factory().getListFactory().getEmptyList();
		}
		return __factory().getCollectionFactory().wrap(impl.getQualifiers().getIncludedCustomerGroups());
	}

	/**
	 * Gets the source code groups associated as qualifier. The source codes might be directly direct via this promotion or indirectly via applying a campaigns promotion.
	 *
	 * @return A collection of assigned source code groups.
	 */
	public Collection getSourceCodeGroups()
	{
		if (!isBasedOnSourceCodes())
		{
			return __factory().getListFactory().getEmptyList();
		}
		return __factory().getCollectionFactory().wrap(impl.getQualifiers().getIncludedSourceCodeGroups());
	}

	/**
	 * Gets the Coupons associated as qualifier. The coupons might be directly direct via this promotion or indirectly via applying a campaigns promotion.
	 *
	 * @return A collection of assigned coupons.
	 */
	public Collection getCoupons()
	{
		if (!isBasedOnCoupons())
		{
			return __factory().getListFactory().getEmptyList();
		}
		return __factory().getCollectionFactory().wrap(impl.getQualifiers().getIncludedCoupons());
	}

	/**
	 * Gets the facility by which the qualifiers (customer groups, source code groups, and coupons) are matched for this promotion assignment. Valid values are {@linkplain #QUALIFIER_MATCH_MODE_ALL}, {@linkplain #QUALIFIER_MATCH_MODE_ANY}
	 *
	 * @return The facility by which the qualifiers (customer groups, source code groups, and coupons) are matched for this promotion assignment.
	 */
	public String getQualifierMatchMode()
	{
		// Anything other than match-all is reported as "any".
		return impl.getQualifiers().isMatchAll() ? QUALIFIER_MATCH_MODE_ALL : QUALIFIER_MATCH_MODE_ANY;
	}

	/**
	 * Returns the promotional price of the product considering this promotion only.
	 *
	 * @param product
	 *            The product.
	 * @return the promotional price of the product considering this promotion only.
	 */
	public Money getPromotionalPrice(Product product)
	{
		// Product must be non-null. The cast requires the base promotion to be a ProductPromotion,
		// so calling this on an order or shipping promotion throws ClassCastException.
		NullArgumentException.assertArgs("Promotion.getPromotionalPrice()", new Object[] { product });
		return __factory().getMoneyFactory().wrap(__factory().getPromotionEngine().getPromotionalPrice((ProductPromotion) impl.getPromotion(), product.__impl()));
	}

	/**
	 * Returns the promotional price of a product variant considering this promotion only.
	 *
	 * @param product
	 *            The product.
	 * @param optionModel
	 *            The ProductOptionModel used to resolve the variant for which the promotional price has to be returned.
	 * @return the promotional price of the product variant considering this promotion only.
	 */
	public Money getPromotionalPrice(Product product, ProductOptionModel optionModel)
	{
		// Both arguments are required, and the same ProductPromotion cast applies as in the
		// single-argument overload.
		NullArgumentException.assertArgs("Promotion.getPromotionalPrice()", new Object[] { product, optionModel });
		return __factory().getMoneyFactory().wrap(__factory().getPromotionEngine().getPromotionalPrice((ProductPromotion) impl.getPromotion(), product.__impl(), optionModel.__impl()));
	}

	/**
	 * @deprecated use {@link #isBasedOnCoupons()}
	 */
	@Deprecated
	public boolean isBasedOnCoupon()
	{
		return isBasedOnCoupons();
	}

	/**
	 * @deprecated use {@link #getCalloutMsg()}
	 */
	@Deprecated
	@SystemAttribute(capiName="calloutMsg", displayName=@Localized(text="Description"), type="html", direct=false, localizable=true, fieldHeight=3)
	public MarkupText getDescription()
	{
		return getCalloutMsg();
	}

	/**
	 * @deprecated use {@link #getDetails()}
	 */
	@Deprecated
	@SystemAttribute(capiName="details", displayName=@Localized(text="Conditional Description"), type="html", direct=false, localizable=true)
	public MarkupText getConditionalDescription()
	{
		return getDetails();
	}

	/**
	 * Lazily creates the attributes object once. Synchronization keeps concurrent first calls from
	 * building two instances. The attributes are those of the base promotion, so they are shared
	 * across all of its assignments.
	 */
	@Override
	public synchronized CustomAttributes getCustom()
	{
		if (this.customAttrs == null)
		{
			this.customAttrs = new ExtensibleObjectAttributes<>(impl.getPromotion(), __factory().getGenericObjectWrapper());
		}
		return this.customAttrs;
	}

	/**
	 * Reports the later of the assignment's and the base promotion's modification times. For
	 * example, if the promotion changed after the assignment, the promotion's time is returned;
	 * equal times return the assignment's. Both dates must be non-null, or before() throws
	 * NullPointerException.
	 */
	@Override
	public Date getLastModified()
	{
		Date lm1 = impl.getLastModified();
		Date lm2 = impl.getPromotion().getLastModified();
		return lm1.before(lm2) ? lm2 : lm1;
	}

	@SystemAttribute(displayName=@Localized(text="Tags"), type="set-of-string", direct=false, localizable=false)
	public String[] getTags()
	{
		// Null tags give an empty array, never null. Otherwise the sorted tags are copied into an
		// array sized from the tag count.
		return impl.getPromotion().getTags() == null ? new String[0] : impl.getPromotion().getSortedTags().toArray(new String[impl.getPromotion().getTags().length]);
	}
}
