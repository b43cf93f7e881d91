package dw.catalog;

import com.dralelor.beehive.core.capi.common.NullArgumentException;
import com.dralelor.core.script.capi.adapter.Adapter2;
import com.dralelor.core.script.capi.adapter.SimpleAdapterFactory;

import dw.util.Collection;
import dw.value.Money;
import dw.value.Quantity;

import org.springframework.beans.factory.annotation.Autowired;

/**
 * A product price model represents all the price information for a single product.
 * It provides the information about the current price of the product and various 
 * price range and price table information. The product price model is reachable
 * through {@link Product#getPriceModel()} and {@link ProductVariationModel#getPriceModel()}.
 * 
 */
public class ProductPriceModel extends Adapter2<com.dralelor.beehive.xcs.capi.price.ProductPriceModel, ProductPriceModel.Factory>
{
    /**
     * ProductPriceModel instance factory.
     */
    public static class Factory
        extends SimpleAdapterFactory< ProductPriceModel, com.dralelor.beehive.xcs.capi.price.ProductPriceModel >
    {
        // TODO constructor-driven
        @Autowired
        private Collection.Factory collectionFactory;

        @Autowired
        private Money.Factory moneyFactory;

        @Autowired
        private Quantity.Factory quantityFactory;

        @Autowired
        private ProductPriceInfo.Factory productPriceInfoFactory;

        @Autowired
        private ProductPriceTable.Factory productPriceTableFactory;

        /**
         * @return injected collectionFactory object.
         */
        public Collection.Factory getCollectionFactory()
        {
            return collectionFactory;
        }

        /**
         * @return injected moneyFactory object.
         */
        public Money.Factory getMoneyFactory()
        {
            return moneyFactory;
        }

        /**
         * @return injected quantityFactory object.
         */
        public Quantity.Factory getQuantityFactory()
        {
            return quantityFactory;
        }

        /**
         * @return injected productPriceInfoFactory object.
         */
        public ProductPriceInfo.Factory getProductPriceInfoFactory()
        {
            return productPriceInfoFactory;
        }

        /**
         * @return injected productPriceTableFactory object.
         */
        public ProductPriceTable.Factory getProductPriceTableFactory()
        {
            return productPriceTableFactory;
        }

        @Override
        public ProductPriceModel ctor( com.dralelor.beehive.xcs.capi.price.ProductPriceModel iobj )
        {
            // The adapter gets this factory so its getters can reach the injected Money, Quantity,
            // info and table factories through __factory().
            return new ProductPriceModel( this, iobj );
        }
    }


    /**
     * Private so that instances are only created through Factory.ctor, which hands in the factory
     * that the getters below cast back to.
     */
    private ProductPriceModel( Factory factory, com.dralelor.beehive.xcs.capi.price.ProductPriceModel iobj )
    {
        super( factory, iobj );
    }


    /**
     * Returns the smallest amount of the product that can be sold, i.e., the sales quantity.
     * For discrete products the sales quantity is 1; for some weight based products the
     * lowest quantity is 0.01 (i.e., 1 ounce of a product priced per pound).
     * 
     * @return the smallest sellable quantity for the wrapped product
     */
    public Quantity getBasePriceQuantity()
    {
        // The cast to Factory holds because ctor is the only place that builds instances and
        // passes this class's Factory. The same holds for every getter below.
        return ((Factory) __factory()).getQuantityFactory().wrap( impl.getBasePriceQuantity() );
    }

    /**
     * Returns the product price for the product's smallest sellable amount.
     * 
     * @return the current price for the wrapped product
     */
    public Money getPrice()
    {
        // This is the price for the base price quantity, so it matches
        // getPrice(getBasePriceQuantity()) only as far as the wrapped model treats the two alike.
        return ((Factory) __factory()).getMoneyFactory().wrap( impl.getPrice() );
    }
    
    /**
     * Returns the prioritized price information about the wrapped product.
     * 
     * @return the price information for the wrapped product.
     */
    public ProductPriceInfo getPriceInfo()
    {
        return ((Factory) __factory()).getProductPriceInfoFactory().wrap( impl.getPriceInfo() );
    }

    /**
     * Returns all the available price information about the wrapped product.
     * 
     * @return a collection of the price information for the wrapped product.
     */
    public Collection /* <ProductPriceInfo> */ getPriceInfos()
    {
        // The wrapped list is handed over as a dw.util.Collection whose elements are the wrapped
        // model's price infos.
        return ((Factory) __factory()).getCollectionFactory().wrap( impl.getPriceInfoList() );
    }

    /**
     * Returns the product price for the specified quantity.
     * 
     * @return the price for the wrapped product, given the passed quantity
     */
    public Money getPrice( final Quantity quantity )
    {
        // The quantity must not be null, because it is dereferenced here with no check. The price
        // book variants below handle null explicitly.
        return ((Factory) __factory()).getMoneyFactory().wrap( impl.getPrice( quantity.__impl() ) );
    }
    
    /**
     * Returns the prioritized price information about the wrapped product.
     * 
     * @return the price information for the wrapped product.
     */
    public ProductPriceInfo getPriceInfo( final Quantity quantity )
    {
        return ((Factory) __factory()).getProductPriceInfoFactory().wrap( impl.getPriceInfo( quantity.__impl() ) );
    }
    
    /**
     * Returns a {@link ProductPriceTable} wrapping this
     * ProductPriceModels' {@link ProductPriceInfo} array.  
     * @return a {@link ProductPriceTable} wrapping this
     * ProductPriceModels' {@link ProductPriceInfo} array.  
     */
    public ProductPriceTable getPriceTable()
    {
        return ((Factory) __factory()).getProductPriceTableFactory().wrap( impl.getPriceTable() );
    }
    
    /**
     * Returns the product's price for the given price book.
     * 
     * @param priceBookId the price book ID
     * @return the price for the wrapped product in the given price book, or
     * {@link Money#NOT_AVAILABLE} if no price could be determined for any reason
     * or if the argument is {@code null}
     */
    public Money getPriceBookPrice( String priceBookId )
    {
        // Defaults to the smallest sellable quantity. A null price book ID still yields
        // Money.NOT_AVAILABLE through the check in the two-argument overload.
        return getPriceBookPrice( priceBookId, getBasePriceQuantity() );
    }
    
    /**
     * Returns the product's price for the passed quantity and the given price book.
     * 
     * @param priceBookId the price book ID
     * @param quantity the quantity to be taken into account
     * @return the price for the wrapped product for given the quantity in the 
     * given price book, or {@link Money#NOT_AVAILABLE} if no price could be 
     * determined for any reason or if either argument is {@code null}
     */
    public Money getPriceBookPrice( String priceBookId, Quantity quantity )
    {
        // This method returns Money.NOT_AVAILABLE for null arguments instead of throwing, unlike
        // getPriceBookPriceInfo and the min/max price book methods. Callers may depend on that
        // difference.
        if( priceBookId == null || quantity == null )
        {
            return Money.NOT_AVAILABLE;
        }
        
        return ((Factory) __factory()).getMoneyFactory().wrap( impl.getPriceBookPrice( priceBookId, quantity.__impl() ) );
    }

    /**
     * Returns the product's price information for the given price book.
     *
     * @param priceBookId the price book ID
     * @return the price information for the wrapped product in the given price book.
     * @exception NullArgumentException thrown if the passed argument is {@code null}
     */
    public ProductPriceInfo getPriceBookPriceInfo( String priceBookId )
    {
        // The check runs before getBasePriceQuantity so that a null ID fails here, with this
        // method's signature in the message, rather than in the two-argument overload.
        NullArgumentException.assertArgs( "ProductPriceModel.getPriceBookPriceInfo(String)", priceBookId );
        return getPriceBookPriceInfo( priceBookId, getBasePriceQuantity() );
    }

    /**
     * Returns the product's price information for the passed quantity and the given price book.
     *
     * @param priceBookId the price book ID
     * @param quantity the quantity to be taken into account
     * @return the price information for the wrapped product for given quantity in the
     * given price book.
     * @exception NullArgumentException thrown if either of the arguments is {@code null}
     */
    public ProductPriceInfo getPriceBookPriceInfo( String priceBookId, Quantity quantity )
    {
        NullArgumentException.assertArgs( "ProductPriceModel.getPriceBookPriceInfo(String, Quantity)", priceBookId, quantity );
        // Both arguments are known to be non-null at this point, so quantity.__impl() cannot fail
        // on null.
        return ((Factory) __factory()).getProductPriceInfoFactory().wrap( impl.getPriceBookPriceInfo( priceBookId, quantity.__impl() ) );
    }
    
    /**
     * Computes the percentage of {@code comparePrice / basePrice}. That is, if 
     * $1.00 is the base price, and $0.80 is the compare price, the calculation
     * would yield .80, or 80%.
     * <p>
     * This method returns a single percentage value as a {@code Double} 
     * value.
     *
     * @deprecated
     * 
     * @param basePrice the base price to compare with
     * @param comparePrice the compare price
     * @return the computed price percentage
     */
    @Deprecated
    public Double getPricePercentage( Money basePrice, Money comparePrice )
    {
        // Neither argument is null-checked, and both are dereferenced directly. For example, a
        // base of 2.50 and a compare price of 2.00 give 0.8.
        return impl.getPricePercentage( basePrice.__impl(), comparePrice.__impl() );
    }

    /**
     * Returns the minimum product price based on all applicable price books.
     *
     * @return the minimum price for the wrapped product or
     * {@link Money#NOT_AVAILABLE} if any error occurs during the price
     * calculation or additional online entitlements have to be checked.
     */
    public Money getMinPrice()
    {
        return ((Factory) __factory()).getMoneyFactory().wrap( impl.getMinPrice() );
    }

    /**
     * Returns the maximum product price based on all applicable price books.
     *
     * @return the maximum price for the wrapped product or
     * {@link Money#NOT_AVAILABLE} if any error occurs during the price
     * calculation or additional online entitlements have to be checked.
     */
    public Money getMaxPrice()
    {
        return ((Factory) __factory()).getMoneyFactory().wrap( impl.getMaxPrice() );
    }

    /**
     * Returns the minimum product price for the specified price book. If the
     * passed price book is not applicable for the wrapped product, the minimum
     * product price for all applicable price books is returned.
     * <p>
     *
     * @param priceBookId the price book ID
     * @return the minimum price for the wrapped product in the given price book
     * or {@link Money#NOT_AVAILABLE} if any error occurs during the price
     * calculation or additional online entitlements have to be checked.
     * @exception NullArgumentException if the passed argument is {@code null}
     */
    public Money getMinPriceBookPrice( String priceBookId )
    {
        NullArgumentException.assertArgs( "ProductPriceModel.getMinPriceBookPrice(String)", priceBookId );
        // Runs only after the null check. An ID that does not apply to the product falls back to
        // the minimum over all applicable price books.
        return ((Factory) __factory()).getMoneyFactory().wrap( impl.getMinPriceBookPrice( priceBookId ) );
    }

    /**
     * Returns the maximum product price for the specified price book. If the
     * passed price book is not applicable for the wrapped product, the maximum
     * product price for all applicable price books is returned.
     * <p>
     *
     * @param priceBookId the price book ID
     * @return the maximum price for the wrapped product in the given price book
     * or {@link Money#NOT_AVAILABLE} if any error occurs during the price
     * calculation or additional online entitlements have to be checked.
     * @exception NullArgumentException if the passed argument is {@code null}
     */
    public Money getMaxPriceBookPrice( String priceBookId )
    {
        NullArgumentException.assertArgs( "ProductPriceModel.getMaxPriceBookPrice(String)", priceBookId );
        // Runs only after the null check. An ID that does not apply to the product falls back to
        // the maximum over all applicable price books.
        return ((Factory) __factory()).getMoneyFactory().wrap( impl.getMaxPriceBookPrice( priceBookId ) );
    }

    /**
     * Returns {@code true} if the product price is a price range, meaning that at least two
     * different price books, excluding the default price book, are assigned to the product
     * and if the calculated prices differ by more than a fraction of one percent.
     *
     * @return {@code true} if the product price is a price range
     */
    public boolean isPriceRange()
    {
        return impl.isPriceRange();
    }

    /**
     * Returns {@code true} if the product price is a price range for
     * the specified price book, meaning that at least two different price
     * books, excluding the specified price book, are assigned to the product
     * and if the calculated prices of all assigned price books differ by more
     * than a fraction of one percent.
     *
     * @param priceBookId the price book id
     * @return {@code true} if the product price is a price range for the
     * specified price book
     * @exception NullArgumentException if the passed argument is {@code null}
     */
    public boolean isPriceRange( String priceBookId )
    {
        NullArgumentException.assertArgs( "ProductPriceModel.isPriceRange(String)", priceBookId );
        // Runs only after the null check. The decision about a range is taken entirely by the
        // wrapped model.
        return impl.isPriceRange( priceBookId );
    }
}
