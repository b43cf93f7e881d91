/*
 * Stand-in for the platform's promotion plan: campaign assignments of promotions that the
 * promotion engine found to apply, and those among them for a product (that it qualifies for
 * or that is discounted: the products a product promotion names), a shipping method (shipping
 * promotions, of the methods their data names or of all), or a payment method or card (the
 * "paymentMethods" or "paymentCards" a promotion names).
 */
package com.dralelor.component.transaction.promotion;

import com.dralelor.beehive.bsc.capi.shipping.ShippingMethod;
import com.dralelor.beehive.xcs.capi.product.Product;
import com.dralelor.component.transaction.payment.PaymentCard;
import com.dralelor.component.transaction.payment.PaymentMethod;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.function.Predicate;
import java.util.stream.Collectors;

public class PromotionPlan
{
    /** Globally exclusive first, then exclusive in their class, then the others; each by rank. */
    public static final Comparator<PromotionAssignment> SORT_BY_EXCLUSIVITY = Comparator
                    .comparing((PromotionAssignment a) -> -a.getExclusivityType().ordinal())
                    .thenComparing(PromotionAssignment::getRankObj, Comparator.nullsLast(Comparator.naturalOrder()));

    public static final Comparator<PromotionAssignment> SORT_BY_START_DATE = Comparator.comparing(PromotionAssignment::getEffectiveValidFrom,
                    Comparator.nullsFirst(Comparator.<Date>naturalOrder()));

    private final List<PromotionAssignment> assignments;

    public PromotionPlan(List<PromotionAssignment> assignments)
    {
        this.assignments = new ArrayList<>(assignments);
    }

    private List<PromotionAssignment> select(Predicate<PromotionAssignment> condition, Comparator<PromotionAssignment> comparator)
    {
        return assignments.stream().filter(condition).sorted(comparator).collect(Collectors.toList());
    }

    public List<PromotionAssignment> getPromotionAssignments(Comparator<PromotionAssignment> comparator)
    {
        return select(a -> true, comparator);
    }

    public List<PromotionAssignment> getPromotionAssignments(PromotionClass promotionClass, Comparator<PromotionAssignment> comparator)
    {
        return select(a -> a.getPromotion().getPromotionClass() == promotionClass, comparator);
    }

    public void removePromotionAssignment(PromotionAssignment assignment)
    {
        assignments.remove(assignment);
    }

    private static Predicate<PromotionAssignment> discounts(Product product)
    {
        return a -> a.getPromotion() instanceof ProductPromotion && ((ProductPromotion) a.getPromotion()).isDiscountedProduct(product);
    }

    public List<PromotionAssignment> getDiscountedProductPromotionAssignments(Product product, Comparator<PromotionAssignment> comparator)
    {
        return select(discounts(product), comparator);
    }

    public List<PromotionAssignment> getDiscountedProductPromotionAssignmentsWoCouponBased(Product product, Comparator<PromotionAssignment> comparator)
    {
        return select(discounts(product).and(a -> !a.isEffectivelyCouponBased()), comparator);
    }

    /** The promotions a product qualifies for, as the earlier engine had them: those that discount it. */
    public List<PromotionAssignment> getQualifyingProductPromotionAssignmentsOld(Product product, Comparator<PromotionAssignment> comparator)
    {
        return getQualifyingProductPromotionAssignments(product, comparator);
    }

    /** The promotions a product qualifies for: those that discount it (the data names no other qualifying products). */
    public List<PromotionAssignment> getQualifyingProductPromotionAssignments(Product product, Comparator<PromotionAssignment> comparator)
    {
        return getDiscountedProductPromotionAssignments(product, comparator);
    }

    public List<PromotionAssignment> getPromotionAssignments(Product product, Comparator<PromotionAssignment> comparator)
    {
        return getDiscountedProductPromotionAssignments(product, comparator);
    }

    @SuppressWarnings("unchecked")
    private static boolean names(PromotionAssignment assignment, String list, String id, boolean noneNamesAll)
    {
        List<String> ids = (List<String>) assignment.getPromotion().get(list);
        return ids == null ? noneNamesAll : ids.contains(id);
    }

    public List<PromotionAssignment> getDiscountedShippingMethodPromotionAssignments(ShippingMethod method, Comparator<PromotionAssignment> comparator)
    {
        return select(a -> a.getPromotion().getPromotionClass() == PromotionClass.SHIPPING && names(a, "shippingMethods", method.getID(), true),
                        comparator);
    }

    public List<PromotionAssignment> getDiscountedPaymentMethodPromotionAssignments(PaymentMethod method, Comparator<PromotionAssignment> comparator)
    {
        return select(a -> names(a, "paymentMethods", method.getID(), false), comparator);
    }

    public List<PromotionAssignment> getDiscountedPaymentCardPromotionAssignments(PaymentCard card, Comparator<PromotionAssignment> comparator)
    {
        return select(a -> names(a, "paymentCards", card.getCardType(), false), comparator);
    }
}
