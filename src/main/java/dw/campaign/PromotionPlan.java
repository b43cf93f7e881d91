package dw.campaign;

import com.dralelor.beehive.core.capi.common.NullArgumentException;
import com.dralelor.component.transaction.promotion.PromotionAssignment;
import com.dralelor.component.transaction.promotion.PromotionClass;
import com.dralelor.component.transaction.promotion.engine.PromotionEngine;
import com.dralelor.core.script.capi.adapter.Adapter2;
import com.dralelor.core.script.capi.adapter.SimpleAdapterFactory;

import dw.catalog.Product;
import dw.order.PaymentCard;
import dw.order.PaymentMethod;
import dw.order.ShippingMethod;
import dw.util.Collection;

import java.util.Comparator;
import java.util.Iterator;

import org.springframework.beans.factory.annotation.Autowired;

/**
 * PromotionPlan objects hold information about promotions and discounts applicable to products, orders,
 * shipping methods, and payment methods.
 *
 */
public class PromotionPlan extends Adapter2<com.dralelor.component.transaction.promotion.PromotionPlan, PromotionPlan.Factory>
{
    /**
     * These are the int values scripts pass to getPromotions(int). Changing either value changes
     * how existing callers' arguments are read by getComparator.
     */
    public static final int SORT_BY_EXCLUSIVITY = 1;
    public static final int SORT_BY_START_DATE = 2;

    /** @exclude */
    public static class Factory extends SimpleAdapterFactory<PromotionPlan, com.dralelor.component.transaction.promotion.PromotionPlan>
    {
        /**
         * Injected by Spring and stays null until injection has run.
         */
        @Autowired
        private Collection.Factory collectionFactory;

        @Autowired
        private PromotionEngine promotionEngine;

        public Collection.Factory getCollectionFactory()
        {
            return this.collectionFactory;
        }

        /**
         * The factory creates wrappers through this method, which is the only caller of the
         * private constructor shown here.
         */
        public PromotionPlan ctor(com.dralelor.component.transaction.promotion.PromotionPlan iobj)
        {
            return new PromotionPlan(this, iobj);
        }

        /**
         * This method is for internal use only.
         */
        public PromotionEngine getPromotionEngine()
        {
            return promotionEngine;
        }
    }

    /** @exclude */
    private PromotionPlan(Factory factory, com.dralelor.component.transaction.promotion.PromotionPlan iobj)
    {
        super(factory, iobj);
    }

    /**
     * This is a convenience method for {@link #getPromotions(int)} calling
     * PromotionPlan.SORT_BY_EXCLUSIVITY as argument that would
     * return a list with PromotionAssignments all promotions for the current products,
     * cart, order, payment method and shipping methods. Will sort by promotion
     * exclusivity.
     *
     * @return a Collection of Promotion objects
     */
    public Collection getPromotions()
    {
        // Exclusivity order is the default when no sort mode is given.
        return getPromotions(SORT_BY_EXCLUSIVITY);
    }

    /**
     * Returns all promotions/promotion assignments for the current products, cart,
     * order, payment method and shipping methods. The provided sort mode
     * determines the sorting of the list.
     * @param sortOrder Mode of sorting. One of PromotionPlan.SORT_BY_EXCLUSIVITY or the PromotionPlan.SORT_BY_START_DATE.
     * @return a Collection of Promotion objects
     */
    public Collection getPromotions(int sortOrder)
    {
        PromotionEngine engine = ((PromotionPlan.Factory)this.__factory()).getPromotionEngine();
        // The comparator is applied while the assignments are fetched, so
        // getTopAssignmentsOfUniquePromotions receives an already ordered list. Its result is
        // handed to scripts as a wrapped iterator, not as a list.
        return ((PromotionPlan.Factory)this.__factory()).getCollectionFactory().wrapIterator(
                   PromotionEngine.getTopAssignmentsOfUniquePromotions(
                       this.impl.getPromotionAssignments(getComparator(sortOrder)))
                   .iterator());
    }

    /**
     * Returns all product promotions/promotion assignments for the current products.
     * This would include all promotion with promotion class product.
     *
     * @return the list of product promotions
     */
    public Collection getProductPromotions()
    {
        PromotionEngine engine = ((PromotionPlan.Factory)this.__factory()).getPromotionEngine();
        return ((PromotionPlan.Factory)this.__factory()).getCollectionFactory().wrapIterator(
                   PromotionEngine.getTopAssignmentsOfUniquePromotions(
                       this.impl.getPromotionAssignments(PromotionClass.PRODUCT, getDefaultComparator()))
                   .iterator());
    }

    /**
     * Returns all order promotions/promotion assignments for the current cart.
     * This would include all promotion with promotion class order.
     *
     * @return the list of order promotions
     */
    public Collection getOrderPromotions()
    {
        PromotionEngine engine = ((PromotionPlan.Factory)this.__factory()).getPromotionEngine();
        return ((PromotionPlan.Factory)this.__factory()).getCollectionFactory().wrapIterator(
                   PromotionEngine.getTopAssignmentsOfUniquePromotions(
                       this.impl.getPromotionAssignments(PromotionClass.ORDER, getDefaultComparator()))
                   .iterator());
    }

    /**
     * Returns all shipping promotions/promotion assignments for the current cart.
     * This would include all promotion with promotion class shipping.
     *
     * @return the list of shipping promotions
     */
    public Collection getShippingPromotions()
    {
        PromotionEngine engine = ((PromotionPlan.Factory)this.__factory()).getPromotionEngine();
        return ((PromotionPlan.Factory)this.__factory()).getCollectionFactory().wrapIterator(
                   PromotionEngine.getTopAssignmentsOfUniquePromotions(
                   this.impl.getPromotionAssignments(PromotionClass.SHIPPING, getDefaultComparator()))
                   .iterator());
    }

    /**
     * Removes promotions/promotion assignment from the promotion plan
     *
     * @param promotion the promotion to be removed
     */
    public void removePromotion(final Promotion promotion)
    {
        // Rejects null before __impl() is called on the argument.
        NullArgumentException.assertArgs("PromotionPlan.removePromotion(Promotion)", new Object[] { promotion });
        // The promotion must wrap a PromotionAssignment. A promotion wrapping any other type fails
        // here with a ClassCastException.
        this.impl.removePromotionAssignment((PromotionAssignment)promotion.__impl());  
    }

    /**
     * @deprecated
     * Use #getProductPromotions(Product)
     */
    @Deprecated
    public Collection getPromotions(final Product product)
    {
        // Checks null under this method's own name before delegating, so the error names the
        // deprecated call.
        NullArgumentException.assertArgs("PromotionPlan.getPromotions(Product)", new Object[] { product });
        return this.getProductPromotions(product);
    }

    /**
     * Returns all the product promotion assignments/promotions for the given product.
     *
     * @param product  the product to return all applicable promotions for
     * @return the list of all product promotions applicable to the given product
     */
	public Collection getProductPromotions(final Product product)
    {
        // The null check comes first because product.__impl() is dereferenced below. The product
        // must wrap the xcs Product type for the cast to succeed.
        NullArgumentException.assertArgs("PromotionPlan.getProductPromotions(Product)", new Object[] { product });
        PromotionEngine engine = ((PromotionPlan.Factory)this.__factory()).getPromotionEngine();
        return ((PromotionPlan.Factory)this.__factory()).getCollectionFactory().wrapIterator(
                   PromotionEngine.getTopAssignmentsOfUniquePromotions(
                   this.impl.getPromotionAssignments(((com.dralelor.beehive.xcs.capi.product.Product)product.__impl()), getDefaultComparator()))
                   .iterator());
    }

	/**
	 * Returns the product promotions for which the given product is a
	 * qualifying product.
	 * @param product the product to return all active promotions for
	 * @return the list of active promotions for qualifying the given product
	 */
	public Collection getProductPromotionsForQualifyingProduct(final Product product)
    {
        // Same pipeline as getProductPromotions(Product), but it asks for assignments where the
        // product qualifies rather than all product assignments.
        NullArgumentException.assertArgs("PromotionPlan.getProductPromotionsForQualifyingProduct(Product)", new Object[] { product });
        PromotionEngine engine = ((PromotionPlan.Factory)this.__factory()).getPromotionEngine();
        return ((PromotionPlan.Factory)this.__factory()).getCollectionFactory().wrapIterator(
                   PromotionEngine.getTopAssignmentsOfUniquePromotions(
                   this.impl.getQualifyingProductPromotionAssignments(((com.dralelor.beehive.xcs.capi.product.Product)product.__impl()), getDefaultComparator()))
                   .iterator());
    }

	/**
	 * Returns the product promotions for which the given product is a
	 * discounted product.
	 * @param product the product to return all applicable promotions for
	 * @return the list of all product promotions discounting the
	 *         given product
	 */
	public Collection getProductPromotionsForDiscountedProduct(final Product product)
    {
        // Asks only for assignments in which the product is the discounted one, so a product that
        // merely qualifies is not matched here.
        NullArgumentException.assertArgs("PromotionPlan.getProductPromotionsForDiscountedProduct(Product)", new Object[] { product });
        PromotionEngine engine = ((PromotionPlan.Factory)this.__factory()).getPromotionEngine();
        return ((PromotionPlan.Factory)this.__factory()).getCollectionFactory().wrapIterator(
                   PromotionEngine.getTopAssignmentsOfUniquePromotions(
                   this.impl.getDiscountedProductPromotionAssignments(((com.dralelor.beehive.xcs.capi.product.Product)product.__impl()), getDefaultComparator()))
                   .iterator());
    }

	/**
	 * Returns the shipping promotions applicable to the given shippingMethod;
	 * only discount promotion assignments will be returned.
	 * @param shippingMethod the shipping method to check for applicable promotions
	 * @return the list of shipping promotions applicable to the given shipping method
	 */
	public Collection getShippingPromotions(final ShippingMethod shippingMethod)
    {
        // Only discounted shipping-method assignments are fetched, in exclusivity order.
        NullArgumentException.assertArgs("PromotionPlan.getShippingPromotions(ShippingMethod)", new Object[] { shippingMethod });
        PromotionEngine engine = ((PromotionPlan.Factory)this.__factory()).getPromotionEngine();
        return ((PromotionPlan.Factory)this.__factory()).getCollectionFactory().wrapIterator(
                   PromotionEngine.getTopAssignmentsOfUniquePromotions(
                   this.impl.getDiscountedShippingMethodPromotionAssignments(((com.dralelor.beehive.bsc.capi.shipping.ShippingMethod)shippingMethod.__impl()), getDefaultComparator()))
                   .iterator());
    }

    /**
     * Returns the payment method promotions applicable to the given payment method;
     * only discount promotion assignments will be returned.
     * @param paymentMethod the payment method check for applicable promotions
     * @return the list of payment method promotions applicable to the given payment method
     */
    public Collection getPaymentMethodPromotions(final PaymentMethod paymentMethod)
    {
        NullArgumentException.assertArgs("PromotionPlan.getPaymentMethodPromotions(PaymentMethod)", new Object[] { paymentMethod });
        final PromotionEngine engine = ((Factory)(__factory())).getPromotionEngine();
        // Same fetch-reduce-wrap sequence as the other lookups, written with an explicit iterator.
        // The payment method must wrap the transaction PaymentMethod type.
        final Iterator<PromotionAssignment> assignments = engine.getTopAssignmentsOfUniquePromotions(
                                               impl.getDiscountedPaymentMethodPromotionAssignments(((com.dralelor.component.transaction.payment.PaymentMethod)paymentMethod.__impl()), getDefaultComparator())).iterator();
        return ((Factory)(__factory())).getCollectionFactory().wrapIterator(assignments);
    }

    /**
     * Returns the payment card promotions applicable to the given payment card;
     * only discount promotion assignments will be returned.
     * @param paymentCard the payment card check for applicable promotions
     * @return the list of payment card promotions applicable to the given payment card
     */
    public Collection getPaymentCardPromotions(final PaymentCard paymentCard)
    {
        NullArgumentException.assertArgs("PromotionPlan.getPaymentCardPromotions(PaymentMethod)", new Object[] { paymentCard });
        final PromotionEngine engine = ((Factory)(__factory())).getPromotionEngine();
        // The card must wrap the transaction PaymentCard type, and only discounted card
        // assignments are fetched.
        final Iterator<PromotionAssignment> assignments = engine.getTopAssignmentsOfUniquePromotions(
                                               impl.getDiscountedPaymentCardPromotionAssignments(((com.dralelor.component.transaction.payment.PaymentCard)paymentCard.__impl()), getDefaultComparator())).iterator();
        return ((Factory)(__factory())).getCollectionFactory().wrapIterator(assignments);
    }


    /**
     * Every typed lookup below uses exclusivity order. Only getPromotions(int) lets the caller
     * pick start-date order.
     */
    private Comparator<PromotionAssignment> getDefaultComparator()
    {
        return getComparator(PromotionPlan.SORT_BY_EXCLUSIVITY);
    }

    /**
     * Maps the public sort mode to a comparator of the underlying plan. Only SORT_BY_START_DATE
     * selects start-date order. Every other value falls back to exclusivity order, including
     * SORT_BY_EXCLUSIVITY and unknown ints such as 0 or 99, and none of them throws.
     */
    private Comparator<PromotionAssignment> getComparator(int sortOrder)
    {
        Comparator<PromotionAssignment> comparator = com.dralelor.component.transaction.promotion.PromotionPlan.SORT_BY_EXCLUSIVITY;
        if (sortOrder == PromotionPlan.SORT_BY_START_DATE)
        {
            comparator = com.dralelor.component.transaction.promotion.PromotionPlan.SORT_BY_START_DATE;
        }
        return comparator;
    }

}
