package dw.order;

import com.dralelor.api.ordercenter.iface.__OrderItemAware;
import com.dralelor.api.util.LoggingHelper;
import com.dralelor.beehive.bts.capi.orderprocess.LineItemGroup;
import com.dralelor.beehive.bts.capi.orderprocess.OrderProcessMgr;
import com.dralelor.beehive.bts.capi.orderprocess.ServiceLineItem;
import com.dralelor.beehive.bts.capi.orderprocess.fulfillment.OrderProductLineItem;
import com.dralelor.beehive.bts.internal.orderprocess.basket.BasketProductLineItemPO;
import com.dralelor.beehive.bts.internal.orderprocess.fulfillment.OrderProductLineItemPO;
import com.dralelor.beehive.core.capi.common.CreateException;
import com.dralelor.beehive.core.capi.common.NullArgumentException;
import com.dralelor.beehive.core.capi.domain.LegacyUtils;
import com.dralelor.beehive.core.capi.domain.PersistentObject;
import com.dralelor.beehive.core.capi.naming.NamingMgr;
import com.dralelor.beehive.foundation.quantity.ReservationQuantityAware;
import com.dralelor.beehive.xcs.capi.product.ProductMgr;
import com.dralelor.component.transaction.promotion.engine.IPlanAction;
import com.dralelor.component.transaction.promotion.orderprocess.PromotionLineItemMgr;
import com.dralelor.component.transaction.promotion.rule.DiscountType;
import com.dralelor.core.script.annotations.Localized;
import com.dralelor.core.script.annotations.SystemAttribute;
import com.dralelor.core.script.annotations.SystemObject;
import com.dralelor.core.script.annotations.SystemRelationship;
import com.dralelor.shared.__SharedProductLineItem;

import dw.campaign.Discount;
import dw.campaign.PromotionMgr;
import dw.catalog.Catalog;
import dw.catalog.CatalogMgr;
import dw.catalog.Category;
import dw.catalog.Product;
import dw.catalog.ProductInventoryList;
import dw.catalog.ProductInventoryMgr;
import dw.catalog.ProductOption;
import dw.catalog.ProductOptionModel;
import dw.catalog.ProductOptionValue;
import dw.customer.ProductListItem;
import dw.util.Collection;
import dw.util.Iterator;
import dw.util.Map;
import dw.value.Money;
import dw.value.Quantity;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;

/**
 * Object type representing product line items.
 */
@SuppressWarnings( "unchecked" )
@SystemObject( ormClass = com.dralelor.beehive.bts.internal.orderprocess.basket.BasketProductLineItemPO.class, ormClass2 = OrderProductLineItemPO.class, searchDef = "productLineItem", displayName = @Localized( text = "Product Line Item" ), description = @Localized( text = "Object type representing product line items." ) )
public class ProductLineItem
    extends LineItem<com.dralelor.beehive.bts.capi.orderprocess.ProductLineItem, ProductLineItem.AbstractFactory<?>>
    implements __SharedProductLineItem, __OrderItemAware
{

    /**
     * Wraps order fulfillment line items; it adds nothing beyond narrowing the source type.
     */
    public static class OrderProductLineItemFactory
        extends AbstractFactory<OrderProductLineItem>
    {
    }

    /**
     * Factory for the general product line item interface; all behaviour comes from
     * AbstractFactory.
     */
    public static class Factory
        extends AbstractFactory<com.dralelor.beehive.bts.capi.orderprocess.ProductLineItem>
    {
    }

    /**
     * Shared wrapping logic for both source kinds. S narrows the wrapped interface, and the
     * injected factories are exposed so a line item can reach them through __factory().
     */
    public static abstract class AbstractFactory<S extends com.dralelor.beehive.bts.capi.orderprocess.ProductLineItem>
        extends LineItem.AbstractFactory<ProductLineItem, S>
    {
        /**
         * Filled by Spring injection; the getters below are the only access path for line item
         * instances.
         */
        @Autowired
        private Collection.Factory collectionFactory;
        @Autowired
        private Map.Factory mapFactory;
        @Autowired
        private Quantity.Factory quantityFactory;
        @Autowired
        private Product.Factory productFactory;
        @Autowired
        private ProductOptionModel.Factory productOptionModelFactory;
        @Autowired
        private ProductShippingLineItem.Factory productShippingLineItemFactory;
        @Autowired
        private PriceAdjustment.Factory priceAdjustmentFactory;
        @Autowired
        private BonusDiscountLineItem.Factory bonusDiscountLineItemFactory;
        @Autowired
        private ProductListItem.Factory productListItemFactory;
        @Autowired
        private Shipment.Factory shipmentFactory;

        public Collection.Factory getCollectionFactory()
        {
            return this.collectionFactory;
        }

        public Map.Factory getMapFactory()
        {
            return this.mapFactory;
        }

        public Quantity.Factory getQuantityFactory()
        {
            return this.quantityFactory;
        }

        public Product.Factory getProductFactory()
        {
            return this.productFactory;
        }

        public ProductOptionModel.Factory getProductOptionModelFactory()
        {
            return this.productOptionModelFactory;
        }

        public ProductShippingLineItem.Factory getProductShippingLineItemFactory()
        {
            return this.productShippingLineItemFactory;
        }

        public PriceAdjustment.Factory getPriceAdjustmentFactory()
        {
            return this.priceAdjustmentFactory;
        }

        public BonusDiscountLineItem.Factory getBonusDiscountLineItemFactory()
        {
            return this.bonusDiscountLineItemFactory;
        }

        public ProductListItem.Factory getProductListItemFactory()
        {
            return this.productListItemFactory;
        }

        public Shipment.Factory getShipmentFactory()
        {
            return this.shipmentFactory;
        }

        @Override
        public ProductLineItem wrap( com.dralelor.beehive.bts.capi.orderprocess.ProductLineItem source )
        {
            // The cast to S is unchecked because of erasure, so a source of the wrong subtype is
            // not caught here.
            return ( ProductLineItem )super.wrap( ( S )source );
        }

        @Override
        public ProductLineItem ctor( com.dralelor.beehive.bts.capi.orderprocess.ProductLineItem source )
        {
            // Instances are only created here, which is why the constructor is private.
            return new ProductLineItem( this, source );
        }

    }

    private static OrderProcessMgr orderMgr = null;

    /**
     * Looked up on first use and cached for the whole class. Two threads arriving together may
     * both perform the lookup; the last assignment is the one kept.
     */
    private static OrderProcessMgr orderMgr()
    {
        if ( orderMgr == null )
            orderMgr =
                (OrderProcessMgr)NamingMgr.getInstance().lookupManager( "OrderProcessMgr" );
        return orderMgr;
    }

    private static PromotionLineItemMgr promotionLineItemMgr = null;

    /**
     * Cached the same way as orderMgr: resolved by name on first use and reused afterwards.
     */
    private static PromotionLineItemMgr promotionLineItemMgr()
    {
        if ( promotionLineItemMgr == null )
            promotionLineItemMgr =
                (PromotionLineItemMgr)NamingMgr.getInstance().lookupManager(
                                "PromotionLineItemMgr" );
        return promotionLineItemMgr;
    }

    private static ProductMgr prdMgr = null;

    /**
     * Cached the same way as orderMgr; getProduct calls this on every invocation.
     */
    private static ProductMgr productMgr()
    {
        if ( prdMgr == null )
            prdMgr = (ProductMgr)NamingMgr.getInstance().lookupManager( "ProductMgr" );

        return prdMgr;
    }

    /**
     * Private so that wrappers are built only through a factory's ctor.
     */
    private ProductLineItem( AbstractFactory<?> factory,
                             com.dralelor.beehive.bts.capi.orderprocess.ProductLineItem source )
    {
        super( factory, source );
    }

    /**
     * Returns a product instance if the associated product is assigned to the site catalog and null otherwise.
     * 
     * @return Product
     */
    public Product getProduct()
    {
        // Returns null both when there is no site catalog and when the line item's product is not
        // assigned to that catalog's domain. Callers such as getOptionModel and updateOptionPrice
        // therefore see no product even though the line item still references one.
        Catalog siteCatalog = CatalogMgr.getSiteCatalog();
        if ( siteCatalog != null )
        {
            com.dralelor.beehive.xcs.capi.product.Product product =
                ( (com.dralelor.beehive.bts.capi.orderprocess.ProductLineItem)this.impl ).getProduct();
            if ( productMgr().isProductAssignedToSite( product,
                                                       ( (com.dralelor.component.mvc.capi.catalog.Catalog)siteCatalog.__impl() ).getDomain() ) )
            {
                return (Product)( (AbstractFactory<?>)this.__factory() ).getProductFactory().wrap( product );
            }
        }

        return null;
    }

    /**
     * Returns the product ID (SKU) of the product represented by the product line item.
     * 
     * @return String
     */
    public String getProductID()
    {
        return LegacyUtils. safeGet( ( (com.dralelor.beehive.bts.capi.orderprocess.ProductLineItem)this.impl ).getSKU() );
    }

    /**
     * Returns the product name of the product represented by the product line item.
     * 
     * @return String
     */
    public String getProductName()
    {
        // Null is passed through as null; only non-null names are unwrapped.
        return ( (com.dralelor.beehive.bts.capi.orderprocess.ProductLineItem)this.impl ).getProductName() == null ? null
                        : LegacyUtils.safeGet( ( (com.dralelor.beehive.bts.capi.orderprocess.ProductLineItem)this.impl ).getProductName() );
    }

    /**
     * Returns the option model of this product line item if its product is an option product. Otherwise returns
     * <code>null</code>.
     * 
     * @return ProductOptionModel {@code null} if this product is not an option product.
     */
    public ProductOptionModel getOptionModel()
    {
        Product product = this.getProduct();
        if ( product != null && product.isOptionProduct() )
        {
            // The option model comes from the line item itself, not from the product. The product
            // only decides whether one is returned.
            return (ProductOptionModel)( (AbstractFactory<?>)this.__factory() ).getProductOptionModelFactory().wrap( ( (com.dralelor.beehive.bts.capi.orderprocess.ProductLineItem)this.impl ).getProductOptionModel() );
        }

        return null;
    }

    /**
     * Sets the product name of the product represented by this product line item.
     * 
     * @param aValue
     *        String the product name.
     */
    public void setProductName( String aValue )
    {
        if ( aValue != null )
        {
            ( (com.dralelor.beehive.bts.capi.orderprocess.ProductLineItem)this.impl ).setProductName( aValue );
        }
        else
        {
            ( (com.dralelor.beehive.bts.capi.orderprocess.ProductLineItem)this.impl ).setProductName( null );
        }
    }

    /**
     * Returns the quantity of this product line item including quantity unit.
     * 
     * @return Quantity
     */
    public Quantity getQuantity()
    {
        return (Quantity)( (AbstractFactory<?>)this.__factory() ).getQuantityFactory().wrap( LegacyUtils. safeGet( ( (com.dralelor.beehive.bts.capi.orderprocess.ProductLineItem)this.impl ).getQuantity() ) );
    }

    /**
     * Returns the quantity value of this product line item.
     * 
     * @return double
     */
    public Double getQuantityValue()
    {
        // The stored BigDecimal is narrowed to double, so quantities with more significant digits
        // than a double holds come back rounded.
        return new Double( LegacyUtils. safeGet( ( (com.dralelor.beehive.bts.capi.orderprocess.ProductLineItem)this.impl ).getQuantity() ).getValue()
                        .doubleValue() );
    }

    /**
     * Updates the quantity value of the product line item.
     * 
     * @deprecated Use setQuantityValue(Double).
     * 
     * @param quantityValue
     *        double new quantity value to be set, must not be negative.
     * 
     * @return double new product line item quantity value.
     */
    @Deprecated
    public double updateQuantity( double quantityValue )
    {
        // The stored quantity is read back after the update rather than echoing the argument, so
        // the return reflects what the order manager actually kept.
        setQuantityValue( Double.valueOf( quantityValue ) );

        return LegacyUtils. safeGet( ( (com.dralelor.beehive.bts.capi.orderprocess.ProductLineItem)this.impl ).getQuantity() ).getValue()
                        .doubleValue();
    }

    /**
     * Updates the quantity value of the product line item.
     * 
     * @param quantityValue
     *        double new quantity value to be set, must not be negative.
     */
    public void setQuantityValue( Double quantityValue )
    {
        // Null is rejected before the range check, where unboxing it would otherwise throw a
        // NullPointerException.
        NullArgumentException.assertArgs( "ProductLineItem.setQuantityValue()",
                                          new Object[]
        { quantityValue } );
        // NaN fails both comparisons and gets past this check. It then reaches the BigDecimal
        // constructor, which rejects the string "NaN" with a NumberFormatException. Positive
        // infinity is caught by the upper bound. Zero is accepted here, unlike the minimum and
        // step quantity setters.
        if ( quantityValue < 0 || quantityValue > Double.MAX_VALUE )
        {
            throw new IllegalArgumentException( "ProductLineItem.setQuantityValue(): specified quantity value invalid (" +
                                                quantityValue + ")" );
        }

        // The Double goes through its decimal string so the stored quantity is the value as
        // written. For 0.1 the string gives exactly 0.1, whereas new BigDecimal(0.1) would carry
        // the binary expansion 0.1000000000000000055511151231257827...
        orderMgr().updateQuantity( (com.dralelor.beehive.bts.capi.orderprocess.ProductLineItem)this.impl,
                                   new BigDecimal( quantityValue.toString() ) );
    }

    /**
     * Returns the minimum order quantity.
     * 
     * @return Quantity the minimum order quantity.
     */
    public Quantity getMinOrderQuantity()
    {
        return (Quantity)( (AbstractFactory<?>)this.__factory() ).getQuantityFactory().wrap( LegacyUtils. safeGet( ( (com.dralelor.beehive.bts.capi.orderprocess.ProductLineItem)this.impl ).getMinOrderQuantity() ) );
    }

    /**
     * Returns the minimum order quantity's quantity value of this product line item
     * 
     * @return Double the minimum order quantity value, or null if not available.
     */
    public Double getMinOrderQuantityValue()
    {
        // Both checks are needed: the stored quantity may be null or the NOT_AVAILABLE marker, and
        // either one yields a null result instead of a value.
        if ( ( ( (com.dralelor.beehive.bts.capi.orderprocess.ProductLineItem)this.impl ).getMinOrderQuantity() != null )
             && LegacyUtils.safeGet( ( (com.dralelor.beehive.bts.capi.orderprocess.ProductLineItem)this.impl ).getMinOrderQuantity() )
                            .isAvailable() )
        {
            return LegacyUtils. safeGet( ( (com.dralelor.beehive.bts.capi.orderprocess.ProductLineItem)this.impl ).getMinOrderQuantity() ).getValue()
                            .doubleValue();
        }

        return null;
    }

    /**
     * Sets the quantity value of the minimum order quantity.
     * 
     * @param quantityValue
     *        Double the minimum order quantity value, or null to mark it as not available.
     */
    public void setMinOrderQuantityValue( Double quantityValue )
    {
        // Null is stored as the NOT_AVAILABLE marker, not as null. getMinOrderQuantityValue then
        // reports null through its isAvailable check.
        if ( quantityValue == null )
        {
            ( (com.dralelor.beehive.bts.capi.orderprocess.ProductLineItem)this.impl ).setMinOrderQuantity( com.dralelor.beehive.foundation.quantity.Quantity.NOT_AVAILABLE );
            return;
        }

        // Zero is rejected here although setQuantityValue accepts it, so a minimum order quantity
        // is always strictly positive. Using >= also rejects Double.MAX_VALUE itself, along with
        // positive infinity.
        if ( quantityValue <= 0.00 || quantityValue >= Double.MAX_VALUE )
        {
            throw new IllegalArgumentException( "ProductLineItem.setMinOrderQuantityValue(): specified quantity value invalid (" +
                                                quantityValue + ")" );
        }

        // The unit is taken from the line item's current quantity, so the minimum order quantity
        // always shares the quantity's unit. Only the numeric value comes from the caller.
        Quantity minOrderQuantity =
            new Quantity( quantityValue, LegacyUtils. safeGet( ( (com.dralelor.beehive.bts.capi.orderprocess.ProductLineItem)this.impl ).getQuantity() ).getUnit() );
        ( (com.dralelor.beehive.bts.capi.orderprocess.ProductLineItem)this.impl ).setMinOrderQuantity( (com.dralelor.beehive.foundation.quantity.Quantity)minOrderQuantity.__impl() );
    }

    /**
     * Returns the step quantity.
     * 
     * @return Quantity the step quantity.
     */
    public Quantity getStepQuantity()
    {
        return (Quantity)( (AbstractFactory<?>)this.__factory() ).getQuantityFactory().wrap( LegacyUtils. safeGet( ( (com.dralelor.beehive.bts.capi.orderprocess.ProductLineItem)this.impl ).getStepQuantity() ) );
    }

    /**
     * Returns the step quantity's quantity value of this product line item
     * 
     * @return Double the step quantity value, or null if not available.
     */
    public Double getStepQuantityValue()
    {
        // A null step quantity and a NOT_AVAILABLE one both give null, so callers cannot tell the
        // two apart.
        if ( ( ( (com.dralelor.beehive.bts.capi.orderprocess.ProductLineItem)this.impl ).getStepQuantity() != null )
             && LegacyUtils.safeGet( ( (com.dralelor.beehive.bts.capi.orderprocess.ProductLineItem)this.impl ).getStepQuantity() )
                            .isAvailable() )
        {
            return LegacyUtils. safeGet( ( (com.dralelor.beehive.bts.capi.orderprocess.ProductLineItem)this.impl ).getStepQuantity() ).getValue()
                            .doubleValue();
        }

        return null;
    }

    /**
     * Sets the quantity value of the step quantity.
     * 
     * @param quantityValue
     *        Double the step quantity value, or null to mark it as not available.
     */
    public void setStepQuantityValue( Double quantityValue )
    {
        // Null stores the NOT_AVAILABLE marker, which getStepQuantityValue maps back to null.
        if ( quantityValue == null )
        {
            ( (com.dralelor.beehive.bts.capi.orderprocess.ProductLineItem)this.impl ).setStepQuantity( com.dralelor.beehive.foundation.quantity.Quantity.NOT_AVAILABLE );
            return;
        }

        // Same bounds as the minimum order quantity: strictly positive and strictly below
        // Double.MAX_VALUE. Null never reaches this point because it is handled above.
        if ( quantityValue <= 0.00 || quantityValue >= Double.MAX_VALUE )
        {
            throw new IllegalArgumentException( "ProductLineItem.setStepQuantityValue(): specified quantity value invalid (" +
                                                quantityValue + ")" );
        }

        // The step quantity borrows its unit from the line item's current quantity, as the minimum
        // order quantity does.
        Quantity stepQuantity =
            new Quantity( quantityValue, LegacyUtils. safeGet( ( (com.dralelor.beehive.bts.capi.orderprocess.ProductLineItem)this.impl ).getQuantity() ).getUnit() );
        ( (com.dralelor.beehive.bts.capi.orderprocess.ProductLineItem)this.impl ).setStepQuantity( (com.dralelor.beehive.foundation.quantity.Quantity)stepQuantity.__impl() );
    }

    /**
     * Returns whether the product line item is reserved. Only supported for basket product line items.
     * 
     * @return boolean {@code true} if the product line item is reserved, {@code false} otherwise.
     */
    public boolean isReserved()
    {
        // Only implementations that track reservations answer this. Any other line item throws
        // IllegalStateException instead of returning false.
        if ( this.impl instanceof ReservationQuantityAware )
        {
            return ( (ReservationQuantityAware)this.impl ).isReserved();
        }
        else
        {
            throw new IllegalStateException( "isReserved is supported only for basket product line items." );
        }
    }

    /**
     * Returns the adjusted gross price of this product line item.
     * 
     * @return Money the adjusted gross price of this product line item.
     */
    public Money getAdjustedGrossPrice()
    {
        return (Money)( (AbstractFactory<?>)this.__factory() ).getMoneyFactory().wrap( ( (com.dralelor.beehive.bts.capi.orderprocess.ProductLineItem)this.impl ).getGrossPriceAfterDiscounts() );
    }

    /**
     * Returns the adjusted net price of this product line item.
     * 
     * @return Money the adjusted net price of this product line item.
     */
    public Money getAdjustedNetPrice()
    {
        return (Money)( (AbstractFactory<?>)this.__factory() ).getMoneyFactory().wrap( ( (com.dralelor.beehive.bts.capi.orderprocess.ProductLineItem)this.impl ).getNetPriceAfterDiscounts() );
    }

    /**
     * Returns the adjusted tax of this product line item.
     * 
     * @return Money the adjusted tax of this product line item.
     */
    public Money getAdjustedTax()
    {
        return (Money)( (AbstractFactory<?>)this.__factory() ).getMoneyFactory().wrap( ( (com.dralelor.beehive.bts.capi.orderprocess.ProductLineItem)this.impl ).getTaxAfterDiscounts() );
    }

    /**
     * Returns the position of this product line item. Null is returned if there is no position value set.
     * 
     * @return Integer the position of this product line item as an integer value.
     */
    public Integer getPosition()
    {
        // getPosition returns a primitive, so the nullable accessor is checked first to keep "no
        // position" distinct from 0.
        return ( (com.dralelor.beehive.bts.capi.orderprocess.ProductLineItem)this.impl ).getPositionObj() == null ? null
                        : new Integer( ( (com.dralelor.beehive.bts.capi.orderprocess.ProductLineItem)this.impl ).getPosition() );
    }

    /**
     * Sets the position for this product line item, or clears it if the value is null.
     * 
     * @param aValue
     *        Integer the value to be set.
     */
    public void setPosition( Integer aValue )
    {
        // Null clears the stored position rather than setting it to 0.
        if ( aValue != null )
        {
            ( (com.dralelor.beehive.bts.capi.orderprocess.ProductLineItem)this.impl ).setPosition( aValue.intValue() );
        }
        else
        {
            ( (com.dralelor.beehive.bts.capi.orderprocess.ProductLineItem)this.impl ).setPosition( null );
        }
    }

    /**
     * Returns the bundled product line items of this product line item.
     * 
     * @return Collection returns a collection ProductLineItems.
     */
    public Collection getBundledProductLineItems()
    {
        // Wrapped from a new iterator on each call; the result reflects the bundled items at call
        // time.
        return ( (AbstractFactory<?>)this.__factory() ).getCollectionFactory().wrapIterator( ( (com.dralelor.beehive.bts.capi.orderprocess.ProductLineItem)this.impl ).createBundledProductLineItemsIterator() );
    }

    /**
     * Returns the option product line items of this product line item.
     * 
     * @return Collection returns a collection of ProductLineItems.
     */
    public Collection getOptionProductLineItems()
    {
        // Built from a new iterator each call, like getBundledProductLineItems.
        return ( (AbstractFactory<?>)this.__factory() ).getCollectionFactory().wrapIterator( ( (com.dralelor.beehive.bts.capi.orderprocess.ProductLineItem)this.impl ).createOptionProductLineItemsIterator() );
    }

    /**
     * Returns the ID of the product option this product line item is associated with or null if this product line item
     * is not an option product line item.
     * 
     * @return String the ID of the product option this product line item is associated with or null.
     */
    public String getOptionID()
    {
        return ( (com.dralelor.beehive.bts.capi.orderprocess.ProductLineItem)this.impl ).getOptionID() == null ? null
                        : LegacyUtils. safeGet( ( (com.dralelor.beehive.bts.capi.orderprocess.ProductLineItem)this.impl ).getOptionID() );
    }

    /**
     * Returns the ID of the product option value this product line item is associated with or null if this product line
     * item is not an option product line item.
     * 
     * @return String the ID of the product option value this product line item is associated with or null.
     */
    public String getOptionValueID()
    {
        return ( (com.dralelor.beehive.bts.capi.orderprocess.ProductLineItem)this.impl ).getOptionValueID() == null ? null
                        : LegacyUtils. safeGet( ( (com.dralelor.beehive.bts.capi.orderprocess.ProductLineItem)this.impl ).getOptionValueID() );
    }

    /**
     * Updates the option value of this product line item. Does nothing unless this is an option product line item with
     * a parent and an option ID.
     * 
     * @param optionValue
     *        ProductOptionValue the value of the option to be set.
     */
    public void updateOptionValue( ProductOptionValue optionValue )
    {
        NullArgumentException.assertArgs( "ProductLineItem.updateOptionValue()",
                                          new Object[]
        { optionValue } );
        // The null check above runs first, so a null value throws even for line items this method
        // would otherwise ignore. All three conditions must hold before the option value is
        // changed.
        if ( this.getParent() == null || this.isOptionProductLineItem() == false || this.getOptionID() == null )
        {
            return;
        }

        ( (com.dralelor.beehive.bts.capi.orderprocess.ProductLineItem)this.impl ).updateOptionValue( (com.dralelor.beehive.xcs.capi.option.ProductOptionValue)optionValue.__impl() );
        return;
    }

    /**
     * Returns the parent product line item of this product line item.
     * 
     * @return ProductLineItem returns the parent product line item for dependent product line items or gives back null.
     */
    public ProductLineItem getParent()
    {
        // Wrapping the parent reference; only dependent line items such as options or bundled
        // items are expected to have one.
        return ( (AbstractFactory<?>)this.__factory() ).wrap( ( (com.dralelor.beehive.bts.capi.orderprocess.ProductLineItem)this.impl ).getParentProductLineItem() );
    }

    /**
     * Sets the manufacturer name of the associated product.
     * 
     * @param name
     *        String the manufacturer name.
     */
    public void setManufacturerName( String name )
    {
        ( (com.dralelor.beehive.bts.capi.orderprocess.ProductLineItem)this.impl ).setManufacturerName( name );
    }

    /**
     * Returns the manufacturer name or <code>null</code> if no manufacturer name has been set.
     * 
     * @return String manufacturer name or <code>null</code>.
     */
    public String getManufacturerName()
    {
        return ( (com.dralelor.beehive.bts.capi.orderprocess.ProductLineItem)this.impl ).getManufacturerName() == null ? null
                        : LegacyUtils.safeGet( ( (com.dralelor.beehive.bts.capi.orderprocess.ProductLineItem)this.impl ).getManufacturerName() );
    }

    /**
     * Sets the manufacturer SKU of the associated product.
     * 
     * @param sku
     *        String the manufacturer SKU.
     */
    public void setManufacturerSKU( String sku )
    {
        ( (com.dralelor.beehive.bts.capi.orderprocess.ProductLineItem)this.impl ).setManufacturerSKU( sku );
    }

    /**
     * Returns the manufacturer SKU or <code>null</code> if no manufacturer SKU has been set.
     * 
     * @return String manufacturer SKU or <code>null</code>.
     */
    public String getManufacturerSKU()
    {
        return ( (com.dralelor.beehive.bts.capi.orderprocess.ProductLineItem)this.impl ).getManufacturerSKU() == null ? null
                        : LegacyUtils.safeGet( ( (com.dralelor.beehive.bts.capi.orderprocess.ProductLineItem)this.impl ).getManufacturerSKU() );
    }

    /**
     * Creates a price adjustment with the given promotionID on this product line item. No discount is assigned. If a
     * price adjustment already exists with the given promotionID, a runtime exception is thrown.
     * 
     * @param promotionID
     *        the promotionID for the new price adjustment. Cannot be {@code null}.
     * @return the newly created price adjustment
     * @throws CreateException
     *         if a price adjustment with given promotionID already exists or a promotion has same id as
     *         provided promotionID.
     */
    public PriceAdjustment createPriceAdjustment( String promotionID )
    {
        // Validation runs before creation, so a rejected ID leaves no partial price adjustment
        // behind.
        this.verifyAdhocPromotionID( promotionID );
        return ( (AbstractFactory<?>)this.__factory() ).getPriceAdjustmentFactory()
                        .castWrap( promotionLineItemMgr().createAdhocProductPriceAdjustment( (com.dralelor.beehive.bts.capi.orderprocess.ProductLineItem)this.impl,
                                                                                             promotionID ) );
    }

    /**
     * Creates a price adjustment for this product line item with supplied promotion id and discount. If a price
     * adjustment with given promotion id already exists for this product line item, a runtime exception is thrown.
     * 
     * Only discount types {@link DiscountType#AMOUNT}, {@link DiscountType#FIXED_PRICE} and
     * {@link DiscountType#PERCENTAGE} are supported for this method.
     * 
     * @param promotionID
     *        the promotion ID of the price adjustment to be created.
     * @param discount
     *        the discount to be assigned to the price adjustment.
     * @return the newly created price adjustment.
     * @throws CreateException
     *         if a price adjustment with given promotion ID already exists or not supported discount type.
     */
    public PriceAdjustment createPriceAdjustment( String promotionID, Discount discount )
    {
        // The promotion ID is checked before the discount. A duplicate or reserved ID therefore
        // raises CreateException even when the discount is null.
        this.verifyAdhocPromotionID( promotionID );

        NullArgumentException.assertArgs( "ProductLineItem.createPriceAdjustment()",
                                          new Object[]
        { discount } );
        @SuppressWarnings( "deprecation" )
        DiscountType discountType = ( (IPlanAction)discount.__impl() ).getDiscountType();
        // Only amount, fixed price and percentage discounts can be attached to a product line
        // item. Every other type raises CreateException and creates nothing.
        switch ( discountType )
        {
            case AMOUNT:
            case FIXED_PRICE:
            case PERCENTAGE:
                return ( (AbstractFactory<?>)this.__factory() ).getPriceAdjustmentFactory()
                                .castWrap( promotionLineItemMgr().createAdhocProductPriceAdjustment( (com.dralelor.beehive.bts.capi.orderprocess.ProductLineItem)this.impl,
                                                                                                     promotionID,
                                                                                                     (IPlanAction)discount.__impl() ) );
            default:
                throw new CreateException( "'" + discountType +
                                           "' discount type is not applicable for product item." );
        }
    }

    /**
     * This method will throw an exception if the given promotionID is already used by another price adjustment or if it
     * is assigned to an actual promotion.
     * 
     * @param promotionID
     *        the promotion id to be checked
     * @throws CreateException
     *         if a price adjustment with promotion id already exists or a promotion has same id as provided
     *         promotionID
     */
    private void verifyAdhocPromotionID( String promotionID )
    {
        // The message names createPriceAdjustment because both overloads of that method are the
        // only callers.
        NullArgumentException.assertArgs( "ProductLineItem.createPriceAdjustment()",
                                          new Object[]
        { promotionID } );
        // The ID is checked against this line item's own adjustments first, then against real
        // promotions. Both cases raise CreateException, with messages that tell them apart.
        if ( this.getPriceAdjustmentByPromotionID( promotionID ) != null )
        {
            // there is already an existing adjustment with this promotion id
            throw new CreateException( "PriceAdjustment could not be created for product line item since there is already a price adjustment with this promotion id (" +
                                       promotionID + ")." );
        }
        else if ( PromotionMgr.getPromotion( promotionID ) != null )
        {
            // the id points to an actual promotion
            throw new CreateException( "PriceAdjustment could not be created for product line item since the promotion id is assigned to a actual promotion (" +
                                       promotionID + ")." );
        }
    }

    /**
     * Returns the first price adjustment on this product line item with the given promotionID or null if no such price
     * adjustment exists.
     * 
     * @param promotionID
     *        the id of the price adjustment to be returned.
     * @return the first price adjustment with the given promotionID, or {@code null} if none found.
     */
    public PriceAdjustment getPriceAdjustmentByPromotionID( String promotionID )
    {
        Collection paList = this.getPriceAdjustmentsByPromotionID( promotionID );
        // getPriceAdjustments is unordered, so when several adjustments share an ID, the one
        // returned depends on iteration order.
        return paList == null ? null : paList.isEmpty() ? null : (PriceAdjustment)paList.iterator().next();
    }

    /**
     * Returns a collection of all price adjustments on this product line item having the given promotionID. An empty
     * Collection is returned if none found. If a {@code null} promotionID is provided, {@code null} is returned.
     * 
     * @param promotionID
     *        the id of the price adjustment to be returned
     * @return A collection of price adjustments with the given promotionID, or {@code null}
     */
    public Collection getPriceAdjustmentsByPromotionID( String promotionID )
    {

        // A null ID yields null, not an empty collection. getPriceAdjustmentByPromotionID relies
        // on this null check.
        if ( promotionID == null )
        {
            return null;
        }

        List list = new ArrayList();
        Iterator iterator = this.getPriceAdjustments().iterator();
        while ( iterator.hasNext() )
        {
            PriceAdjustment priceAdjustmentLineItem = (PriceAdjustment)iterator.next();
            // IDs are compared with String.equals, so matching is exact and case-sensitive.
            if ( priceAdjustmentLineItem.getPromotionID().equals( promotionID ) )
            {
                list.add( priceAdjustmentLineItem );
            }
        }

        // The result is a snapshot list. Adjustments added or removed later do not show up in it.
        return (Collection)( (AbstractFactory<?>)this.__factory() ).getCollectionFactory().wrap( list );
    }

    /**
     * Returns the first price adjustment on this product line item with the given promotion id and coupon code or null
     * if no such price adjustment exists. If couponCode is null, only price adjustments which are not associated with
     * coupons are returned.<br>
     * If promotionID equals to null the method also returns null.
     * 
     * @param promotionID
     *        the id of the price adjustment to be returned.
     * @param couponCode
     *        the couponCode. Maybe {@code null}
     * @return the first price adjustment with the given promotionID and coupon code, or {@code null} if none found.
     */
    public PriceAdjustment getPriceAdjustmentByPromotionIDAndCouponCode( String promotionID, String couponCode )
    {
        if ( promotionID == null )
        {
            return null;
        }

        Iterator iterator = this.getPriceAdjustments().iterator();
        while ( iterator.hasNext() )
        {
            PriceAdjustment priceAdjustmentLineItem = (PriceAdjustment)iterator.next();
            // The first match in iteration order wins; later adjustments with the same ID and
            // coupon are ignored.
            if ( priceAdjustmentLineItem.getPromotionID().equals( promotionID ) )
            {
                // A null coupon code does not mean "any coupon". It selects only adjustments that
                // have no coupon line item.
                if ( couponCode == null )
                {
                    // return only price adjustment WITHOUT coupon line item.
                    if ( priceAdjustmentLineItem.getCouponLineItem() == null )
                    {
                        return priceAdjustmentLineItem;
                    }
                }
                else
                {
                    // return price adjustment WITH given coupon code.
                    if ( priceAdjustmentLineItem.getCouponLineItem() != null &&
                         couponCode.equals( priceAdjustmentLineItem.getCouponLineItem().getCouponCode() ) )
                    {
                        return priceAdjustmentLineItem;
                    }
                }
            }
        }

        return null;
    }

    /**
     * Removes a price adjustment from this product line item. If priceAdjustmentLineItem is null or already removed,
     * this method does nothing.
     * 
     * @param priceAdjustmentLineItem
     *        the price adjustment to remove.
     */
    public void removePriceAdjustment( PriceAdjustment priceAdjustmentLineItem )
    {
        // Null and already removed adjustments return early, so the manager is never asked to
        // remove the same adjustment twice.
        if ( priceAdjustmentLineItem == null ||
             LoggingHelper.isRemoved( (PersistentObject)priceAdjustmentLineItem.__impl(), this ) )
        {
            return;
        }
        promotionLineItemMgr().removePriceAdjustment( (com.dralelor.component.transaction.promotion.dao.PriceAdjustment)priceAdjustmentLineItem.__impl() );
    }

    /**
     * Returns an unsorted collection of all price adjustments on this product line item.
     * 
     * @return Collection an unordered list of PriceAdjustments.
     */
    @SystemRelationship( detailType = PriceAdjustment.class )
    public Collection getPriceAdjustments()
    {
        // A fresh iterator is created on each call, so every lookup above sees the current set of
        // adjustments.
        return ( (AbstractFactory<?>)this.__factory() ).getCollectionFactory()
                        .wrapIterator( ( (com.dralelor.beehive.bts.capi.orderprocess.ProductLineItem)this.impl ).createDependentPriceAdjustmentsIterator() );
    }

    /**
     * Returns the bonus discount line item for this product line item, or null if no appropriate bonus discount line
     * item could be found.
     * 
     * @return BonusDiscountLineItem the bonus discount line item for this product line item, or null if no appropriate
     *         bonus discount line item could be found.
     */
    public BonusDiscountLineItem getBonusDiscountLineItem()
    {
        return (BonusDiscountLineItem)( (AbstractFactory<?>)this.__factory() ).getBonusDiscountLineItemFactory()
                        .wrap( ( (com.dralelor.beehive.bts.capi.orderprocess.ProductLineItem)this.impl ).getBonusDiscountLineItem() );
    }

    /**
     * Returns if this line item is selected bonus product.
     * 
     * @return boolean if this line item is selected bonus product.
     */
    public boolean isBonusProductLineItem()
    {
        return ( (com.dralelor.beehive.bts.capi.orderprocess.ProductLineItem)this.impl ).isBonusProduct();
    }

    /**
     * Returns whether the product line item is an option line item.
     * 
     * @return boolean whether the product line item is an option line item.
     */
    public boolean isOptionProductLineItem()
    {
        return ( (com.dralelor.beehive.bts.capi.orderprocess.ProductLineItem)this.impl ).isOption();
    }

    /**
     * Returns whether the product line item is a bundle item.
     * 
     * @return boolean whether the product line item is a bundle item.
     */
    public boolean isBundledProductLineItem()
    {
        return ( (com.dralelor.beehive.bts.capi.orderprocess.ProductLineItem)this.impl ).isBundled();
    }

    /**
     * Returns a flag whether this is a line item that is based on a catalog product.
     * 
     * @return a flag whether this is a line item that is based on a catalog product.
     */
    public boolean isCatalogProduct()
    {
        // Ad hoc line items are not based on catalog products, hence the negation.
        return !( (com.dralelor.beehive.bts.capi.orderprocess.ProductLineItem)this.impl ).isAdhoc();
    }

    /**
     * Returns the shipment the product line item is assigned to or null if the product line item is not assigned to any
     * shipment.
     * 
     * @return Shipment the shipment the product line item is assigned to or null if the product line item is not
     *         assigned to any shipment.
     */
    public Shipment getShipment()
    {
        return (Shipment)( (AbstractFactory<?>)this.__factory() ).getShipmentFactory()
                        .wrap( ( (com.dralelor.beehive.bts.capi.orderprocess.ProductLineItem)this.impl ).getLineItemGroup() );
    }

    /**
     * Associates this product line item with the given shipment.
     * <p>
     * If the product line item is dependent (eg is a bundled product line item), a runtime exception is thrown.
     * <p>
     * A runtime exception is thrown if the given shipment does not belong to the same LineItemCtnr.
     * 
     * @param shipment
     *        the shipment to which the product line item is to be assigned.
     */
    public void setShipment( Shipment shipment )
    {
        // A null shipment is rejected. Setting a null group cannot be used to detach the line item
        // from its shipment.
        NullArgumentException.assertArgs( "ProductLineItem.setShipment()", new Object[]{ shipment } );
        // Dependent items such as bundled line items cannot be moved on their own and are rejected
        // before the container check.
        if ( ((com.dralelor.beehive.bts.capi.orderprocess.ProductLineItem)this.impl).isDependent() )
        {
            throw new IllegalArgumentException( "Method must not be called for dependent product line items." );
        }

        // The shipment must belong to the same line item container as this item. Comparing
        // container IDs stops an item from being attached to another basket's or order's shipment.
        if ( ! ((com.dralelor.beehive.bts.capi.orderprocess.ProductLineItem)this.impl).getLineItemCtnrID().equals( ((LineItemGroup) shipment.__impl()).getLineItemCtnrID()) )
        {
            throw new IllegalArgumentException( "ProductLineItem could not be associated with Shipment since both objects don't belong to the same LineItemCtnr. (ProductLineItem.setShipment()) ");
        }

        ((com.dralelor.beehive.bts.capi.orderprocess.ProductLineItem)this.impl).setLineItemGroup( (LineItemGroup) shipment.__impl());
    }

    @Override
    public void setPriceValue( Double value )
    {
        ( (com.dralelor.beehive.bts.capi.orderprocess.ProductLineItem)this.impl ).setPriceValue( value );
    }

    /**
     * Updates the price of the non adjusted product line item. The given price is considered to be the per item price
     * and is multiplied by the quantity to set the net or gross price. Does nothing if the price is null.
     * 
     * @deprecated use setPriceValue(Double) instead
     * 
     * @param price
     *        Money the price to be assigned.
     */
    @Deprecated
    @Override
    public void updatePrice( Money price )
    {
        // The check comes before super.updatePrice and before multiply, so a null price leaves
        // both the unit price and the totals untouched.
        if ( price == null )
            return;

        // The base class receives the per-unit price before the local variable is overwritten with
        // the extended total below.
        super.updatePrice( price );

        // The per-item price is extended by the current quantity. For example, 4.50 at quantity 3
        // gives 13.50, which is then written as either the net or the gross price.
        price = price.multiply( this.getQuantity() );

        // Here we basically know whether we have a net or gross customer.
        if ( ( (com.dralelor.beehive.bts.capi.orderprocess.ProductLineItem)this.impl ).isBasedOnNetPrice() )
        {
            this.setNetPriceInternal( price );
        }
        else
        {
            this.setGrossPriceInternal( price );
        }
    }

    /**
     * Updates the price information of this option product line item with the price of the selected option value in
     * the option model of the parent product.
     */
    public void updateOptionPrice()
    {
        ProductLineItem parent = (ProductLineItem)this.getParent();
        // Each getProduct call repeats the site catalog and assignment lookup. The parent must
        // resolve to an option product in the current site, otherwise nothing is updated.
        if ( this.isOptionProductLineItem() && parent != null && parent.getProduct() != null &&
             parent.getProduct().isOptionProduct() )
        {
            // find the value of the option
            ProductOptionModel pom = parent.getOptionModel();
            ProductOption option = pom.getOption( this.getOptionID() );
            if ( option != null )
            {
                ProductOptionValue optionValue = pom.getSelectedOptionValue( option );
                if ( optionValue != null )
                {
                    // updatePrice treats the option value's price as a per-item price and
                    // multiplies it by this line item's quantity.
                    this.updatePrice( pom.getPrice( optionValue ) );
                }
            }
        }
    }

    /**
     * If exists, returns the category that the shopper used to navigate to the product using in this product line item,
     * otherwise returns <em>null</em>.
     *
     * @return Category the category that the shopper used to navigate to the product.
     */
    public Category getCategory()
    {
        // Only the ID is stored. The category is resolved again on every call, so it follows the
        // current catalog data.
        String categoryID = getCategoryID();
        return ( categoryID == null ) ? null : CatalogMgr.getCategory( categoryID );
    }

    /**
     * Sets the category that the shopper used to navigate to the product using in this product line item.
     *
     * @param category
     *        Category the category that the shopper used to navigate to the product.
     */
    public void setCategory( Category category )
    {
        // A null category clears the stored ID rather than leaving the previous one in place.
        if ( category == null )
        {
            ( (com.dralelor.beehive.bts.capi.orderprocess.ProductLineItem)this.impl ).setCategoryID( null );
            return;
        }

        ( (com.dralelor.beehive.bts.capi.orderprocess.ProductLineItem)this.impl ).setCategoryID( category.getID() );
    }

    /**
     * Returns the ID of category that the shopper used to navigate to the product using in this product line item.
     *
     * @return the category ID or null.
     */
    public String getCategoryID()
    {
        return ( (com.dralelor.beehive.bts.capi.orderprocess.ProductLineItem)this.impl ).getCategoryID() == null ? null
                        : LegacyUtils. safeGet( ( (com.dralelor.beehive.bts.capi.orderprocess.ProductLineItem)this.impl ).getCategoryID() );
    }

    /**
     * Sets the ID of category that the shopper used to navigate to the product using in this product line item.
     *
     * @param categoryID
     *            category ID
     */
    public void setCategoryID( String categoryID )
    {
        ( (com.dralelor.beehive.bts.capi.orderprocess.ProductLineItem)this.impl ).setCategoryID( categoryID );
    }

    /**
     * If exists, returns an inventory list which was used to retrieve information about main product, otherwise returns
     * <em>null</em>.
     *
     * @return ProductInventoryList which was used to retrieve information about main product.
     */
    public ProductInventoryList getProductInventoryList()
    {
        // Only the inventory list ID is stored, and the list is looked up again on each call.
        String inventoryID = getProductInventoryListID();
        return ( inventoryID == null ) ? null : ProductInventoryMgr.getInventoryList( inventoryID );
    }

    /**
     * If exists, sets an inventory list which was used to retrieve information about main product.
     *
     * @param productInventoryList
     *        ProductInventoryList which was used to retrieve information about main product.
     */
    public void setProductInventoryList( ProductInventoryList productInventoryList )
    {
        // A null list clears the stored ID.
        if ( productInventoryList == null )
        {
            ( (com.dralelor.beehive.bts.capi.orderprocess.ProductLineItem)this.impl ).setProductInventoryListID( null );
            return;
        }

        ( (com.dralelor.beehive.bts.capi.orderprocess.ProductLineItem)this.impl ).setProductInventoryListID( productInventoryList.getID() );
    }

    /**
     * Returns the ID of inventory list which was used to retrieve information about main product.
     *
     * @return the ID of inventory list which was used to retrieve information about main product.
     */
    public String getProductInventoryListID()
    {
        return ( (com.dralelor.beehive.bts.capi.orderprocess.ProductLineItem)this.impl ).getProductInventoryListID() == null ? null
                        : LegacyUtils. safeGet( ( (com.dralelor.beehive.bts.capi.orderprocess.ProductLineItem)this.impl ).getProductInventoryListID() );
    }

    /**
     * Sets ID of inventory list which was used to retrieve information about main product.
     *
     * @param productInventoryListID
     *        ID of inventory list which was used to retrieve information about main product.
     */
    public void setProductInventoryListID( String productInventoryListID )
    {
        ( (com.dralelor.beehive.bts.capi.orderprocess.ProductLineItem)this.impl ).setProductInventoryListID( productInventoryListID );
    }

    /**
     * Returns the product list item associated with this product line item, otherwise returns <em>null</em>.
     *
     * @return ProductListItem associated with this product line item
     */
    public ProductListItem getProductListItem()
    {
        return (ProductListItem)( (AbstractFactory<?>)this.__factory() ).getProductListItemFactory()
                        .wrap( ( (com.dralelor.beehive.bts.capi.orderprocess.ProductLineItem)this.impl ).getProductListItem() );
    }

    /**
     * Returns the {@link #getAdjustedNetPrice()} or {@link #getAdjustedGrossPrice()} depending on whether a gross or
     * net orientation is set for the order.
     * 
     * @return the adjusted price of this product line item.
     */
    public Money getAdjustedPrice()
    {
        // The net or gross choice follows the line item's own pricing basis, the same flag
        // updatePrice uses to decide which total to write.
        return ( (com.dralelor.beehive.bts.capi.orderprocess.ProductLineItem)this.impl ).isBasedOnNetPrice() ? this.getAdjustedNetPrice()
                        : this.getAdjustedGrossPrice();
    }

    /**
     * Returns the adjusted price of this product line item, optionally including order level adjustments.
     * 
     * @param applyOrderLevelAdjustments
     *        whether order level adjustments are taken into account.
     * @return the adjusted price of this product line item.
     */
    public Money getAdjustedPrice( boolean applyOrderLevelAdjustments )
    {
        // With false this is exactly getAdjustedPrice. With true it calls
        // getAdjustedPriceAfterOrderDiscount with false, while getProratedPrice passes true, so
        // the two methods differ only in that flag.
        if ( !applyOrderLevelAdjustments )
            return getAdjustedPrice();

        return (Money)( (AbstractFactory<?>)this.__factory() ).getMoneyFactory()
                        .wrap( ( (com.dralelor.beehive.bts.capi.orderprocess.ProductLineItem)this.impl ).getAdjustedPriceAfterOrderDiscount( false ) );

    }

    /**
     * Returns the prorated price of this product line item, which takes order level discounts into account.
     * 
     * @return the prorated price of the product line item.
     */
    public Money getProratedPrice()
    {
        return (Money)( (AbstractFactory<?>)this.__factory() ).getMoneyFactory()
                        .wrap( ( (com.dralelor.beehive.bts.capi.orderprocess.ProductLineItem)this.impl ).getAdjustedPriceAfterOrderDiscount( true ) );
    }

    /**
     * Returns a Map of price adjustments (key) with the prorated amount (value) associated on the product line item.
     * 
     * @return Map, a map of price adjustments with their prorated amounts.
     */
    public Map getProratedPriceAdjustmentPrices()
    {

        return (Map)( (AbstractFactory<?>)this.__factory() ).getMapFactory()
                        .wrap( ( (com.dralelor.beehive.bts.capi.orderprocess.ProductLineItem)this.impl ).getProratedPriceAdjustmentPrices() );
    }

    /**
     * Returns the ProductShippingLineItem associated with this product line item or null if no such
     * ProductShippingLineItem exists.
     * 
     * @return ProductShippingLineItem the ProductShippingLineItem associated with this product line item or null.
     */
    public ProductShippingLineItem getShippingLineItem()
    {
        ServiceLineItem item =
            ( (com.dralelor.beehive.bts.capi.orderprocess.ProductLineItem)this.impl ).getProductShippingServiceLineItem();
        // Null is returned directly instead of being passed to the wrapping factory.
        return ( item == null ) ? null
                        : (ProductShippingLineItem)( (AbstractFactory<?>)this.__factory() ).getProductShippingLineItemFactory()
                                        .wrap( item );
    }

    /**
     * Creates a ProductShippingLineItem for this product line item.
     * 
     * @return ProductShippingLineItem the created product shipping line item.
     */
    public ProductShippingLineItem createShippingLineItem()
    {
        return (ProductShippingLineItem)( (AbstractFactory<?>)this.__factory() ).getProductShippingLineItemFactory()
                        .wrap( ( (com.dralelor.beehive.bts.capi.orderprocess.ProductLineItem)this.impl ).createProductShippingServiceLineItem() );
    }

    /**
     * Removes the product shipping line item from this product line item.
     */
    public void removeShippingLineItem()
    {
        ( (com.dralelor.beehive.bts.capi.orderprocess.ProductLineItem)this.impl ).removeProductShippingServiceLineItem();
    }

    /**
     * Returns whether the product line item is marked as gift.
     *
     * @return whether the product line item is marked as gift.
     */
    @SystemAttribute( displayName = @Localized( text = "Is A Gift" ), capiName = "gift" )
    public boolean isGift()
    {
        return ( (com.dralelor.beehive.bts.capi.orderprocess.ProductLineItem)this.impl ).isGift();
    }

    /**
     * Sets whether the product line item is marked as gift.
     *
     * @param isGift
     *        sets whether the product line item is marked as gift.
     */
    public void setGift( boolean isGift )
    {
        ( (com.dralelor.beehive.bts.capi.orderprocess.ProductLineItem)this.impl ).setGift( isGift );
    }

    /**
     * Returns the gift message or null if no gift message has been set.
     *
     * @return the gift message or null if no gift message has been set.
     */
    @SystemAttribute( displayName = @Localized( text = "Gift Message" ), capiName = "giftMessage" )
    public String getGiftMessage()
    {
        return ( (com.dralelor.beehive.bts.capi.orderprocess.ProductLineItem)this.impl ).getGiftMessage() == null ? null
                        : LegacyUtils. safeGet( ( (com.dralelor.beehive.bts.capi.orderprocess.ProductLineItem)this.impl ).getGiftMessage() );
    }

    /**
     * Sets the gift message of this product line item.
     *
     * @param message
     *        the gift message of this product line item.
     */
    public void setGiftMessage( String message )
    {
        if ( message == null )
        {
            ( (com.dralelor.beehive.bts.capi.orderprocess.ProductLineItem)this.impl ).setGiftMessage( null );
        }
        else
        {
            ( (com.dralelor.beehive.bts.capi.orderprocess.ProductLineItem)this.impl ).setGiftMessage( message );
        }
    }

    /**
     * Returns the status of the external line item.
     *
     * @return status id of the external processing system associated with this product line item.
     */
    @SystemAttribute( displayName = @Localized( text = "External Line Item Status" ), capiName = "externalLineItemStatus" )
    public String getExternalLineItemStatus()
    {
        return ( (com.dralelor.beehive.bts.capi.orderprocess.ProductLineItem)this.impl ).getExternalLineItemStatus() == null ? null
                        : LegacyUtils. safeGet( ( (com.dralelor.beehive.bts.capi.orderprocess.ProductLineItem)this.impl ).getExternalLineItemStatus() );
    }

    /**
     * Sets the status for the external line item.
     *
     * @param status
     *        status id of the external service.
     */
    public void setExternalLineItemStatus( String status )
    {
        if ( status == null )
        {
            ( (com.dralelor.beehive.bts.capi.orderprocess.ProductLineItem)this.impl ).setExternalLineItemStatus( null );
        }
        else
        {
            ( (com.dralelor.beehive.bts.capi.orderprocess.ProductLineItem)this.impl ).setExternalLineItemStatus( status );
        }
    }

    /**
     * Returns the external line item text associated to this product line item.
     *
     * @return the text associated with the external line item.
     */
    @SystemAttribute( displayName = @Localized( text = "External Line Item Text" ), capiName = "externalLineItemText" )
    public String getExternalLineItemText()
    {
        return ( (com.dralelor.beehive.bts.capi.orderprocess.ProductLineItem)this.impl ).getExternalLineItemText() == null ? null
                        : ( (com.dralelor.beehive.bts.capi.orderprocess.ProductLineItem)this.impl ).getExternalLineItemText();
    }

    /**
     * Sets the text associated to the external line item.
     *
     * @param text
     *        the text to be associated with the external line item.
     */
    public void setExternalLineItemText( String text )
    {
        if ( text == null )
        {
            ( (com.dralelor.beehive.bts.capi.orderprocess.ProductLineItem)this.impl ).setExternalLineItemText( null );
        }
        else
        {
            ( (com.dralelor.beehive.bts.capi.orderprocess.ProductLineItem)this.impl ).setExternalLineItemText( text );
        }
    }

    /**
     * If the current product line item is a bonus product line item, then this method returns the qualifying product
     * line item for this discount, otherwise null will be returned.
     *
     * @return The qualifying product line item for this discount, or null if this is not a bonus product line item.
     */
    public ProductLineItem getQualifyingProductLineItemForBonusProduct()
    {
        return ( (AbstractFactory<?>)this.__factory() ).wrap( ( (com.dralelor.beehive.bts.capi.orderprocess.ProductLineItem)this.impl ).getQualifyingProductLineItemForBonusProduct() );
    }

    /**
     * Returns the bonus product line items related to this product line item.
     * 
     * @return Collection The related bonus product line items.
     */
    public Collection getRelatedBonusProductLineItems()
    {
        return (Collection)( (AbstractFactory<?>)this.__factory() ).getCollectionFactory()
                        .wrap( ( (com.dralelor.beehive.bts.capi.orderprocess.ProductLineItem)this.impl ).getRelatedBonusProductLineItems() );
    }

    /**
     * Replaces the product of this product line item.
     * 
     * @param newProduct
     *        Product the new product to be set.
     */
    public void replaceProduct( Product newProduct )
    {
        // Null is rejected before the order manager is called.
        NullArgumentException.assertArgs( "ProductLineItem.replaceProduct", new Object[]{ newProduct } );
        orderMgr().replaceProduct( (com.dralelor.beehive.bts.capi.orderprocess.ProductLineItem)this.impl,
                                   (com.dralelor.beehive.xcs.capi.product.Product)newProduct.__impl() );
    }

    /**
     * Calculates the item tax basis. If the new tax basis calculation is enabled, the item's prorated price is used.
     * 
     * @return Money the tax basis of this item.
     */
    @Override
    protected Money calculateTaxBasis()
    {
        // When the new calculation is disabled the inherited basis is kept. When it is enabled the
        // prorated price is used, which takes order level discounts into account.
        if ( !this.isNewTaxBasisCalculationEnabled() )
        {
            return super.calculateTaxBasis();
        }

        return this.getProratedPrice();
    }

    public OrderItem getOrderItem()
    {
        return this.__getOrderItem();
    }

}
