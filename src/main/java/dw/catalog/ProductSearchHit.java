package dw.catalog;

import com.codahale.metrics.Counter;
import com.codahale.metrics.MetricRegistry;
import com.dralelor.beehive.core.capi.common.NullArgumentException;
import com.dralelor.beehive.core.capi.domain.meta.ObjectAttributeValueDefinition;
import com.dralelor.beehive.xcs.internal.product.VariationAttributePO;
import com.dralelor.component.search.internal.result.XProductHit;
import com.dralelor.core.metric.MetricRegistryHolder;
import com.dralelor.core.script.capi.adapter.Adapter2;
import com.dralelor.core.script.capi.adapter.SimpleAdapterFactory;

import dw.content.MediaFile;
import dw.util.List;
import dw.value.Money;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

import org.springframework.beans.factory.annotation.Autowired;

/**
 * Instances of this class represent products found in a search. Using the search
 * hit, different versions of the product (variation, product set, product bundle)
 * can be accessed.
 */
public class ProductSearchHit extends Adapter2<XProductHit, ProductSearchHit.Factory>
{
    /**
     * ProductSearchHit instance factory.
     */
    public static class Factory extends SimpleAdapterFactory<ProductSearchHit, XProductHit>
            implements ProductVariationAttributeValue.Factories
    {
        // TODO constructor-driven
        @Autowired
        private List.Factory listFactory;

        // TODO constructor-driven
        @Autowired
        private dw.util.ArrayList.Factory arrayListFactory;

        // TODO constructor-driven
        @Autowired
        private Money.Factory moneyFactory;

        // TODO constructor-driven
        @Autowired
        private Product.Factory productFactory;

        // TODO constructor-driven
        @Autowired
        private MediaFile.Factory mediaFileFactory;

        /**
         * @return injected listFactory object.
         */
        @Override
        public List.Factory getListFactory()
        {
            return listFactory;
        }

        /**
         * @return injected arrayListFactory object.
         */
        public dw.util.ArrayList.Factory getArrayListFactory()
        {
            return arrayListFactory;
        }

        /**
         * @return injected moneyFactory object.
         */
        public Money.Factory getMoneyFactory()
        {
            return moneyFactory;
        }

        /**
         * @return injected productFactory object.
         */
        public Product.Factory getProductFactory()
        {
            return productFactory;
        }

        /**
         * @return injected mediaFileFactory object.
         */
        @Override
        public MediaFile.Factory getMediaFileFactory()
        {
            return mediaFileFactory;
        }

        @Override
        public ProductSearchHit ctor( XProductHit iobj )
        {
            // The adapter gets this factory so it can reach the injected factories, and so it can
            // pass itself on as ProductVariationAttributeValue.Factories.
            return new ProductSearchHit( this, iobj );
        }
    }

    /**
     * Static and shared by every search hit. The registry is fetched once when the class loads.
     */
    private static final MetricRegistry metricRegistry = MetricRegistryHolder.getRegistry();

    // TODO When dropping this deprecated methods, please remove this registry as well.
    private static final Counter promoMethodCount = metricRegistry.counter( "deprecated.searchhit-promo-methods.usage" );

    /**
     * Private so that instances are only created through Factory.ctor, which supplies the factory
     * that the getters cast back to.
     */
    private ProductSearchHit( Factory factory, XProductHit iobj )
    {
        super( factory, iobj );
    }

    /** A normal variation product or an standard product */
    public static final String HIT_TYPE_SIMPLE = XProductHit.HitType.PRODUCT.getValue();

    /** A variation master product */
    public static final String HIT_TYPE_PRODUCT_MASTER = XProductHit.HitType.MASTER.getValue();

    /** A product set */
    public static final String HIT_TYPE_PRODUCT_SET = XProductHit.HitType.SET.getValue();

    /** A product bundle */
    public static final String HIT_TYPE_PRODUCT_BUNDLE = XProductHit.HitType.BUNDLE.getValue();
    
    /** A slicing group */
    // TODO Do we need this to be public and in the api?
    @Deprecated
    public static final String HIT_TYPE_SLICING_GROUP  = XProductHit.HitType.SLICING_GROUP.getValue();

    /** A variant group */
    public static final String HIT_TYPE_VARIATION_GROUP = XProductHit.HitType.VARIATION_GROUP.getValue();

    /**
     * Returns the product, which was found with the help of the search.
     *
     * @return The product found by the search query.
     */
    public Product getProduct()
    {
        // The wrapped product is resolved and wrapped on every call. Use getProductID when only
        // the ID is needed.
        return ((Factory) __factory()).getProductFactory().wrap( impl.getProduct() );
    }

    /**
     * Returns the ID of the found product. This method is faster than
     * calling getProduct().getID().
     *
     * @return The ID of the product found by the search query.
     */
    public String getProductID()
    {
        // Reads the ID straight from the wrapped hit, without creating a Product wrapper.
        return impl.getProductID();
    }

    /**
     * For product variation group hits, returns all represented products of
     * the group. For non-group hits, this method returns all products
     * represented by the found hit.
     *
     * @return The represented products.
     */
    public List /* <Product> */ getRepresentedProducts()
    {
        // Wraps the list returned by the wrapped hit directly, with no copy made here.
        return ((Factory) __factory()).getArrayListFactory().wrap( (ArrayList) impl.getRepresentedProducts() );
    }

    /**
     * For product variation group hits, returns the IDs of all represented
     * products of the group. For non-group hits, this method returns the IDs
     * of all products represented by the found hit.
     *
     * @return The IDs of the represented products.
     */
    public List /* <String> */ getRepresentedProductIDs()
    {
        return ((Factory) __factory()).getArrayListFactory().wrap( (ArrayList) impl.getRepresentedProductIDs() );
    }

    /**
     * Returns the first product represented by this search hit or returns
     * {@code null} if there are no represented products.
     * For product variation group hits, the first represented product of the
     * group is returned. For non-group hits, this method returns the first
     * product represented by the found hit.
     * <p>
     * Unlike {@link #getRepresentedProducts()}, this method does not create a
     * collection and is therefore faster.
     *
     * @return The first represented product or {@code null} if there are
     * no represented products.
     */
    public Product getFirstRepresentedProduct()
    {
        // The Product factory is given the wrapped hit's first product. That product is null when
        // the hit represents no products.
        return ((Factory) __factory()).getProductFactory().wrap( impl.getFirstRepresentedProduct() );
    }

    /**
     * Returns the ID of the first product represented by this search hit or
     * returns {@code null} if there are no represented products.
     * For product variation group hits, the ID of the first represented
     * product of the group is returned. For non-group hits, this method returns
     * the ID of the first product represented by the found hit.
     * <p>
     * Unlike {@link #getRepresentedProductIDs()}, this method does not create
     * a collection and is therefore faster.
     *
     * @return The ID of the first represented product or
     * {@code null} if there are no represented products.
     */
    public String getFirstRepresentedProductID()
    {
        return impl.getFirstRepresentedProductID();
    }

    /**
     * Returns the last product represented by this search hit or returns
     * {@code null} if there are no represented products.
     * For product variation group hits, the last represented product of the
     * group is returned. For non-group hits, this method returns the last
     * product represented by the found hit.
     * <p>
     * Unlike {@link #getRepresentedProducts()}, this method does not create a
     * collection and is therefore faster.
     *
     * @return The last represented product or {@code null} if there are
     * no represented products.
     */
    public Product getLastRepresentedProduct()
    {
        // The Product factory is given the wrapped hit's last product. That product is null when
        // the hit represents no products.
        return ((Factory) __factory()).getProductFactory().wrap( impl.getLastRepresentedProduct() );
    }

    /**
     * Returns the ID of the last product represented by this search hit or
     * returns {@code null} if there are no represented products.
     * For product variation group hits, the ID of the last represented
     * product of the group is returned. For non-group hits, this method returns
     * the ID of the last product represented by the found hit.
     * <p>
     * Unlike {@link #getRepresentedProductIDs()}, this method does not create
     * a collection and is therefore faster.
     *
     * @return The ID of the last represented product or{@code null} if there
     * are no represented products.
     */
    public String getLastRepresentedProductID()
    {
        return impl.getLastRepresentedProductID();
    }

    /**
     * Returns the minimum price of any variant represented by this search hit.
     * This method returns {@code null} if no price is available.
     *
     * @return The minimum price of the hit type.
     */
    public Money getMinPrice()
    {
        // The documented null result for an unavailable price depends on how the Money factory
        // wraps a null value.
        return ((Factory) __factory()).getMoneyFactory().wrap( impl.getMinPrice() );
    }

    /**
     * Gets the maximum price of any variant represented by this search hit.
     * This method returns {@code null} if no price is available.
     *
     * @return The maximum price of the hit type.
     */
    public Money getMaxPrice()
    {
        return ((Factory) __factory()).getMoneyFactory().wrap( impl.getMaxPrice() );
    }

    /**
     * Gets all represented variation values for the specified
     * {@link ProductVariationAttribute variation attribute}
     * or variation attribute ID. For example, the "green" value is
     * represented when a search is done on a category that contains the
     * "green T-shirt". An attribute or attribute ID can be passed to the
     * method.
     *
     * @param va the variation attribute or the ID of the variation attribute
     * the represented variation values are requested for
     * @return a representation of the represented variation values
     * @exception NullArgumentException thrown if the passed argument is {@code null}
     */
    public List /* <ProductVariationAttributeValue> */ getRepresentedVariationValues( Object va )
    {
        NullArgumentException.assertArgs( "ProductSearchHit.getRepresentedVariationValues(Object)", va );

        // Each call casts before delegating, so overload resolution picks the private typed
        // overloads. Without the cast, the call would resolve back to this Object version and
        // recurse without end.
        if( va instanceof ProductVariationAttribute )
        {
            return getRepresentedVariationValues( (ProductVariationAttribute) va );
        }
        else if( va instanceof String )
        {
            return getRepresentedVariationValues( (String) va );
        }
        else
        {
            // throw exception
            throw new IllegalArgumentException( "Invalid parameter passed to getRepresentedVariationValues()" );
        }
    }

    private List /* <ProductVariationAttributeValue> */ getRepresentedVariationValues( ProductVariationAttribute va )
    {
        // The wrapped hit returns ObjectAttributeValueDefinition elements; the loop below casts
        // each one.
        Collection/*<ObjectAttributeValueDefinition>*/ values = impl.getRepresentedVariationValues( va.__impl() );

        // The list is presized to the number of represented values, since exactly one wrapper is
        // added for each.
        ArrayList<ProductVariationAttributeValue> result = new ArrayList<>( values.size() );

        for( Iterator iter = values.iterator(); iter.hasNext(); )
        {
            ObjectAttributeValueDefinition oavd = (ObjectAttributeValueDefinition) iter.next();

            // The cast holds because Factory implements ProductVariationAttributeValue.Factories.
            // Every value shares the same attribute va.
            result.add( new ProductVariationAttributeValue( (ProductVariationAttributeValue.Factories)__factory(), va, oavd ) );
        }

        return ((Factory) __factory()).getArrayListFactory().wrap( result );
    }

    private List /* <ProductVariationAttributeValue> */ getRepresentedVariationValues( String variationAttributeID )
    {
        NullArgumentException.assertArgs( "ProductSearchHit.getRepresentedVariationValues(String)", variationAttributeID );

        Product product = getProduct();

        com.dralelor.beehive.xcs.capi.product.Product xcsProduct = product.__impl();

        // A variant is swapped for its master, so the lookup below iterates the master's variation
        // attributes. The attribute found is then bound to that master product.
        if( xcsProduct != null && xcsProduct.isMastered() )
        {
            xcsProduct = xcsProduct.getMasterProduct();
        }

        for( Iterator iter = xcsProduct.createVariationAttributesIterator(); iter.hasNext(); )
        {
            VariationAttributePO va = (VariationAttributePO) iter.next();

            // IDs are matched with String.equals, so the match is exact and case-sensitive. The
            // first attribute that matches wins.
            if( va.getID().equals( variationAttributeID ) )
            {
                // The attribute is built around the master when the hit's product is a variant.
                // The typed overload then asks the wrapped hit for the values represented for that
                // attribute.
                return getRepresentedVariationValues( new ProductVariationAttribute( va, xcsProduct ) );
            }
        }

        // When no variation attribute has the given ID, the result is an empty list, not null or
        // an exception.
        return (List)((Factory) __factory()).getArrayListFactory().getEmptyList();
    }

    /**
     * Returns {@code true} if the {@link #getMinPrice() minimum price}
     * and the {@link #getMaxPrice() maximum price} are different by more than a fraction
     * of 1 percent.
     *
     * @return {@code true} if the min and max price differ by
     * more than a fraction of 1%.
     */
    public boolean isPriceRange()
    {
        // Comparing the two prices is left to the wrapped hit. This adapter does not compare
        // getMinPrice and getMaxPrice itself.
        return impl.isPriceRange();
    }

    /**
     * Returns the IDs of those promotions which have also been applied within
     * the search result calculation.
     * Promotion IDs which have been qualified and rewarded by a <em>bonus
     * discount rule</em> are not included within this collection. For these
     * promotions you have to check each returned applied bonus discount line
     * item individually for containing a promotion ID defined with the
     * {@link ProductSearchHit#getBonusPromotionIDs()} method.
     * 
     * @return The IDs of discount promotions of which all required products are in the cart.
     */
    public List /* <String> */ getDiscountedPromotionIDs()
    {
        // The usage counter is incremented before delegating, so a call is counted even if the
        // delegate then fails. All four promotion ID getters share this one counter.
        promoMethodCount.inc();
        // The wrapped hit must return a java.util.ArrayList here, or the cast throws
        // ClassCastException. The same holds for every other (ArrayList) cast in this class.
        return ((Factory) __factory()).getArrayListFactory().wrap( (ArrayList) impl.getDiscountedPromotionIds() );
    }

    /**
     * Returns the IDs of those promotions which have also been qualified to be applied within
     * the search result calculation.
     * Promotion IDs which have been qualified and rewarded by a <em>bonus
     * discount rule</em> are not included within this collection. For these
     * promotions you have to check each returned applied bonus discount line
     * item individually for containing a promotion ID defined with the
     * {@link #getBonusPromotionIDs()} method.
     * 
     * @return The IDs of discount promotions of which all required products are in the cart.
     */
    public List /* <String> */ getQualifyingPromotionIDs()
    {
        promoMethodCount.inc();
        return ((Factory) __factory()).getArrayListFactory().wrap( (ArrayList) impl.getQualifyingPromotionIds() );
    }

    /**
     * Returns the IDs of all bonus discount promotions which have been applied
     * within the search result.
     * 
     * @return The IDs of bonus discount promotions which have been applied
     * within the search result.
     */
    public List /* <String> */ getBonusPromotionIDs()
    {
        promoMethodCount.inc();
        return ((Factory) __factory()).getArrayListFactory().wrap( (ArrayList) impl.getBonusPromotionIds() );
    }

    /**
     * Returns the IDs of all enabled promotions which may have an impact on the price
     * data of the search results.
     * Promotions with bonus discounts may appear within this list which could
     * have been added by only one past promotion condition. If you want to
     * find out which promotions have been applied successfully you have
     * to check each returned applied bonus discount line item individually
     * for containing a promotion ID defined with the {@link #getBonusPromotionIDs()}.
     * 
     * @return The IDs of all enabled promotions which may have an impact on the calculation of the search result.
     */
    public List /* <String> */ getAllPromotionIDs()
    {
        promoMethodCount.inc();
        return ((Factory) __factory()).getArrayListFactory().wrap( (ArrayList) impl.getAllPromotionIds() );
    }

    /**
     * Returns the hit type of the hit.
     * <p>
     * This can be one of the following:
     * <ul>
     * <li>{@link ProductSearchHit#HIT_TYPE_SIMPLE simple} A standard product
     * or a normal variation product.</li>
     * <li>{@link ProductSearchHit#HIT_TYPE_PRODUCT_BUNDLE bundle}
     * A product bundle.</li>
     * <li>{@link ProductSearchHit#HIT_TYPE_PRODUCT_MASTER master}
     * A variation master product.</li>
     * <li>{@link ProductSearchHit#HIT_TYPE_PRODUCT_SET set} A product set.</li>
     * <li>{@link ProductSearchHit#HIT_TYPE_VARIATION_GROUP variantGroup}
     * A grouping hit aggregating only variants.</li>
     * <li>{@link ProductSearchHit#HIT_TYPE_SLICING_GROUP slicingGroup}
     * A grouping hit aggregating only variants based on
     * the first level variation attribute.</li>
     * </ul>
     *
     * @return The string representing of the hit type.
     */
    public String getHitType()
    {
        // The value matches one of the HIT_TYPE_ constants, because those constants come from the
        // same XProductHit.HitType values.
        return impl.getHitType();
    }
}
