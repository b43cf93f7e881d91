package com.dralelor.pipelet.order;

import com.dralelor.beehive.core.capi.domain.Domain;
import com.dralelor.beehive.core.capi.domain.DomainProvider;
import com.dralelor.beehive.core.capi.pipeline.Pipelet;
import com.dralelor.beehive.core.capi.pipeline.PipeletExecutionException;
import com.dralelor.beehive.core.capi.pipeline.PipelineDictionary;
import com.dralelor.beehive.foundation.quantity.Quantity;
import com.dralelor.beehive.xcs.capi.product.Product;
import com.dralelor.beehive.xcs.internal.inventory.FinalizeInventoryTransactionListener;
import com.dralelor.beehive.xcs.internal.inventory.InventoryChange;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.function.BiFunction;

import org.springframework.beans.factory.annotation.Autowired;

/**
 * This pipelet reserves inventory for a product, and for bundles also for all bundled products, using the availability
 * model of the site domain. Within an inventory transaction the reservation is temporary for the last basket scope,
 * otherwise it is a final reservation.
 */
@Deprecated
public class UpdateStockLevel extends Pipelet
{
    /** Pipeline dictionary name for (mandatory, input) product. */
    public static final String DN_PRODUCT = "Product";
    /** Pipeline dictionary name for (mandatory) quantity. */
    public static final String DN_QUANTITY = "Quantity";

    @Autowired
    private DomainProvider domainProvider;

    /**
     * The quantity goes through double, so an Integer 3 becomes 3.0 and a BigDecimal input may
     * lose precision.
     */
    @SuppressWarnings("boxing")
    @Override
    public int execute(final PipelineDictionary dict) throws PipeletExecutionException
    {
        // Get the input product.
        Product product = (Product) dict.get(DN_PRODUCT);
        if (product == null)
        {
            throw new PipeletExecutionException("Mandatory input parameter '" + DN_PRODUCT +
                                                "' not available in pipeline dictionary.");
        }

        // Get the quantity to reserve.
        Number amount = (Number) dict.get(DN_QUANTITY);
        if (amount == null)
        {
            throw new PipeletExecutionException("Mandatory input parameter '" + DN_QUANTITY +
                                                "' not available in pipeline dictionary.");
        }

        // Resolve the site domain.
        Domain site = domainProvider.getSiteDomain();

        // Get the amount to reserve.
        BigDecimal quantity = BigDecimal.valueOf(amount.doubleValue());

        // A listener means an inventory transaction is open: the reservations are then temporary
        // under the last basket scope. Without one they are final.
        final FinalizeInventoryTransactionListener transactionListener = FinalizeInventoryTransactionListener.getTransactionListener(false);

        if (transactionListener == null)
        {

            return reserveFinalProduct(product, quantity, site) ? PIPELET_NEXT : PIPELET_ERROR;

        } else
        {
            // Temporary reservations are made without validating availability.
            boolean validateAvailibilityFalse = false;

            final String scope = transactionListener.getLastBasketScope();
            InventoryChange ic = product.getAvailabilityModel(site).reserveTemporary(scope, quantity, validateAvailibilityFalse);
            // Stops at the first failed temporary reservation; reservations already made in this
            // scope are not undone here.
            if (!ic.isSuccess())
            {
                return PIPELET_ERROR;
            }

            // Add bundle items to temp reservations too
            if (product.isProductBundle())
            {

                // Get all bundled products and respective quantities
                List<ProductQuantityPair> pqPairs = getBundledProductsRecursive(product, quantity);

                // Perform the temp reservations. This might entail duplicates
                for (ProductQuantityPair pqPair : pqPairs)
                {
                    // A product nested in several sub-bundles is reserved once per occurrence,
                    // each time with its own multiplied quantity.
                    Product p = pqPair.getProduct();
                    BigDecimal q = pqPair.getQuantity();
                    if (p == null || q == null)
                    { // Shouldn't really happen... Tolerate: false
                        return PIPELET_ERROR;
                    }
                    ic = p.getAvailabilityModel(site).reserveTemporary(scope, q, validateAvailibilityFalse);

                    if (!ic.isSuccess())
                    {
                        return PIPELET_ERROR;
                    }
                }
            }
            return PIPELET_NEXT;

        }

    }

    /*
     * reserveFinalProduct - reserves the product and all bundled products as final; every reservation is attempted and
     * the result is true only if all of them succeeded
     */
    private boolean reserveFinalProduct(final Product product, final BigDecimal quantity, final Domain site)
    {

        BiFunction<Product, BigDecimal, InventoryChange> f = (p, q) -> p.getAvailabilityModel(site)
                        .reserveOnOrderOrFinal(null, q, null, true);

        // Uses &= rather than && so every reservation is attempted even after one fails;
        // reservations that succeeded are not rolled back.
        boolean result = true;

        for (ProductQuantityPair pqPair : getBundledProductsRecursive(product, quantity))
        {
            Product p = pqPair.getProduct();
            BigDecimal q = pqPair.getQuantity();

            result &= f.apply(p, q).isSuccess();

        }

        // The product itself is reserved after its bundled items; for a non-bundle this is the
        // only reservation, because the list is empty.
        result &= f.apply(product, quantity).isSuccess();

        return result;
    }

    /*
     * getBundledProductsRecursive - will recursively add all products inside a bundle into a single
     * list of product<->quantity pairs to reserve
     */
    private List<ProductQuantityPair> getBundledProductsRecursive(final Product product, final BigDecimal quantity)
    {
        // Non-bundles get an empty list that must not be added to.
        if (!product.isProductBundle())
        {
            return Collections.emptyList();
        }

        List<ProductQuantityPair> result = new ArrayList<>();

        addBundledProductsRecursive(result, product, quantity);

        return result;
    }

    /**
     * Depth-first: each entry's quantity is the parent quantity times the bundled quantity, and a
     * nested bundle is listed as well as its contents. Example: 2 of bundle A holding 3 of bundle
     * B, which holds 4 of C, gives (B, 6) and then (C, 24).
     */
    private void addBundledProductsRecursive(final List<ProductQuantityPair> result, final Product product, final BigDecimal quantity)
    {
        for (Iterator<Product> i = product.createBundledProductsIterator(); i.hasNext();)
        {
            Product bp = i.next();

            Quantity bundledQuantity = product.getBundledProductQuantity(bp);

            BigDecimal totalQuantity = quantity.multiply(bundledQuantity.getValue());

            // add
            result.add(new ProductQuantityPair(bp, totalQuantity));

            if (bp.isProductBundle())
            {
                // If we have more products inside a bundle that is also a bundle then recurse and add those too
                addBundledProductsRecursive(result, bp, totalQuantity);
            }
        }
    }

    /*
     * ProductQuantityPair - key/value tuple class for indicating
     * Product to Quantity mapping
     */
    class ProductQuantityPair implements Comparable<ProductQuantityPair>
    {

        private final Product product;
        private final BigDecimal quantity;

        public ProductQuantityPair(final Product product, final BigDecimal quantity)
        {
            this.product = product;
            this.quantity = quantity;
        }

        public Product getProduct()
        {
            return this.product;
        }

        public BigDecimal getQuantity()
        {
            return this.quantity;
        }

        /**
         * Orders by product, then by SKU, with nulls first; the quantity is ignored, so two pairs
         * with the same SKU compare as equal.
         */
        @Override
        public int compareTo(final ProductQuantityPair pair)
        {

            if (pair == null)
            {
                throw new IllegalArgumentException("ProductQuantityPair must not be null.");
            }

            Product p1 = getProduct();
            Product p2 = pair.getProduct();

            //
            // Products
            //
            if (p1 == null && p2 == null)
            {
                return 0;
            } else
            {
                if (p1 == null)
                {
                    return -1;
                } else
                {
                    if (p2 == null)
                    {
                        return 1;
                    }
                }
            }

            //
            // Now we can have products. Compare SKUs
            //

            String sku1 = p1.getSKU();
            String sku2 = p2.getSKU();

            if (sku1 == null && sku2 == null)
            {
                return 0;
            } else
            {
                if (sku1 == null)
                {
                    return -1;
                } else
                {
                    if (sku2 == null)
                    {
                        return 1;
                    }
                }
            }

            return sku1.compareTo(sku2);

        }

        @Override
        public String toString()
        {
            return this.product.getSKU() + ":" + getQuantity();
        }
    }

}
